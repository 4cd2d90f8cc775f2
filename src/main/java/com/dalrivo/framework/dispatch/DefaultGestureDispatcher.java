/*
 * Concrete dispatcher that registers a BehaviorAnalyzer as its first behavior listener.
 */
package com.dalrivo.framework.dispatch;

import com.dalrivo.framework.analytics.BehaviorAnalyzer;

public class DefaultGestureDispatcher extends GestureDispatcher {

	public DefaultGestureDispatcher() {
		addListener(new BehaviorAnalyzer());
	}

}
