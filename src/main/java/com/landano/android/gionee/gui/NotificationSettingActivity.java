/*
 * Runs the notification setup screen: it pages through installed actions in grids of 21 and shows
 * up to four stored notification settings in fixed slots. onCreate binds the views and builds the
 * pages, then calls refreshSlots. refreshSlots reloads the settings from the repository and wires
 * each filled slot to a click listener. That listener's exit animation ends by calling
 * deleteSetting and then refreshSlots again. An OK result from ActionSettingActivity with request
 * code 2 saves a new setting and refreshes the slots with an enter animation. Each refresh also
 * starts MrTService.
 */
package com.landano.android.gionee.gui;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmelia.plugin.notification.NotificationAction;
import com.belmelia.plugin.notification.NotificationBuilder;
import com.belmelia.plugin.notification.NotificationItem;
import com.belmelia.plugin.notification.NotificationSetting;
import com.landano.android.gionee.R;
import com.landano.android.gionee.service.MrTService;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.annotation.Marked;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.dispatch.SessionManager;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.platform.ActionSettingActivity;
import com.dalrivo.platform.OnActionBarHomeUpClickListener;
import com.dalrivo.platform.SkeletonActivity;
import com.dalrivo.platform.widget.SwitchView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

@SuppressWarnings("all")
public class NotificationSettingActivity extends SkeletonActivity implements ViewPager.OnPageChangeListener, OnActionBarHomeUpClickListener
{
	/** Store all settings. */
	static List<NotificationSetting> notificationSettings = new ArrayList<NotificationSetting>();

	/** Record start mode. */
	private int startMode;

	/** Setting data helper. */
	private Repository<NotificationSetting> settingStore;

	/** The pager of actions. */
	private ViewPager pager;

	/** Indicator container. */
	private ViewGroup indicatorContainer;

	/** The slot views. */
	private LinearLayout firstSlot, secondSlot, thirdSlot, fourthSlot;

	/** Slot animation container. */
	LinearLayout fourthItemView, thirdItemView, secondItemView, firstItemView;

	/** Slot item icons. */
	private ImageView firstIcon, secondIcon, thirdIcon, fourthIcon;

	/** Slot item labels. */
	private TextView firstLabel, secondLabel, thirdLabel, fourthLabel;

	/** Switch. */
	private SwitchView enableSwitch;

	/** Current selected page. */
	private int currentPage;

	/** Store all action entities. */
	private final List<ActionRecord> actionEntities = new ArrayList<ActionRecord>();

	/** Parent store identifier. */
	private String parentId;

	/** Comparator to order action. */
	private final Comparator<ActionRecord> actionOrder = new ActionComparator();

	/**
	 * Uses settingStore, which loadSettings assigns, so this works only after refreshSlots has run
	 * once. onCreate makes sure of that before any slot listener exists.
	 */
	void deleteSetting(final NotificationItem item)
	{
		final NotificationSetting setting = item.getSetting();
		settingStore.delete(setting);
	}

