package com.belmelia.plugin.soslite;

import com.belmelia.plugin.soslite.upload.SosUploader;

/**
 * Uploads the audio recording (datatype "3") for the SOS session.
 */
class UploadRecordRunnable implements Runnable {

	final SosLiteService service;

	UploadRecordRunnable(SosLiteService service) {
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
