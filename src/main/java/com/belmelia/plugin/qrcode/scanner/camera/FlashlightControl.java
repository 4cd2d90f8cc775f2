package com.belmelia.plugin.qrcode.scanner.camera;

import android.os.IBinder;

import com.belmelia.plugin.qrcode.log.DebugLog;

import java.lang.reflect.Method;

/**
 * Switches the flashlight through the platform's hidden hardware service, where a device still has
 * one (android.os.IHardwareService.setFlashlightEnabled). Where it is missing nothing happens; the
 * torch itself is set through Camera.Parameters in CameraManager.
 */
final class FlashlightControl {

	private static final String TAG = FlashlightControl.class.getSimpleName();

	private static final Object hardwareService;
	private static final Method setFlashEnabledMethod;

	static {
		hardwareService = getHardwareService();
		setFlashEnabledMethod = getSetFlashEnabledMethod(hardwareService);
		if (hardwareService == null) {
			DebugLog.debug(TAG, "This device does not support control of a flashlight");
		}
	}

	private FlashlightControl() {
	}

	private static Object getHardwareService() {
		try {
			Class<?> serviceManagerClass = Class.forName("android.os.ServiceManager");
			Method getServiceMethod = serviceManagerClass.getMethod("getService", String.class);
			Object hardwareBinder = getServiceMethod.invoke(null, "hardware");
			if (hardwareBinder == null) {
				return null;
			}
			Class<?> stubClass = Class.forName("android.os.IHardwareService$Stub");
			Method asInterfaceMethod = stubClass.getMethod("asInterface", IBinder.class);
			return asInterfaceMethod.invoke(null, hardwareBinder);
		} catch (Throwable e) {
			return null;
		}
	}

	private static Method getSetFlashEnabledMethod(Object iHardwareService) {
		if (iHardwareService == null) {
			return null;
		}
		try {
			return iHardwareService.getClass().getMethod("setFlashlightEnabled", boolean.class);
		} catch (Throwable e) {
			return null;
		}
	}

	static void setFlashlight(boolean active) {
		if (hardwareService != null && setFlashEnabledMethod != null) {
			try {
				setFlashEnabledMethod.invoke(hardwareService, active);
			} catch (Throwable e) {
				DebugLog.debug(TAG, "Unexpected error while setting flashlight: " + e);
			}
		}
	}

	static void disableFlashlight() {
		setFlashlight(false);
	}
}
