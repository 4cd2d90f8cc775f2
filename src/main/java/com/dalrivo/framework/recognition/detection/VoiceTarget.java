/*
 * Result of resolving a voice intent: a kind constant plus the resolved component, which may be
 * null. Both fields are final.
 */
package com.dalrivo.framework.recognition.detection;

import android.content.ComponentName;

public class VoiceTarget {
	public static final int TARGET_NONE = 0;
	//one of the known voice apps
	public static final int TARGET_VOICEUI = 1;
	//another app that handles the intent
	public static final int TARGET_CALLABLE = 2;
	/**
	 * The kind values are distinct bits, and VoiceTargetPair packs two kinds into one int.
	 */
	public static final int TARGET_SYSTEMUI = 4;
	
	public final int kind;
	public final ComponentName component;
	
	/**
	 * Package-private; builds the none target with a null component.
	 */
	VoiceTarget() {
		this.kind = TARGET_NONE;
		this.component = null;
	}
	
	public VoiceTarget(final int kind, final ComponentName component) {
		this.kind = kind;
		this.component = component;
	}
	
	public boolean isNone() {
		return this.kind == TARGET_NONE;
	}
	
}
