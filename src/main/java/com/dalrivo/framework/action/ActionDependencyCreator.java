package com.dalrivo.framework.action;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 依赖项创建器
 * 
 */
class ActionDependencyCreator implements Parcelable.Creator {
	public ActionDependency createAction(Parcel source) {
		return new ActionDependency(source);
	}

	public ActionDependency[] createActionArray(int size) {
		return new ActionDependency[size];
	}

	@Override
	public Object createFromParcel(Parcel source) {
		return createAction(source);
	}

	@Override
	public Object[] newArray(int size) {
		// Returns a typed ActionDependency[] of the requested size, with null elements.
		return createActionArray(size);
	}
}
