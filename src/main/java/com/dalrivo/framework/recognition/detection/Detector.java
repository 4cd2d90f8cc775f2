package com.dalrivo.framework.recognition.detection;

/**
 * Which apps take the long-press voice-search intents: primary for web search, secondary for
 * hands-free search. Long-press gestures work only while no other app takes them.
 */
public class Detector {

	public static final Detector NONE = new Detector(new Target(VoiceTarget.TARGET_NONE),
			new Target(VoiceTarget.TARGET_NONE), 0);

	/**
	 * One intent's target: code is the VoiceTarget kind.
	 */
	public static class Target {
		public final int code;

		public Target(int code) {
			this.code = code;
		}

		public boolean isActive() {
			return code == VoiceTarget.TARGET_NONE;
		}
	}

	public final Target primary;
	public final Target secondary;
	public final int state;

	public Detector(Target primary, Target secondary, int state) {
		this.primary = primary;
		this.secondary = secondary;
		this.state = state;
	}

	public boolean isActive() {
		return primary.isActive() && secondary.isActive();
	}
}
