/*
 * Starts removing the second slot's setting when the slot is tapped. The activity builds its
 * one-second fade-and-shrink and plays it on the second slot's animation container. A
 * SecondSlotAnimationListener carries out the deletion once the animation finishes.
 */
package com.landano.android.gionee.gui;

import android.view.View;
import android.view.animation.AnimationSet;

import com.belmelia.plugin.notification.NotificationItem;

import java.util.List;

final class SecondSlotClickListener implements View.OnClickListener
{
	final NotificationSettingActivity activity;

	private final List items;

	private final NotificationItem item;

	SecondSlotClickListener(final NotificationSettingActivity activity, final List items, final NotificationItem item)
	{
		this.activity = activity;
		this.items = items;
		this.item = item;
	}

	@Override
	public void onClick(final View view)
	{
		final AnimationSet ani = activity.createExitAnimation();
		activity.secondItemView.startAnimation(ani);
		ani.setAnimationListener(new SecondSlotAnimationListener(this, items, item));
	}
}
