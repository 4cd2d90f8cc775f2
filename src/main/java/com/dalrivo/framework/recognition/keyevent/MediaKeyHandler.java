/*
 * Maps media key events to dash or star gestures. Cancelled presses are rejected. Headset hook and
 * play/pause give a dash on a long-press or first-repeat down; on release they give a dash or star
 * depending on how long the key was held. Stop gives a dash on release, and next gives a dash on
 * press. Anything else throws UnrecognizedEventException. Every device except one named AVRCP is
 * accepted, including a null device.
 */
package com.dalrivo.framework.recognition.keyevent;

import android.content.Context;
import android.content.Intent;
import android.view.InputDevice;
import android.view.KeyEvent;

import com.dalrivo.framework.recognition.DashGestureEvent;
import com.dalrivo.framework.recognition.Gesture;
import com.dalrivo.framework.recognition.GestureRecognizer;
import com.dalrivo.framework.recognition.StarGestureEvent;

public class MediaKeyHandler implements KeyEventHandler {

	@Override
	public Gesture parse(final Context context, final Intent intent)
			throws UnrecognizedEventException {
		// The event is not null-checked here; GestureDispatcher calls parse only after finding a
		// key event in the same intent.
		final KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
		final int flags = event.getFlags();
		final long downTime = event.getDownTime();
		final long eventTime = event.getEventTime();
		
		if ((flags & KeyEvent.FLAG_CANCELED) != 0 || (flags & KeyEvent.FLAG_CANCELED_LONG_PRESS) != 0) {
			throw new UnrecognizedEventException(event.toString());
		}
		
		switch (event.getKeyCode()) {
		case KeyEvent.KEYCODE_HEADSETHOOK:
		case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
			final int repeatCount = event.getRepeatCount();
			switch (event.getAction()) {
			
			case KeyEvent.ACTION_DOWN:
				// A down event flagged as a long press yields a dash immediately, whatever its
				// repeat count.
				if ((flags & KeyEvent.FLAG_LONG_PRESS) != 0) {
					return new DashGestureEvent(downTime, eventTime);
				}
				//continuous press? we only support 1 continuous click.
				else if (repeatCount > 1 || repeatCount <= 0){
					break;
				}
				else {
					return new DashGestureEvent(downTime, eventTime);
				}
			case KeyEvent.ACTION_UP:
				// a press held longer than the timeout is a dash, a shorter one a star
				return eventTime - downTime > GestureRecognizer.getInstance().getTimeout() ? new DashGestureEvent(downTime, eventTime) : new StarGestureEvent(downTime, eventTime);
			}
			// Other actions, and the repeat cases rejected above, leave the switch and reach the
			// exception.
			break;
		
		case KeyEvent.KEYCODE_MEDIA_STOP:
			switch (event.getAction()) {
			case KeyEvent.ACTION_UP:
				return new DashGestureEvent(downTime, eventTime);
			}
			break;
			
		case KeyEvent.KEYCODE_MEDIA_NEXT:
			switch (event.getAction()) {
			case KeyEvent.ACTION_DOWN:
				return new DashGestureEvent(downTime, eventTime);
			}
			break;
		default:
			break;
		}
		
		throw new UnrecognizedEventException(event.toString());
	}

	@Override
	public boolean accepts(final InputDevice device) {
		// This is the exact opposite of BroadcastForwardHandler.accepts, so each device goes to
		// exactly one of the two handlers.
		return device == null || !"AVRCP".equalsIgnoreCase(device.getName());
	}

}
