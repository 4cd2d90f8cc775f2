package com.belmelia.plugin.soslite;

import com.belmelia.plugin.soslite.upload.SosUploader;

/**
 * Uploads the back camera's photo (datatype "1") for the SOS session.
 */
class UploadBackPhotoRunnable implements Runnable {

	final SosLiteService service;

	UploadBackPhotoRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			SosUploader.postData(service.sessionId, "1",
					service.backPhotoPath);
		} catch (Exception e) {
			SosLiteService.LOG.debug(e);
		}
	}
}
