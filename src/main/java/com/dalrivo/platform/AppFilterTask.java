/*
 * Filters the activity's installed apps by a keyword in the background and writes the matches into
 * the activity's searchResults list. The list is sorted with appComparator, and MSG_SEARCH_ITEM is
 * then sent to the activity's handler. The task returns that same list, so the handler and the
 * task see one shared list.
 */
package com.dalrivo.platform;

import android.os.AsyncTask;
import android.text.TextUtils;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

class AppFilterTask extends AsyncTask<String, Boolean, List<AppChooserItem>> {

	final AppChooserActivity activity;
	
	AppFilterTask(AppChooserActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * 异步获取已安装列表中包含指定关键字的应用
	 *
	 * @param params 第一个元素为关键字
	 * 
	 * @return 标签或排序键中包含关键字的项目的集合
	 */
	protected List<AppChooserItem> filterItems(String... params) {
		final String searchKey = params[0];
		// Clearing first makes each run start from an empty result.
		this.activity.searchResults.clear();
		
		// An empty or null keyword keeps every installed app.
		if (TextUtils.isEmpty(searchKey)) {
			this.activity.searchResults.addAll(this.activity.installedApps);
		} else {
			Locale defaultLocale = Locale.getDefault();
			// Both the keyword and the fields are lowercased with the default locale, so "Mail"
			// matches a label such as "Gmail".
			String lowerKey = searchKey.toLowerCase(defaultLocale);// 转化为小写
			for (AppChooserItem item : this.activity.installedApps) {
				String label = item.label.toLowerCase(defaultLocale);// 应用标签的小写形式
				String sortKey = item.sortKey.toLowerCase(defaultLocale);
				// Both checks are plain substring tests, so a keyword can match either the visible
				// label or the sort key.
				if (label.indexOf(lowerKey) != -1 || sortKey.contains(lowerKey)) {
					this.activity.searchResults.add(item);
				}
			}
		}
		
		Collections.sort(this.activity.searchResults, this.activity.appComparator);
		return this.activity.searchResults;
	}

	/**
	 * 在主线程中显示搜索结果。
	 * 
	 * @param result 后台任务的结果，所有匹配关键字的应用的列表
	 */
	protected void publishResults(List<AppChooserItem> result) {
		super.onPostExecute(result);
		// The result itself is not sent; the handler reads the activity's searchResults.
		this.activity.handler.sendEmptyMessage(AppChooserActivity.MSG_SEARCH_ITEM);
	}
	
	@Override
	protected List<AppChooserItem> doInBackground(String... params) {
		return this.filterItems(params);
	}

	@Override
	protected void onPostExecute(List<AppChooserItem> result) {
		publishResults(result);
	}
}
