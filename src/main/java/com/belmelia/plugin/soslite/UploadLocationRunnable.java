package com.belmelia.plugin.soslite;

import com.belmelia.plugin.soslite.upload.SosUploader;

/**
 * Uploads the address and coordinates of the location, as text (datatype "0") for the SOS session.
 */
class UploadLocationRunnable implements Runnable {

	final SosLiteService service;

	UploadLocationRunnable(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void run() {
		try {
			SosUploader.postData(service.sessionId, "0",
					service.address + " (" + service.latitude + ", " + service.longitude + ")");
		} catch (Exception e) {
			SosLiteService.LOG.debug(e);
		}
	}
}
