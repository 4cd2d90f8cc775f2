/*
 * Shows a two-button screen for a headset alert. The earphone button calls the inherited
 * dismissAlert and the smart-key button calls showHeadsetAlert. A touch listener on the earphone
 * button lights its icon while it is pressed.
 */
package com.landano.android.gionee.gui;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.landano.android.gionee.R;
import com.dalrivo.platform.HeadsetAlertActivity;

@SuppressWarnings("all")
public class HeadsetResolveActivity extends HeadsetAlertActivity implements View.OnClickListener
{
	private View firstButton;
	/**
	 * Package-visible so that HeadsetMotionListener can toggle it.
	 */
	ImageView statusIcon;
	private View secondButton;

	@Override
	public void onClick(final View view)
	{
		switch (view.getId())
		{
		case R.id.activity_headset_resolve_earphone:
			this.dismissAlert();
			break;
		case R.id.activity_headset_resolve_smartkey:
			this.showHeadsetAlert();
			break;
		}
	}

	@Override
	protected void onCreate(final Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		super.setContentView(R.layout.activity_headset_resolve);

		this.firstButton = this.findViewById(R.id.activity_headset_resolve_earphone);
		this.firstButton.setOnClickListener(this);
		this.firstButton.setOnTouchListener(new HeadsetMotionListener(this));

		this.statusIcon = (ImageView) this.findViewById(R.id.activity_headset_resolve_earphone_icon);
		// The icon starts disabled, and only a press on the earphone button enables it.
		this.statusIcon.setEnabled(false);
		this.secondButton = this.findViewById(R.id.activity_headset_resolve_smartkey);
		this.secondButton.setOnClickListener(this);
	}
}
