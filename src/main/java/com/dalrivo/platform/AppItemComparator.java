package com.dalrivo.platform;

import java.util.Comparator;

public class AppItemComparator implements Comparator {
	
	final AppChooserActivity activity;
	
	public AppItemComparator(AppChooserActivity activity) {
		this.activity = activity;
	}
	
	/**
	 * Compares two app items and returns the order of the items.
	 * 
	 * @param app1
	 * @param app2
	 * 
	 * @return 0 if app1 is the same as app2; a positive integer if app1 is 
	 * greater than app2; a negative integer if app1 is less than app2.
	 */
	public int compareItems(AppChooserItem app1, AppChooserItem app2) {
		// Higher usageCount first, e.g. 11 and 3 give 3 - 11 = -8, so 11 sorts first; ties are
		// ordered by sortKey ascending, which must be non-null.
		return app1.usageCount == app2.usageCount
				// 如果使用次数相同，按照标签排序
				? app1.sortKey.compareTo(app2.sortKey)
				// 否则按照使用次数降序排序
				: app2.usageCount - app1.usageCount;
	}

	@Override
	public int compare(Object object1, Object object2) {
		return this.compareItems((AppChooserItem) object1, (AppChooserItem) object2);
	}
}
