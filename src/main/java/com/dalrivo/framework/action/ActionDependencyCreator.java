/*
 * Rebuilds ActionDependency objects from a Parcel and allocates arrays of them. The two
 * Parcelable.Creator methods delegate to typed helpers.
 */
package com.dalrivo.framework.action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 依赖项创建器
 * 
 */
class ActionDependencyCreator implements Parcelable.Creator {
	public ActionDependency createDependency(Parcel source) {
		return new ActionDependency(source);
	}

	public ActionDependency[] createDependencyArray(int size) {
		return new ActionDependency[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return createDependency(source);
	}

	@Override
	public Object[] newArray(int size) {
		return createDependencyArray(size);
	}
}
