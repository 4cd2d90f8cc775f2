package com.dalrivo.framework.recognition;

import java.util.ArrayList;

/**
 * Gestures collected in a row; its signature joins theirs, so "*" and "*" give "**".
 */
public class GestureList extends ArrayList<Gesture> implements Gesture {

	private static final long serialVersionUID = -2742563185542731183L;

	@Override
	public String getSignature() {
		StringBuilder builder = new StringBuilder();
		for (Gesture gesture : this) {
			builder.append(gesture.getSignature());
		}
		return builder.toString();
	}

	@Override
	public long getStartTime() {
		return get(0).getStartTime();
	}

	@Override
	public long getEventTime() {
		return get(size() - 1).getEventTime();
	}
}
