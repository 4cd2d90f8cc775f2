/*
 * Orders GestureRecord objects by the natural order of their signatures; compare casts both
 * arguments, so any other type throws ClassCastException.
 */
package com.dalrivo.platform.gesturelist;

import com.dalrivo.framework.entity.GestureRecord;

import java.util.Comparator;

final class SignatureComparator implements Comparator {
	public int compareSignatures(GestureRecord o1, GestureRecord o2) {
		return o1.getSignature().compareTo(o2.getSignature());
	}

	@Override
	public int compare(Object object1, Object object2) {
		return compareSignatures((GestureRecord) object1, (GestureRecord) object2);
	}
}
