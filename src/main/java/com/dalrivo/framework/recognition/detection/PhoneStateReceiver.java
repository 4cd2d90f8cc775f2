/*
 * Watches phone-state changes and outgoing calls so that a microphone the app has active gets
 * released when a call starts. An outgoing call or a ringing state calls syncMicrophoneState. That
 * method broadcasts a microphone disconnect for the local device through HeadsetStateBroadcaster
 * only when AppContext reports the microphone active. Off-hook and idle states are only logged.
 */
package com.dalrivo.framework.recognition.detection;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.telephony.TelephonyManager;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.SystemServices;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

public class PhoneStateReceiver extends BroadcastReceiver {
	
	/**
	 * Filter matching both phone-state changes and new outgoing calls, for registering this
	 * receiver.
	 */
	public final static IntentFilter intentFilter;
    
	private final LogWrapper log = LoggerFactory.getLogger(PhoneStateReceiver.class);
	
    static {
    	intentFilter = new IntentFilter();
        intentFilter.addAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        intentFilter.addAction(Intent.ACTION_NEW_OUTGOING_CALL);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
    }

    private void syncMicrophoneState() {
    	if (AppContext.isMicrophoneActive()) {
    		// The microphone value passed on comes from AppContext, so the disconnect carries the
    		// same microphone state the app recorded.
    		HeadsetStateBroadcaster.disconnectMicrophone(AppContext.getMicrophoneState());
    	}
    }
    
    @Override
    public void onReceive(Context context, Intent intent) {
        final String action = intent.getAction();
        final TelephonyManager tm = SystemServices.getTelephonyManager(context);
        // Outgoing calls act at once. Every other action falls through to the current call state
        // queried from TelephonyManager, not to any state extra in the intent.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
        	syncMicrophoneState();
        }
        else {
            switch (tm.getCallState()) {
            case TelephonyManager.CALL_STATE_RINGING:
            	syncMicrophoneState();
            	// The number is read from the intent extra and is null when that extra is absent.
            	log.error("Incomming call:" + intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER));
                break;
            case TelephonyManager.CALL_STATE_OFFHOOK:
            	log.error("CALL_STATE_OFFHOOK");
                break;
            case TelephonyManager.CALL_STATE_IDLE:
            	log.error("CALL_STATE_IDLE");
                break;
            }
        }
    }

}
