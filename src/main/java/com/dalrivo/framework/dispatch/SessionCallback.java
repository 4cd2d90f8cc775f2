/*
 * Notified when a session starts and when it is destroyed.
 */
package com.dalrivo.framework.dispatch;

public abstract interface SessionCallback {

	void onStart(Session session);

	void onDestroy(Session session);

}
