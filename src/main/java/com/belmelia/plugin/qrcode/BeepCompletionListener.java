package com.belmelia.plugin.qrcode;

import android.media.MediaPlayer;

// Rewind the beep once it has completed so it can be played again
class BeepCompletionListener implements MediaPlayer.OnCompletionListener {
	QrcodeScanFragment fragment;
	
	BeepCompletionListener(QrcodeScanFragment fragment) {
		this.fragment = fragment;
	}
	
	/**
	 * MediaPlayer calls this once per finished playback, so every beep ends rewound to the start.
	 */
	@Override
	public void onCompletion(MediaPlayer mediaPlayer) {
		mediaPlayer.seekTo(0);
	}
}
