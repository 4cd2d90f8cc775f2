/*
 * Reacts to the system headset plug broadcast. For a headset name not in HeadsetStateBroadcaster's
 * known set, and not marked with a from_smartkey extra, it reports the state to AppContext and
 * opens a resolve activity when plugged. On unplug it marks the headset disconnected and destroys
 * every session held by SessionManager. For a known name that equals the local device name, only
 * the first event this class receives, and only if it says unplugged, marks the headset connected
 * and broadcasts a microphone disconnect. A static flag shared by all instances records whether
 * that first event has been seen.
 */
package com.dalrivo.framework.recognition.detection;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.media.AudioManager;
import android.os.Bundle;

import com.dalrivo.framework.AppContext;
import com.dalrivo.framework.dispatch.Session;
import com.dalrivo.framework.dispatch.SessionManager;
import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;

public class HeadsetPlugReceiver extends BroadcastReceiver {

    /**
     * Filter matching the system headset plug action with priority Integer.MAX_VALUE, exposed for
     * registering this receiver.
     */
    public final static IntentFilter intentFilter;
    
    static {
    	intentFilter = new IntentFilter();
        intentFilter.addAction(AudioManager.ACTION_HEADSET_PLUG);
        intentFilter.addCategory(Intent.CATEGORY_DEFAULT);
        intentFilter.setPriority(Integer.MAX_VALUE);
    }
    
    private final LogWrapper log = LoggerFactory.getLogger(HeadsetPlugReceiver.class);
    
    // only the first received event may reset the state of the local device
    private static boolean firstEvent = true;

    @Override
    public void onReceive(final Context context, final Intent intent) {
    	final Bundle bundle = intent.getExtras();  
        // Broadcasts with no extras are ignored entirely; the extras read below default to 0, or
        // null for the name, when a key is absent.
        if(bundle != null) {  
            final int state = intent.getIntExtra("state", 0); /* 0 : unplugged, 1: plugged. */
            final int microphone = intent.getIntExtra("microphone", 0);
            final String name = intent.getStringExtra("name");
            
            // Captured before the flag is cleared so this call still knows it was the first; every
            // later call sees false.
            final boolean isFirstEvent = firstEvent;
            synchronized (HeadsetPlugReceiver.class) {
            	if (firstEvent) {
            		firstEvent = false;
            	}
			}
            log.error(name+":"+state+":"+microphone);
            // Known headset names skip the whole reporting path and can reach only the first-event
            // branch at the end.
            if(!HeadsetStateBroadcaster.isKnownHeadset(name)) {
            	// Intents sent by HeadsetStateBroadcaster's older-platform path carry
            	// from_smartkey, which keeps them from being reported again here.
            	if(!bundle.containsKey("from_smartkey")) {
                	AppContext.onHeadsetStateChanged(state, name, microphone);
                    // Any nonzero state counts as plugged.
                    if(state != 0) {
                    	log.debugFormat("headset[%s] plugged\n", name);
                        final Intent resolve = new Intent();
                        resolve.putExtra("name", name);
                        resolve.putExtra("state", state);
                        resolve.putExtra("microphone", microphone);
                        resolve.setAction("com.dalrivo.intent.action.HEADSET_RESOLVE");
                        resolve.addCategory(Intent.CATEGORY_DEFAULT);
                        // NEW_TASK is required to start an activity from a receiver's context.
                        // CLEAR_TASK and EXCLUDE_FROM_RECENTS make it open as a fresh task kept
                        // out of the recents list.
                        resolve.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        resolve.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        resolve.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
                        
                        try {
                        	context.startActivity(resolve);
                        } catch (ActivityNotFoundException e) {
                        	log.error(e);
                        }
                    }
                    
                    if(state == 0 && !HeadsetStateBroadcaster.isKnownHeadset(name)) {
                    	log.debugFormat("headset[%s] unplugged\n", name);
                    	// The headset is marked disconnected before the sessions are destroyed;
                    	// the session array is walked in the order SessionManager returns it.
                    	AppContext.setHeadsetConnected(false);
                        Session sessions[] = SessionManager.getInstance().getSessions();
                        for(Session session : sessions) {
                        	session.destroy();
                        }
                    }
                }
            }
            else if(isFirstEvent && HeadsetStateBroadcaster.isSmartKeyDevice(name) && state == 0) { //first event of local device as disconnected
            	AppContext.setHeadsetConnected(true);
            	HeadsetStateBroadcaster.disconnectMicrophone(microphone);
            }
        }  
    }
}
