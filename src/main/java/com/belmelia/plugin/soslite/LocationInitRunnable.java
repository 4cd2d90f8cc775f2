/*
 * Sets up and starts one Baidu location request for a SosLiteService on a dedicated thread,
 * storing the option and client in the service's own fields. Results reach the service's
 * onReceiveLocation, because the service is registered as the listener.
 */
package com.belmelia.plugin.soslite;

import android.os.Looper;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

class LocationInitRunnable implements Runnable {
	
	final SosLiteService service;
	
	LocationInitRunnable(SosLiteService service) {
		this.service = service;
	}

	public void run() {
		try {
			// prepare() gives this thread a message queue, and loop() at the end blocks to run
			// that queue, so the thread stays alive after requestLocation returns.
			Looper.prepare();

			service.locationOption = new LocationClientOption();
			service.locationOption.setOpenGps(true); // 打开gps     
			service.locationOption.setCoorType("gcj02"); // 设置坐标类型     
			service.locationOption.setServiceName("com.baidu.location.service_v2.9");     
			service.locationOption.setPoiExtraInfo(false);     
			service.locationOption.setAddrType("all");     
			service.locationOption.setPriority(2);  
			service.locationOption.setPoiNumber(10);     
			service.locationOption.disableCache(true);
			service.locationClient = new LocationClient(service.context);
			service.locationClient.setAK("YOUR_BAIDU_AK");
			service.locationClient.registerLocationListener(service); // 注册监听函数
			service.locationClient.setLocOption(service.locationOption);
			service.locationClient.start();
			service.locationClient.requestLocation();
			Looper.loop();
		} catch (Exception e) {
			// Any setup failure becomes the same location-error broadcast that SosLiteService
			// sends for a bad fix.
			SosLiteService.LOG.debug(e);
			SosUtils.sendAction(
					"com.belmelia.plugin.soslite.service.for.location.error",
					service.context);
		}
	}
}
