/*
 * Serves as the main screen, with one ViewPager page per class in pageClasses. Each page's
 * fragment also builds its own tab view in the tab strip. A cursor image one tab wide slides under
 * the selected tab through moveCursor, which relies on currentPage holding the page shown before.
 * The menu key and the overflow button both open a drop-down popup listing four menu items. Other
 * key-ups go first to the current page's fragment if it implements KeyEvent.Callback. Back with an
 * empty back stack sends the task to the background instead of finishing.
 */
package com.dalrivo.platform;

import android.annotation.SuppressLint;
import android.graphics.Matrix;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.TranslateAnimation;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.dalrivo.platform.menu.AboutMenuItem;
import com.dalrivo.platform.menu.FastMenuItem;
import com.dalrivo.platform.menu.FeedbackMenuItem;
import com.dalrivo.platform.menu.UpdateMenuItem;
import com.dalrivo.platform.gesturelist.BasePreferencesFragment;
import com.dalrivo.platform.gesturelist.GestureListFragment;
import com.dalrivo.platform.gesturelist.GlobalSettingFragment;
import com.dalrivo.platform.widget.MenuPopupWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 应用程序入口页面
 */
public class HomeActivity extends SkeletonActivity implements
		OnPageChangeListener, OnActionBarOverflowClickListener {

	MenuPopupWindow actionMenu;
	ViewPager pager;

	/**
	 * This order fixes both the page order and the tab order. Its length also divides the screen
	 * width in setupCursor.
	 */
	private static final Class<?>[] pageClasses = new Class<?>[] {
			GestureListFragment.class,
			GlobalSettingFragment.class
	};

	/**
	 * Holds the page the cursor was last moved to. moveCursor reads it as the animation start and
	 * then overwrites it.
	 */
	private int currentPage = 0;

	private int pageWidth;

	private ViewGroup tabContainer;

	private ImageView cursor;

	private ActionMenuAdapter menuAdapter;

	@SuppressWarnings("deprecation")
	@SuppressLint("InlinedApi")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_home);

		title.setText(R.string.app_name);
		this.tabContainer = (ViewGroup) findViewById(R.id.activity_home_action_bar);
		this.cursor = (ImageView) findViewById(R.id.activity_home_cursor);
		this.pager = (ViewPager) findViewById(R.id.activity_home_pager);

		setupCursor();
		setOverflowListener(this);

		List<Fragment> fragments = new ArrayList<Fragment>();
		for (int i = 0; i < pageClasses.length; i++) {
			Class<?> clazz = pageClasses[i];
			try {
				// Each class must have a public no-argument constructor. Any exception is only
				// printed, and that page and its tab are then left out.
				BasePreferencesFragment fragment = (BasePreferencesFragment) clazz
						.newInstance();
				fragments.add(fragment);

				// The fragment is attached by hand before createView builds the tab view with this
				// activity's inflater.
				fragment.onAttach(this);
				View tab = fragment.createView(getLayoutInflater());
				// The listener gets the page index i.
				OnClickListener listener = new HomeTabClickListener(this, i);
				tab.setOnClickListener(listener);

				LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
						LinearLayout.LayoutParams.WRAP_CONTENT,
						LinearLayout.LayoutParams.MATCH_PARENT);
				// With weight 1 on every tab, the strip's leftover width is split evenly among the
				// tabs.
				params.weight = 1;
				tabContainer.addView(tab, params);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		FragmentManager fragmentManager = this.getSupportFragmentManager();

		HomePagerAdapter adapter = new HomePagerAdapter(fragmentManager,
				fragments);

		this.pager.setAdapter(adapter);
		this.pager.setOnPageChangeListener(this);
		this.pager.setCurrentItem(0);

		// This assumes at least one tab was added to the strip.
		tabContainer.getChildAt(0).setSelected(true);

		// With currentPage still 0, this animates from 0 to 0 over 0 ms, which places the cursor
		// under the first tab.
		moveCursor(0);

		menuAdapter = new ActionMenuAdapter(this);
		menuAdapter.addItems(new FastMenuItem(this));
		menuAdapter.addItems(new UpdateMenuItem(this));
		menuAdapter.addItems(new FeedbackMenuItem(this));
		menuAdapter.addItems(new AboutMenuItem(this));

		DisplayMetrics metrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(metrics);

		ListView listView = (ListView) LayoutInflater.from(this)
				.inflate(R.layout.action_menu, null);
		listView.setAdapter(menuAdapter);

		OnItemClickListener itemClickListener = new HomeMenuItemClickListener(
				this);
		listView.setOnItemClickListener(itemClickListener);

		actionMenu = new MenuPopupWindow(this);
		actionMenu.setContentView(listView);

		// Shifting right by one halves the width: a 1080 px wide screen gives a 540 px wide menu.
		actionMenu.setWidth(metrics.widthPixels >> 1);

		Log.e("Build.MANUFACTURER", Build.MANUFACTURER + "");
	}

	/**
	 * 设置游标的宽度
	 */
	private void setupCursor() {
		Matrix matrix = new Matrix();
		matrix.setTranslate(0, 0);

		DisplayMetrics dm = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(dm);

		// 计算每个Tab的宽度和游标的实际宽度
		pageWidth = dm.widthPixels / pageClasses.length;

		LayoutParams params = cursor.getLayoutParams();
		params.width = pageWidth;
		cursor.setLayoutParams(params);

		cursor.setImageMatrix(matrix);
	}

	/**
	 * 移动游标
	 */
	private void moveCursor(int position) {
		// Example with pageWidth 540, going from page 0 to page 1: from 0 to 540 over 150 ms.
		// Jumping two pages takes 300 ms.
		float from = pageWidth * currentPage;
		float to = pageWidth * position;

		TranslateAnimation animation = new TranslateAnimation(from, to, 0, 0);
		// The view's layout position never changes, so fillAfter keeps the cursor drawn at the end
		// offset. Each new animation is measured from the original left edge.
		animation.setFillAfter(true);
		animation.setDuration(Math.abs(currentPage - position) * 150);

		cursor.startAnimation(animation);

		currentPage = position;
	}

	/* 按键事件 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_MENU) {
			// The menu key-down is consumed so only the key-up handler acts on it.
			return true;
		} else {
			return super.onKeyDown(keyCode, event);
		}
	}

	@Override
	public boolean onKeyUp(int keyCode, KeyEvent event) {
		boolean isHandled = false;

		switch (keyCode) {
		case KeyEvent.KEYCODE_MENU:
			showActionMenu(this.getOverflowButton());
			isHandled = true;
			break;

		default:
			FragmentManager fragmentManager = this
					.getSupportFragmentManager();
			// This assumes the manager's fragment list is in the same order as the pager
			// positions. An out-of-range index is swallowed, and the key then falls through to
			// super.
			List<Fragment> fragments = fragmentManager.getFragments();
			try {
				Fragment fragment = fragments.get(pager.getCurrentItem());
				if (fragment instanceof KeyEvent.Callback) {
					isHandled = ((KeyEvent.Callback) fragment).onKeyUp(keyCode, event);
				}
			} catch (IndexOutOfBoundsException ex) {
			}

			if (!isHandled) {
				isHandled = super.onKeyUp(keyCode, event);
			}
			break;
		}

		return isHandled;
	}

	/* 页面事件 */
	@Override
	public void onPageSelected(int position) {
		moveCursor(position);

		int count = tabContainer.getChildCount();
		for (int i = 0; i < count; i++) {
			View child = tabContainer.getChildAt(i);
			child.setSelected(i == position);
		}
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
	}

	/* ActionBar事件 */
	@Override
	public void onActionBarOverFlowButtonClick(View anchor) {
		showActionMenu(anchor);
	}

	/* 动作菜单 */
	public void showActionMenu(View anchor) {
		// The anchor argument is ignored; the popup always drops from the overflow button.
		actionMenu.showAsDropDown(getOverflowButton());
	}

	/* 生命周期事件 */
	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	public void onBackPressed() {
		if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
			super.onBackPressed();
			return;
		}
		try {
			// With false, the task moves back only if this activity is its root. An exception
			// falls back to finishing.
			this.moveTaskToBack(false);
		} catch (Exception ex) {
			this.finish();
		}
	}
}
