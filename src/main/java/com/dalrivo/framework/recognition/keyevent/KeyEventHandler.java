package com.dalrivo.framework.recognition.keyevent;

import android.content.Context;
import android.content.Intent;
import android.view.InputDevice;

import com.dalrivo.framework.recognition.Gesture;

/**
 * Turns a media-button intent from the devices it accepts into a gesture.
 */
public interface KeyEventHandler {

	Gesture parse(Context context, Intent intent) throws UnrecognizedEventException;

	boolean accepts(InputDevice device);
}
