/*
 * Finishes removing the setting shown in the first slot once its exit animation ends. The item is
 * dropped from the slot list, its stored setting is deleted through the activity, and the four
 * slots are rebuilt from storage.
 */
package com.landano.android.gionee.gui;

import android.view.animation.Animation;

import com.belmelia.plugin.notification.NotificationItem;

import java.util.List;

final class FirstSlotAnimationListener implements Animation.AnimationListener
{
	final FirstSlotClickListener parentListener;

	private final List items;

	private final NotificationItem item;

	FirstSlotAnimationListener(final FirstSlotClickListener parentListener, final List items,
			final NotificationItem item)
	{
		this.parentListener = parentListener;
		this.items = items;
		this.item = item;
	}

	/**
	 * Passing true to refreshSlots means no enter animation plays, so the remaining slots simply
	 * redraw in place.
	 */
	@Override
	public void onAnimationEnd(final Animation animation)
	{
		items.remove(item);
		parentListener.activity.deleteSetting(item);
		parentListener.activity.refreshSlots(true);
	}

	@Override
	public void onAnimationRepeat(final Animation animation)
	{
	}

	@Override
	public void onAnimationStart(final Animation animation)
	{
	}
}
