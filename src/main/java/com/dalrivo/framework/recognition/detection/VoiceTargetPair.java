/*
 * Two voice targets whose kinds are packed into combined, with first in the upper byte and second
 * in the low byte.
 */
package com.dalrivo.framework.recognition.detection;

public class VoiceTargetPair {
	
	public static final VoiceTargetPair EMPTY = new VoiceTargetPair();
	public final VoiceTarget first;
	public final VoiceTarget second;
	public final int combined;
	
	private VoiceTargetPair(){
		this.first = VoiceSearchIntents.defaultTarget;
		this.second = VoiceSearchIntents.defaultTarget;
		this.combined = (first.kind << 8) | second.kind;
	}
	
	public VoiceTargetPair(final VoiceTarget first, final VoiceTarget second) {
		this.first = first;
		this.second = second;
		// For example, first CALLABLE (2) and second VOICEUI (1) give (2 << 8) | 1 = 513; isEmpty
		// holds only when both kinds are 0.
		this.combined = (first.kind << 8) | second.kind;
	}
	
	public boolean isEmpty() {
		return this.combined == 0;
	}

}
