package com.belmelia.plugin.capture.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.dalrivo.platform.widget.CheckListener;

/**
 * The platform's slide switch, telling an OnSwitchChangedListener of each toggle.
 */
public class SwitchView extends com.dalrivo.platform.widget.SwitchView {

	public SwitchView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setOnClickSwitchListener(final OnSwitchChangedListener listener) {
		setOnClickSwitchListener(new CheckListener() {
			@Override
			public void setChecked(boolean checked) {
				listener.onSwitchChanged(checked);
			}
		});
	}
}
