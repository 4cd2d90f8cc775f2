package com.dalrivo.framework.recognition.detection;

public class DetectorFactory {

	private DetectorFactory() {
	}

	public static Detector create() {
		VoiceTargetPair pair = VoiceSearchIntents.getVoiceTarget();
		return new Detector(new Detector.Target(pair.first.kind), new Detector.Target(pair.second.kind),
				pair.combined);
	}
}
