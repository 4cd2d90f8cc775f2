/*
 * Runs on the analyzer thread and reports one event to MobclickAgent under the action's name. The
 * event data is a map from each persisted, non-id field of the action's setting to its string
 * value. The field list for each setting class is computed once and cached in
 * BehaviorAnalyzer.fieldCache.
 */
package com.dalrivo.framework.analytics;

import android.content.Context;

import com.j256.ormlite.field.DatabaseField;
import com.dalrivo.framework.action.Action;
import com.dalrivo.framework.action.ActionSetting;
import com.umeng.analytics.MobclickAgent;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

class ReportTask implements Runnable {

	final BehaviorAnalyzer analyzer;

	private final BehaviorEvent event;

	ReportTask(BehaviorAnalyzer analyzer, BehaviorEvent event) {
		this.analyzer = analyzer;
		this.event = event;
	}

	@Override
	public void run() {
		Context context = event.getContext();
		Action source = (Action) event.getSource();
		ActionSetting setting = source.getSetting();
		// An action run without a saved setting is reported with no setting fields.
		if (setting == null) {
			MobclickAgent.onEvent(context, source.getName(), new HashMap<String, String>());
			return;
		}
		Class settingClass = setting.getClass();
		// 缓存配置类中除主键外所有持久化的字段
		if (!BehaviorAnalyzer.fieldCache.containsKey(settingClass)) {
			List fields = new ArrayList();
			Field[] declaredFields = settingClass.getDeclaredFields();
			int i = declaredFields.length;
			for (int j = 0; j < i; j++) {
				Field field = declaredFields[j];
				field.setAccessible(true);
				DatabaseField annotation = field.getAnnotation(DatabaseField.class);
				// Only fields marked with DatabaseField are kept, and the primary key field (id =
				// true) is excluded.
				if ((annotation != null) && (!annotation.id())) {
					fields.add(field);
				}
			}
			BehaviorAnalyzer.fieldCache.put(settingClass, fields);
		}
		List fields = BehaviorAnalyzer.fieldCache.get(settingClass);
		HashMap<String, String> map = new HashMap();
		Iterator iterator = fields.iterator();
		while (iterator.hasNext()) {
			Field field = (Field) iterator.next();
			// String.valueOf turns a null field value into "null". A field that cannot be read is
			// left out of the map instead of aborting the report.
			try {
				map.put(field.getName(), String.valueOf(field.get(setting)));
			} catch (Throwable e) {
			}
		}
		MobclickAgent.onEvent(context, source.getName(), map);
	}
}
