/*
 * Extends gesture listening with a way to run a given action class and setting for a gesture
 * directly.
 */
package com.dalrivo.framework.dispatch;

import com.dalrivo.framework.action.ActionSetting;
import com.dalrivo.framework.recognition.Gesture;
import com.dalrivo.framework.recognition.GestureListener;

public interface ActionDispatcher extends GestureListener {

	boolean dispatchAction(Gesture gesture, Class<?> actionClass, ActionSetting actionSetting);

}
