/*
 * Lets the user pick the action to bind to a gesture passed in the launching intent, showing
 * installed actions as pages of up to twelve in a ViewPager with one indicator dot per page.
 * onCreate loads every ActionRecord from the repository and drops those that are not installed,
 * whose class is missing or whose class carries Marked. It then sorts the rest and fills
 * ActionChooserFragment pages with them. A confirmed pick comes back through onActivityResult from
 * ActionSettingActivity, which makes this screen return RESULT_OK with its own intent and log the
 * gesture to analytics. onDestroy clears every plugin: cache entry in the package-named
 * preferences.
 */
package com.dalrivo.platform;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dalrivo.ResourceLookup;
import com.dalrivo.framework.annotation.Marked;
import com.dalrivo.framework.cache.DatabaseHost;
import com.dalrivo.framework.cache.Repository;
import com.dalrivo.framework.entity.ActionRecord;
import com.dalrivo.framework.util.Md5Utils;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 动作选择器可视界面
 */
public class ActionChooserActivity extends SkeletonActivity implements
		OnPageChangeListener, OnActionBarHomeUpClickListener {
	
	private ViewPager pager;
	private ViewGroup indicator;
	/**
	 * Index of the selected page; it starts at 0, so the final onPageSelected call in onCreate
	 * highlights the first dot.
	 */
	private int currentPage;
	
	private final List<ActionRecord> actions = new ArrayList<ActionRecord>();
	private final Comparator<ActionRecord> comparator = new ActionClassComparator();
	
	SharedPreferences preferences;
	
	String gesture;
	ActionRecord actionEntity;
	
	@Override
	public void finish() {
		super.finish();
		super.overridePendingTransition(0, R.anim.activity_out_to_right);
	}
	
	@Override
	public void onActionBarHomeAndUpClick(View v) {
		this.finish();
	}

	/**
	 * 页面跳转回调
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (resultCode == RESULT_OK && data != null) {
			ComponentName component = data.getComponent();
			// The result intent is the one ActionSettingActivity was started with, so an explicit
			// intent naming that class passes this check.
			if (component != null && ActionSettingActivity.class.getName().equals(
					component.getClassName())) {
				// 动作选择完毕回调
				switch (requestCode) {
				// Only request code 2 is handled; results for any other code are ignored.
				case 2:
					// Returns the intent this screen was launched with, so the caller gets back
					// its own extras.
					this.setResult(RESULT_OK, getIntent());
					this.finish();

					// 统计动作选择结果
					Map<String, String> eventMap = new HashMap<String, String>();
					eventMap.put("gesture", gesture);
					MobclickAgent.onEvent(this, "ActionChooserActivity",
							eventMap);
					break;
				}
			}
		}
	}

	/**
	 * 页面创建
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		super.setContentView(R.layout.activity_action_chooser);

		String pkg = this.getPackageName();

		// 绑定主视图组件
		pager = (ViewPager) super.findViewById(R.id.activity_action_chooser_pager);
		indicator = (ViewGroup) super.findViewById(R.id.activity_action_chooser_indicator);

		// 读取应用配置
		preferences = super.getSharedPreferences(pkg, Context.MODE_PRIVATE);

		// 读取当前选定的手势和配置项
		Intent intent = getIntent();
		gesture = intent.getStringExtra("gesture_signature");
		actionEntity = (ActionRecord)intent.getSerializableExtra("action_entity");

		// 设置顶部返回监听器
		super.setHomeAndUpListener(this);

		// 从数据库获取所有能用的动作结果
		Repository<ActionRecord> repository = ((DatabaseHost)this.getApplication()).getRepository(ActionRecord.class);
		actions.clear();
		actions.addAll(repository.findAll());
		Iterator<ActionRecord> i = actions.iterator();
		while (i.hasNext()) {
			ActionRecord action = i.next();
			// Only installed actions are offered; the iterator's remove is used because removing
			// from the list inside a for-each loop would throw ConcurrentModificationException.
			if (ActionRecord.STATE_INSTALLED != action.getState()) {
				i.remove();
			}
		}
		Collections.sort(actions, comparator);
		final int actionCount = actions.size();
		final List<Fragment> fragments = new ArrayList<Fragment>();
		FragmentManager fragmentManager = super.getSupportFragmentManager();
		FragmentListPagerAdapter adapter = new FragmentListPagerAdapter(
				fragmentManager, fragments);
		int offeredCount = 0;
        ActionChooserFragment fragment = null;
		for (int index = 0; index < actionCount; index++) {
			ActionRecord action = actions.get(index);
			// Actions whose class cannot be loaded, or whose class carries Marked, are skipped and
			// take no slot on any page.
			try {
				Class<?> actionClass = Class.forName(action.getName());
				Marked annotation = actionClass.getAnnotation(Marked.class);
				if (annotation != null) {
					continue;
				}
			} catch (ClassNotFoundException e) {
				continue;
			}
			// 每页最多 12 个动作
			if (offeredCount++ % 12 == 0) {
				// Reached when offeredCount was a multiple of 12 before the post-increment, so a
				// new page and dot start at the 1st, 13th and 25th offered action; 25 actions give
				// three pages of 12, 12 and 1.
				fragment = new ActionChooserFragment();
				fragments.add(fragment);
				View.inflate(this, R.layout.activity_action_chooser_page_indicator,
						indicator);
			}
			// fragment is never null here because the first offered action always enters the
			// branch above.
			fragment.addAction(action);
		}
		// With one page or none the dots carry no information, so the indicator is hidden.
		if (indicator.getChildCount() <= 1) {
			indicator.setVisibility(View.GONE);
		}
		pager.setAdapter(adapter);
		pager.setOnPageChangeListener(this);

		// 设置显示的手势名称
		convertTitle:
		{
			String signature = getIntent()
					.getStringExtra("gesture_signature");
			// The title is looked up as a string resource named after the MD5 of the gesture
			// signature, in the form gesture_<md5>_signature.
			String name = "gesture_" + Md5Utils.md5(signature) + "_signature";
			String title = ResourceLookup.getStringByName(name);
			super.setTitle(title);
		}
		onPageSelected(this.currentPage);
	}
	
	/**
	 * 清除所有插件缓存
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Removes every key with the plugin: prefix; ActionSettingActivity removes one such key
		// after a save, and this clears the rest when the chooser is destroyed.
		SharedPreferences.Editor editor = preferences.edit();
		Set<String> keys = preferences.getAll().keySet();
		for (String key : keys) {
			if (key.startsWith("plugin:")) {
				editor.remove(key);
			}
		}
		editor.apply();
	}
	
	/**
	 * 处理标题栏菜单点击事件
	 */
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean result;
		switch (item.getItemId()) {
		case android.R.id.home:
			this.finish();
			result = true;
			break;
		default:
			result = super.onOptionsItemSelected(item);
		}
		return result;
	}

	@Override
	public void onPageScrollStateChanged(int arg0) {
		// do nothing
	}

	@Override
	public void onPageScrolled(int arg0, float arg1, int arg2) {
		// do nothing
	}

	@Override
	public void onPageSelected(int position) {
		this.currentPage = position;
		// Also moves the pager, so onCreate can reuse this method for the initial page; on a swipe
		// the pager is already at position.
		pager.setCurrentItem(position, true);
		final int count = indicator.getChildCount();
		for (int i = 0; i < count; i++) {
			// Only the dot at position is selected; every other dot is cleared.
			indicator.getChildAt(i).setSelected(i == position);
		}
	}
}
