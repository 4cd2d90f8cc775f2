/*
 * Pushes a wired headset state into the system under a given name, and holds the name checks the
 * receivers use. broadcastWiredState picks a path by platform level. Below JELLY_BEAN it sends an
 * ACTION_HEADSET_PLUG intent marked from_smartkey through ActivityManagerNative's
 * broadcastStickyIntent. Otherwise it calls setWiredDeviceConnectionState on AudioManager.
 * disconnectMicrophone and connectMicrophone apply state 0 or 1 to the local device name read once
 * from AppContext at class load. Any failure of the reflective calls is logged and swallowed, so
 * callers get no signal.
 */
package com.dalrivo.framework.recognition.detection;

import android.content.Intent;
import android.media.AudioManager;
import android.os.Build;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Set;

public class HeadsetStateBroadcaster {

	private final static LogWrapper log = LoggerFactory.getLogger(HeadsetStateBroadcaster.class);
	/**
	 * Fixed set of headset names, filled in the static block below. The lookup is an exact,
	 * case-sensitive match, and a null name is never found.
	 */
	private final static Set<String> knownHeadsets = new HashSet<String>();
	/**
	 * Read once when the class loads; isSmartKeyDevice and both microphone methods use this stored
	 * value.
	 */
	private final static String localDeviceName = AppContext.getDeviceName();
	  
	private HeadsetStateBroadcaster() {
	}
	
	public static void disconnectMicrophone(int microphone) {
		broadcastWiredState(localDeviceName, 0, microphone);
	}
	
	public static void connectMicrophone(int microphone) {
		broadcastWiredState(localDeviceName, 1, microphone);
	}
	
	public static void broadcastWiredState(String name, int state, int microphone) {
		final AudioManager audioManager = SystemServices.getAudioManager(AppContext.getContext());
		log.error("setWiredDeviceConnectionState("+name + ", "+state+", "+microphone);
        try {
        	if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
	        	Intent intent = new Intent();
	            intent.putExtra("name", name);
	            intent.putExtra("state", state);
	            intent.putExtra("microphone", microphone);
	            intent.putExtra("from_smartkey", 1);
	            // REGISTERED_ONLY limits delivery to receivers registered at runtime, not those
	            // declared in a manifest.
	            intent.addFlags(Intent.FLAG_RECEIVER_REGISTERED_ONLY);
	            intent.setAction(AudioManager.ACTION_HEADSET_PLUG);
	            // sticky broadcast through the hidden ActivityManagerNative API
            	Class activityManagerNative = Class.forName("android.app.ActivityManagerNative");
	    		Method broadcastStickyIntent = activityManagerNative.getMethod("broadcastStickyIntent", new Class[]{Intent.class,String.class});
	    		broadcastStickyIntent.setAccessible(true);
	    		broadcastStickyIntent.invoke(activityManagerNative, intent, null);
        	}
        	else {
        		// hidden AudioManager API, called through reflection
	            Method method = audioManager.getClass().getMethod(
	            		"setWiredDeviceConnectionState", 
	            		new Class[]{int.class, int.class, String.class});
	            method.setAccessible(true);
	            // The first argument is chosen from microphone: 0 selects one device-type
	            // constant, any other value selects the other. State and name pass through
	            // unchanged.
	            method.invoke(audioManager, (microphone == 0) ? 8 : 4, state, name);
        	}
        } catch (Throwable ignore) {
        	log.error(ignore);
        }
	}
	
	public static boolean isSmartKeyDevice(String name) {
		// Calling equals on the stored name means a null argument yields false, provided the
		// stored name is set.
		return localDeviceName.equals(name);
	}
	
	public static boolean isKnownHeadset(String name) {
		return knownHeadsets.contains(name);
	}
	
	static {
		knownHeadsets.add("headset-zhijian-artificial");
		knownHeadsets.add("klick-headset");
	}
	
}
