/*
 * Receives behavior events and posts each one as a ReportTask to a single low-priority background
 * thread. Events are therefore reported one at a time, in the order they arrive.
 */
package com.dalrivo.framework.analytics;

import android.os.Handler;
import android.os.HandlerThread;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 用户行为分析器
 * <p>
 * 在后台线程中上报用户行为
 * 
 * @see BehaviorEvent
 * @see Action
 */
public class BehaviorAnalyzer implements BehaviorListener {

	/**
	 * Maps each setting class to its reportable fields. ReportTask fills it lazily on the analyzer
	 * thread and reuses it.
	 */
	static final Map<Class<?>, List<Field>> fieldCache = new HashMap<Class<?>, List<Field>>();
	
	private final HandlerThread thread = new HandlerThread("BehaviorAnalyzer");
	
	private final Handler handler;

	public BehaviorAnalyzer() {
		thread.setPriority(Thread.MIN_PRIORITY);
		thread.start();
		handler = new Handler(thread.getLooper());
	}
	
	@Override
	public void handle(BehaviorEvent event) {
		handler.post(new ReportTask(this, event));
	}

}
