/*
 * Holds the icon, label and marker views of one action grid cell and stores itself as the cell's
 * tag, so a recycled cell view can hand back its holder without new lookups.
 */
package com.dalrivo.platform;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 单个动作项目的界面控件缓存
 */
final class ActionGridItemHolder {
	final View itemView;// 动作项目的界面控件
	final ImageView iconView;// 动作项目的图标控件
	final TextView labelView;// 动作项目的标签控件
	final ImageView markerView;// 动作项目的标记视图
	
	/**
	 * 构造动作项目的界面控件缓存
	 * 
	 * @param convertView 重用的视图控件
	 */
	public ActionGridItemHolder(View convertView) {
		// Tagging first means a later getTag() on this view returns this holder.
		convertView.setTag(this);

		this.itemView = convertView;
		
		// 图标
		this.iconView = (ImageView) convertView.findViewById(R.id.activity_action_chooser_grid_item_icon);
		// 标签
		this.labelView = (TextView) convertView.findViewById(R.id.activity_action_chooser_grid_item_label);
		// 标记控件
		this.markerView = (ImageView) convertView.findViewById(R.id.activity_action_chooser_grid_item_marker);
	}
}
