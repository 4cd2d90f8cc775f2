/*
 * Lazily built singleton that reads action priorities from the XML resource looked up as plugins,
 * then orders action classes by them. The constructor scans every action start tag and maps its
 * name attribute to an ActionPriority. comparePriority looks classes up by fully qualified name,
 * so entries must use those names. A class without an entry gets Integer.MAX_VALUE and sorts after
 * every listed one.
 */
package com.dalrivo.framework.plugin;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import com.dalrivo.ResourceLookup;
import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.action.Action;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

import org.xmlpull.v1.XmlPullParser;

import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class PluginRegistry implements Comparator {

	private static PluginRegistry instance = null;

	public static final PluginRegistry getInstance() {
		// Locked on the class, so concurrent first calls build only one instance. The resource is
		// parsed inside this lock.
		synchronized (PluginRegistry.class) {
			if (instance == null)
				instance = new PluginRegistry(AppContext.getInstance());
		}
		return instance;
	}

	private final LogWrapper log = LoggerFactory.getLogger(PluginRegistry.class);
	private final Map<String, ActionPriority> priorities = new HashMap<String, ActionPriority>();

	private PluginRegistry(Context context) {
		Resources resources = context.getResources();
		XmlResourceParser parser = resources.getXml(ResourceLookup.getResourceId("plugins"));
		try {
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				switch (event) {
				case XmlPullParser.START_TAG:
					String tag = parser.getName();
					if ("action".equals(tag)) {
						String id = parser.getAttributeValue(null, "name");
						String priority = parser.getAttributeValue(null, "priority");
						// A repeated name replaces the earlier entry. A missing or malformed
						// priority becomes Integer.MAX_VALUE through ActionPriority.
						priorities.put(id, new ActionPriority(id, priority));
					}
					break;
				}
			}
		} catch (Exception ex) {
			// A parse failure ends the scan but keeps the entries read so far.
			log.error(ex);
		}
	}

	/**
	 * 用于排序动作的比较器
	 */
	@Override
	public int compare(Object lhs, Object rhs) {
		return comparePriority((Class) lhs, (Class) rhs);
	}

	/**
	 * 比较两个动作的优先级
	 */
	public int comparePriority(Class<?> lhs, Class<?> rhs) {
		long priority1 = priorities.containsKey(lhs.getName()) ? priorities.get(lhs.getName()).getPriority() : Integer.MAX_VALUE;
		long priority2 = priorities.containsKey(rhs.getName()) ? priorities.get(rhs.getName()).getPriority() : Integer.MAX_VALUE;
		// Ascending order: priorities 5 and 10 give -1, so the class with priority 5 comes first.
		return priority1 > priority2 ? 1 : priority1 < priority2 ? -1 : 0;
	}
	
	public Iterator<ActionPriority> getPriorityIterator() {
		return priorities.values().iterator();
	}
}
