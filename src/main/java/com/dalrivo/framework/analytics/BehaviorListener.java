package com.dalrivo.framework.analytics;

/**
 * 用户行为监听器
 * 
 * @see BehaviorEvent
 */
public interface BehaviorListener {

	/**
	 * The BehaviorAnalyzer implementation only queues the event, so callers are never blocked by
	 * reporting.
	 */
	void handle(BehaviorEvent event);
}
