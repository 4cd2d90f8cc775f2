package com.landano.android.gionee.gui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.widget.GridView;

class ActionGridView extends GridView {
	
	final ActionGridFragment fragment;
	
	ActionGridView(ActionGridFragment actionGridFragment, Context context) {
		super(context);
		fragment = actionGridFragment;
		setNumColumns(3);
		setStretchMode(GridView.STRETCH_COLUMN_WIDTH);
		setVerticalScrollBarEnabled(false);
		setHorizontalScrollBarEnabled(false);
		setSelector(new ColorDrawable(Color.TRANSPARENT));
	}
	
	@Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		// Set on the first measure pass after the fragment creates the adapter in onStart, after
		// this view exists.
		if (getAdapter() != fragment.adapter) {
			setAdapter(fragment.adapter);
		}
	}
}
