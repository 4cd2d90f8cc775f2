package com.belmelia.plugin.soslite;

import com.belmelia.plugin.soslite.upload.SosUploader;

/**
 * Uploads the front camera's photo (datatype "2") for the SOS session.
 */
class UploadFrontPhotoRunnable implements Runnable {

	final SosLiteService service;

	UploadFrontPhotoRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			SosUploader.postData(service.sessionId, "2",
					service.frontPhotoPath);
		} catch (Exception e) {
			SosLiteService.LOG.debug(e);
		}
	}
}
