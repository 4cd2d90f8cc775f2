/*
 * Removes from the activity's resolveInfos every entry whose loaded label equals the given label,
 * then reloads the app list.
 */
package com.dalrivo.platform;

import android.content.pm.ResolveInfo;

import java.util.Iterator;

/**
 * 根据标签来移除目标应用。
 */
class RemoveLabelTask implements Runnable {

	final PackageChangeReceiver owner;
	private final String label;
	
	RemoveLabelTask(PackageChangeReceiver owner, String label) {
		this.owner = owner;
		this.label = label;
	}
	
	@Override
	public void run() {
		if (this.owner.activity.resolveInfos != null) {
			final Iterator<ResolveInfo> resolveInfoIT = this.owner.activity.resolveInfos.iterator();
			while (resolveInfoIT.hasNext()) {
				final ResolveInfo resolveInfo = resolveInfoIT.next();
				final String resolveLabel = resolveInfo.activityInfo.loadLabel(this.owner.activity.getPackageManager()).toString();
				// The match is exact and case-sensitive, and every entry sharing the label is
				// removed, not just the first.
				if (resolveLabel.equals(this.label)) {
					resolveInfoIT.remove();
				}
			}
		}

		// The reload runs even when resolveInfos is null.
		this.owner.activity.loadApps();
	}
}