	/**
	 * Reloads the settings and maps the first four onto the slots. A null slot shows the unchecked
	 * icon with no label and no click action. With showEnterAnimation false, only the slot whose
	 * number equals the setting count plays the enter animation; for example, three settings
	 * animate the third slot. With five or more settings no slot animates, and settings past the
	 * fourth are not shown.
	 */
	final void refreshSlots(final boolean showEnterAnimation)
	{
		loadSettings();
		final List<NotificationItem> items = new ArrayList<NotificationItem>();
		for (final NotificationSetting setting : notificationSettings)
		{
			items.add(new NotificationItem(setting, this));
		}

		final int actualItemCount = items.size();
		if (actualItemCount < 4)
		{
			// Pads the list so that each of get(0) to get(3) stays in range. It adds exactly 4
			// minus the count, so one setting is followed by three nulls.
			for (int i = 0; i < 4 - actualItemCount; i += 1)
			{
				items.add(null);
			}
		}

		NotificationItem temp = items.get(0);
		if (temp != null)
		{
			firstIcon.setImageBitmap(temp.getIcon());
			firstLabel.setVisibility(View.VISIBLE);
			firstLabel.setText(temp.getTitle());
			if (actualItemCount == 1 && !showEnterAnimation)
			{
				firstItemView.startAnimation(createEnterAnimation());
			}
			// All four listeners share this one items list, and the animation listener removes its
			// item from the list before the next refresh builds a new one.
			firstSlot.setOnClickListener(new FirstSlotClickListener(this, items, temp));
		}
		else
		{
			firstIcon.setImageResource(R.drawable.action_notification_list_item_unchecked);
			firstLabel.setVisibility(View.GONE);
			firstSlot.setOnClickListener(null);
		}

		temp = items.get(1);
		if (temp != null)
		{
			secondIcon.setImageBitmap(temp.getIcon());
			secondLabel.setVisibility(View.VISIBLE);
			secondLabel.setText(temp.getTitle());
			if (actualItemCount == 2 && !showEnterAnimation)
			{
				secondItemView.startAnimation(createEnterAnimation());
			}
			secondSlot.setOnClickListener(new SecondSlotClickListener(this, items, temp));
		}
		else
		{
			secondIcon.setImageResource(R.drawable.action_notification_list_item_unchecked);
			secondLabel.setVisibility(View.GONE);
			secondSlot.setOnClickListener(null);
		}

		temp = items.get(2);
		if (temp != null)
		{
			thirdIcon.setImageBitmap(temp.getIcon());
			thirdLabel.setVisibility(View.VISIBLE);
			thirdLabel.setText(temp.getTitle());
			if (actualItemCount == 3 && !showEnterAnimation)
			{
				thirdItemView.startAnimation(createEnterAnimation());
			}
			thirdSlot.setOnClickListener(new ThirdSlotClickListener(this, items, temp));
		}
		else
		{
			thirdIcon.setImageResource(R.drawable.action_notification_list_item_unchecked);
			thirdLabel.setVisibility(View.GONE);
			thirdSlot.setOnClickListener(null);
		}

		temp = items.get(3);
		if (temp != null)
		{
			fourthIcon.setImageBitmap(temp.getIcon());
			fourthLabel.setVisibility(View.VISIBLE);
			fourthLabel.setText(temp.getTitle());
			if (actualItemCount == 4 && !showEnterAnimation)
			{
				fourthItemView.startAnimation(createEnterAnimation());
			}
			fourthSlot.setOnClickListener(new FourthSlotClickListener(this, items, temp));
		}
		else
		{
			fourthIcon.setImageResource(R.drawable.action_notification_list_item_unchecked);
			fourthLabel.setVisibility(View.GONE);
			fourthSlot.setOnClickListener(null);
		}

		// Each refresh starts MrTService and names this class in the caller extra.
		final Intent startIntent = new Intent(this, MrTService.class);
		startIntent.putExtra("caller", this.getClass().getName());
		this.startService(startIntent);
	}

	/**
	 * Recomputes parentId from the notification action's id with an N: prefix and takes the
	 * NotificationSetting repository. It then replaces the static list with the settings whose
	 * parentId matches, so the slots show only this action's settings.
	 */
	private void loadSettings()
	{
		// Clears the old list object before the field is pointed at the query result.
		notificationSettings.clear();
		parentId = "N:" + NotificationBuilder.findActionByName(this, NotificationAction.class.getName()).getId();
		settingStore = AppContext.getInstance().getRepository(NotificationSetting.class);
		final Map<String, Object> filters = new HashMap<String, Object>();
		filters.put("parentId", parentId);
		notificationSettings = settingStore.findByFields(filters);
	}

