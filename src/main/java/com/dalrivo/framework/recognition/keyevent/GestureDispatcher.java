/*
 * Turns a media-button intent into a gesture on the GestureRecognizer queue. The single shared
 * instance tries its handlers in a fixed order: forwarding first, media keys second. Each handler
 * is offered the intent only if it accepts the event's input device. The first parse that returns
 * a gesture is enqueued, and dispatch returns true. A missing key event, no accepting handler, or
 * every accepting handler throwing UnrecognizedEventException gives false.
 */
package com.dalrivo.framework.recognition.keyevent;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;

import com.dalrivo.framework.log.LogWrapper;
import com.dalrivo.framework.log.LoggerFactory;
import com.dalrivo.framework.recognition.GestureRecognizer;

import java.util.Vector;

public class GestureDispatcher {

	private static final GestureDispatcher instance = new GestureDispatcher();
	private final LogWrapper log = LoggerFactory.getLogger(GestureDispatcher.class);
	/**
	 * Vector gives synchronized access; insertion order in the constructor is the order handlers
	 * are tried.
	 */
	private final Vector<KeyEventHandler> handlers = new Vector<KeyEventHandler>();
	
	private GestureDispatcher() {
		handlers.add(new BroadcastForwardHandler());
		handlers.add(new MediaKeyHandler());
	}
	
	public static GestureDispatcher getInstance() {
		return instance;
	}
	
	public boolean dispatch(final Context context, final Intent intent) {
		final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		if (event == null) {
			return false;
		}
		
		final long current = SystemClock.uptimeMillis();
		log.error(event.toString());
		// Logs how many uptime milliseconds have passed since the key went down and since the
		// event was created, since KeyEvent times use the same clock.
		log.error("DOWN_DELAYED:" + (current - event.getDownTime()) + " EVENT_DELAYED:" + (current - event.getEventTime()));
		
		final GestureRecognizer recognizer = GestureRecognizer.getInstance();
		for (KeyEventHandler handler: handlers) {
			// A null device is accepted only by MediaKeyHandler, and an AVRCP device only by
			// BroadcastForwardHandler.
			if (handler.accepts(event.getDevice())) {
				try {
					recognizer.enqueue(handler.parse(context, intent));
					return true;
				}
				//not a valid event. try another handler
				catch (UnrecognizedEventException e) {
				}
			}
		}
		return false;
	}
}
