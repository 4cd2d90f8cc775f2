package com.dalrivo.framework.recognition.detection;

/**
 * Reports this app's virtual headset as plugged (signal) or unplugged (reset).
 */
public class HeadsetDetector {

	private HeadsetDetector() {
	}

	public static void signal(int microphone) {
		HeadsetStateBroadcaster.connectMicrophone(microphone);
	}

	public static void reset(int microphone) {
		HeadsetStateBroadcaster.disconnectMicrophone(microphone);
	}
}
