package com.belmelia.plugin.soslite;

import com.belmelia.plugin.soslite.upload.SosUploader;

/**
 * Uploads the front camera's photo (datatype "2") for the SOS session.
 */
class ThirdStageRunnable implements Runnable {

	final SosLiteService service;

	ThirdStageRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			SosUploader.postData(service.sessionId, "2",
					service.capturePath);
		} catch (Exception e) {
			SosLiteService.LOG.debug(e);
		}
	}
}
