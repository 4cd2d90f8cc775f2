package com.dalrivo.platform;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

/**
 * 用于显示动作列表的网格视图
 */
class ActionGridView extends GridView {
	final ActionChooserFragment owner;
	
	/**
	 * 构造图标网格控件
	 * 
	 * @param owner 所属的动作选择器Fragment
	 * @param context 安卓上下文
	 */
	ActionGridView(ActionChooserFragment owner, Context context) {
		super(context);

		this.owner = owner;
		this.setNumColumns(3);// 列数
		
	    this.setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
	    // Together with the 1px spacing, this background shows through the gaps as divider lines
	    // between cells.
	    this.setBackgroundResource(R.color.list_view_divider);
	    // 设置水平和竖直间隔
	    this.setHorizontalSpacing(1);
	    this.setVerticalSpacing(1);
	    // 禁用滚动条
	    this.setVerticalScrollBarEnabled(false);
	    this.setHorizontalScrollBarEnabled(false);
	    // 设置透明选择器
	    this.setSelector(new ColorDrawable(Color.TRANSPARENT));
	}
	
	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The adapter is attached at measure time because the fragment creates it in onStart,
        // after this view is constructed; an adapter already attached stays.
        if (getAdapter() != this.owner.adapter) {
            setAdapter(this.owner.adapter);
        }
	}
}
