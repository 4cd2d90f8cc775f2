package com.dalrivo.platform.gesturelist;

import com.dalrivo.framework.entity.ApiEntry;

import java.util.Comparator;

final class SignatureComparator implements Comparator {
	public int compareSignatures(ApiEntry o1, ApiEntry o2) {
		return o1.getSignature().compareTo(o2.getSignature());
	}

	@Override
	public int compare(Object object1, Object object2) {
		return compareSignatures((ApiEntry) object1, (ApiEntry) object2);
	}
}
