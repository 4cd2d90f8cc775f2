package com.belmelia.plugin.soslite;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

/**
 * Receives the results of the SOS run's parts (location, photos, recording): sends the SMS,
 * starts each part's upload and tells the service which parts have ended.
 */
class SosReceiver extends BroadcastReceiver {

	/**
	 * Location requests after the first failed one, before the SMS goes out without an address.
	 */
	private static final int MAX_LOCATION_RETRIES = 3;

	final SosLiteService service;

	SosReceiver(SosLiteService service) {
		this.service = service;
	}

	@Override
	public void onReceive(Context context, Intent intent) {
		String action = intent.getAction();
		if ("com.belmelia.plugin.soslite.service.for.location".equals(action)) {
			service.address = intent.getStringExtra("adr");
			service.latitude = intent.getDoubleExtra("lat", 0);
			service.longitude = intent.getDoubleExtra("lon", 0);
			service.sendSms(service.setting, service.address, service.context);
			new Thread(service.uploadLocationRunnable, "uploadLocation").start();
			service.onLocationStopped();
		} else if ("com.belmelia.plugin.soslite.service.for.location.error".equals(action)) {
			if (service.locationClient != null
					&& service.retryCount < MAX_LOCATION_RETRIES) {
				service.retryCount++;
				service.locationClient.start();
				service.locationClient.requestLocation();
			} else {
				service.sendSms(service.setting, "", service.context);
				service.onLocationStopped();
			}
		} else if ("com.belmelia.plugin.soslite.service.for.capture".equals(action)) {
			String path = intent.getStringExtra("path");
			if (isFrontCapture()) {
				service.frontPhotoPath = path;
				new Thread(service.uploadFrontPhotoRunnable, "uploadFrontPhoto").start();
				service.onFrontCaptureStopped();
			} else {
				service.backPhotoPath = path;
				new Thread(service.uploadBackPhotoRunnable, "uploadBackPhoto").start();
				startFrontCapture();
				service.onBackCaptureStopped();
			}
		} else if ("com.belmelia.plugin.soslite.service.for.capture.error".equals(action)) {
			Toast.makeText(service.context,
					R.string.action_soslite_toast_open_camare_error,
					Toast.LENGTH_SHORT).show();
			if (isFrontCapture()) {
				service.onFrontCaptureStopped();
			} else {
				startFrontCapture();
				service.onBackCaptureStopped();
			}
		} else if ("com.belmelia.plugin.soslite.service.for.record".equals(action)) {
			service.recordPath = intent.getStringExtra("path");
			new Thread(service.uploadRecordRunnable, "uploadRecord").start();
			service.onRecordStopped();
		} else if ("com.belmelia.plugin.soslite.service.for.record.error".equals(action)) {
			service.onRecordStopped();
		}
	}

	/**
	 * The front photo follows the back one, on devices that have a front camera.
	 */
	private void startFrontCapture() {
		if (service.hasSystemFeature("android.hardware.camera.front",
				service.context)) {
			service.frontCaptureThread = new Thread(service.frontCaptureRunnable,
					"frontCapturRunnable");
			service.frontCaptureThread.start();
		}
	}

	/**
	 * The back photo comes first; once the front capture has started, results are the front one's.
	 */
	private boolean isFrontCapture() {
		return service.frontCaptureThread != null;
	}
}