	/** Acquire an enter animation. */
	private AnimationSet createEnterAnimation()
	{
		// Fades from 0.1 to full opacity while scaling from nothing to full size about the view's
		// centre, both over 1000 ms.
		final AnimationSet animation = new AnimationSet(this, null);
		final AlphaAnimation alpha = new AlphaAnimation(0.1F, 1.0F);
		alpha.setDuration(1000);
		final ScaleAnimation scale = new ScaleAnimation(0.0F, 1.0F, 0.0F, 1.0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		scale.setDuration(1000);
		animation.addAnimation(alpha);
		animation.addAnimation(scale);
		return animation;
	}

	/** Acquire an exit animation. */
	final AnimationSet createExitAnimation()
	{
		// The reverse of createEnterAnimation: fades from opaque to invisible and shrinks to
		// nothing about the centre, over 1000 ms. The slot listeners delete the setting when it
		// ends.
		final AnimationSet ani = new AnimationSet(this, null);
		final AlphaAnimation alpha = new AlphaAnimation(1F, 0F);
		alpha.setDuration(1000);
		final ScaleAnimation scale = new ScaleAnimation(1F, 0F, 1F, 0F, Animation.RELATIVE_TO_SELF, 0.5F,
				Animation.RELATIVE_TO_SELF, 0.5F);
		scale.setDuration(1000);
		ani.addAnimation(alpha);
		ani.addAnimation(scale);
		return ani;
	}

	/**
	 * After closing with the zoom-out transition, a start mode of 1, read from the start_activity
	 * extra, also brings up the app's launch component in a new task.
	 */
	@Override
	public void finish()
	{
		super.finish();
		super.overridePendingTransition(0, R.anim.zoom_out);

		if (startMode == 1)
		{
			final Intent mainIntent = new Intent(Intent.ACTION_MAIN);
			mainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
			final ComponentName component = AppContext.getLaunchComponent();
			mainIntent.setComponent(component);
			mainIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			this.startActivity(mainIntent);
		}
	}

	@Override
	public void onActionBarHomeAndUpClick(final View view)
	{
		this.finish();
	}

	/**
	 * Only an OK result whose intent names ActionSettingActivity as its component is handled, and
	 * only for request code 2. The new setting gets a random UUID, the gesture signature, the
	 * current parentId, the package and class names, and the chosen action's name. It is saved,
	 * and refreshSlots(false) then plays the enter animation on the last filled slot.
	 */
	@Override
	public void onActivityResult(final int requestCode, final int resultCode, final Intent data)
	{
		super.onActivityResult(requestCode, resultCode, data);

		if (resultCode == Activity.RESULT_OK && data != null)
		{
			final ComponentName componentName = data.getComponent();
			if (componentName != null && ActionSettingActivity.class.getName().equals(componentName.getClassName()))
			{
				switch (requestCode)
				{
				case 2:
					final ActionRecord arItem = (ActionRecord) data.getSerializableExtra("action_entity");
					final String signature = data.getStringExtra("gesture_signature");
					final String actionName = arItem.getName();
					final String packageName = data.getStringExtra("package_name");
					final String className = data.getStringExtra("class_name");
					final NotificationSetting setting = new NotificationSetting(UUID.randomUUID().toString(), signature,
							parentId, packageName, className, actionName);
					AppContext.getInstance().getRepository(NotificationSetting.class).save(setting);
					refreshSlots(false);
					break;
				}
			}
		}
	}

	/**
	 * Order matters here. Views are found first, and the pages are filled before the adapter is
	 * set. refreshSlots runs last, so settingStore and parentId exist before any slot can be
	 * tapped or a result can arrive.
	 */
	@Override
	protected void onCreate(final Bundle savedInstance)
	{
		super.onCreate(savedInstance);
		super.setContentView(R.layout.activity_notification_setting);
		super.overridePendingTransition(R.anim.zoom_in, R.anim.zoom_enter);

		this.setHomeAndUpListener(this);
		SessionManager.collapseStatusBar(this);

		// A value of 1 makes finish open the launch component; any other value, or no extra at
		// all, adds nothing.
		startMode = this.getIntent().getIntExtra("start_activity", 0);

		pager = (ViewPager) this.findViewById(R.id.activity_notification_setting_pager);
		indicatorContainer = (ViewGroup) this.findViewById(R.id.activity_notificaton_setting_indicator);

		firstSlot = (LinearLayout) this.findViewById(R.id.activity_notification_layout_click_one);
		secondSlot = (LinearLayout) this.findViewById(R.id.activity_notification_layout_click_two);
		thirdSlot = (LinearLayout) this.findViewById(R.id.activity_notification_layout_click_three);
		fourthSlot = (LinearLayout) this.findViewById(R.id.activity_notification_layout_click_four);
		fourthItemView = (LinearLayout) this.findViewById(R.id.activity_notification_anim_four);
		thirdItemView = (LinearLayout) this.findViewById(R.id.activity_notification_anim_three);
		secondItemView = (LinearLayout) this.findViewById(R.id.activity_notification_anim_two);
		firstItemView = (LinearLayout) this.findViewById(R.id.activity_notification_anim_one);

		firstIcon = (ImageView) this.findViewById(R.id.activity_notification_layout_action_one);
		secondIcon = (ImageView) this.findViewById(R.id.activity_notification_layout_action_two);
		thirdIcon = (ImageView) this.findViewById(R.id.activity_notification_layout_action_three);
		fourthIcon = (ImageView) this.findViewById(R.id.activity_notification_layout_action_four);

		firstLabel = (TextView) this.findViewById(R.id.activity_notification_layout_action_text_one);
		secondLabel = (TextView) this.findViewById(R.id.activity_notification_layout_action_text_two);
		thirdLabel = (TextView) this.findViewById(R.id.activity_notification_layout_action_text_three);
		fourthLabel = (TextView) this.findViewById(R.id.activity_notification_layout_action_text_four);

		enableSwitch = (SwitchView) this.findViewById(R.id.activity_notification_setting_item_checked);
		// The switch starts from the stored service state, and SwitchChangeListener writes each
		// change back.
		enableSwitch.setChecked(AppContext.isServiceEnabled());
		enableSwitch.setOnClickSwitchListener(new SwitchChangeListener(this));

		final Repository<ActionRecord> repository = ((DatabaseHost) this.getApplication())
				.getRepository(ActionRecord.class);
		// Only installed actions are kept, and they are then sorted by actionOrder before paging.
		actionEntities.addAll(repository.findAll());
		final Iterator<ActionRecord> iter = actionEntities.iterator();
		while (iter.hasNext())
		{
			if (ActionRecord.STATE_INSTALLED != iter.next().getState())
			{
				// Removing through the iterator keeps the walk valid while the list shrinks.
				iter.remove();
			}
		}
		Collections.sort(actionEntities, actionOrder);
		final int entityCount = actionEntities.size();
		final List<Fragment> fragments = new ArrayList<Fragment>();
		final FragmentManager manager = this.getSupportFragmentManager();
		final SettingsPagerAdapter adapter = new SettingsPagerAdapter(manager, fragments);
		ActionGridFragment page = null;
		int actualIndex = 0;
		for (int index = 0; index < entityCount; index++)
		{
			final ActionRecord ae = actionEntities.get(index);
			try
			{
				// marked actions are not offered here
				if (Class.forName(ae.getName()).getAnnotation(Marked.class) != null)
				{
					continue;
				}
			}
			catch (final ClassNotFoundException cnf)
			{
				// An action whose class cannot be loaded is skipped as well, just like a marked
				// one.
				continue;
			}
			// actualIndex counts only the actions that are offered, so skipped actions leave no
			// gaps in a page.
			actualIndex += 1;
			// a new page of 21 actions, each with its indicator dot
			if ((actualIndex - 1) % 21 == 0)
			{
				// Indexes 1, 22, 43 and so on open pages, so 43 offered actions make three pages
				// and three dots.
				page = new ActionGridFragment();
				fragments.add(page);
				View.inflate(this, R.layout.activity_action_chooser_page_indicator, indicatorContainer);
			}
			// page is set by now, because the first offered action has actualIndex 1 and opens
			// a page.
			page.addAction(actionEntities.get(index));
		}

		// A single page needs no indicator, so the row of dots is hidden.
		if (indicatorContainer.getChildCount() <= 1)
		{
			indicatorContainer.setVisibility(View.GONE);
		}

		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);
		// currentPage is still 0 here, so this marks the first dot and shows the first page.
		onPageSelected(currentPage);
		refreshSlots(true);
	}

	@Override
	public void onPageScrollStateChanged(final int state)
	{
	}

	@Override
	public void onPageScrolled(final int position, final float offset, final int positionOffset)
	{
	}

	/**
	 * Keeps currentPage, the pager and the dots in step: the dot at the chosen index is marked
	 * selected and every other dot is cleared.
	 */
	@Override
	public void onPageSelected(final int position)
	{
		currentPage = position;
		pager.setCurrentItem(currentPage, true);
		for (int index = 0, count = indicatorContainer.getChildCount(); index < count; index++)
		{
			indicatorContainer.getChildAt(index).setSelected(index == position);
		}
	}
}
