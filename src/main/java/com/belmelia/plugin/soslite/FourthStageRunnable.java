package com.belmelia.plugin.soslite;

import com.belmelia.plugin.soslite.upload.SosUploader;

/**
 * Uploads the audio recording (datatype "3") for the SOS session.
 */
class FourthStageRunnable implements Runnable {

	final SosLiteService service;

	FourthStageRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			SosUploader.postData(service.sessionId, "3",
					service.recordPath);
		} catch (Exception e) {
			SosLiteService.LOG.debug(e);
		}
	}
}
