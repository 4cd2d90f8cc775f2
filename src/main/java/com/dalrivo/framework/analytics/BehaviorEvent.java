package com.dalrivo.framework.analytics;

import android.content.Context;

import com.dalrivo.framework.action.Action;
import com.dalrivo.framework.recognition.Gesture;

import java.util.EventObject;

/**
 * 用户行为事件
 * 
 * @see Action
 */
public class BehaviorEvent extends EventObject {

	private static final long serialVersionUID = -1903053338048636639L;

	private final Context context;

	private final Gesture gesture;

	/**
	 * 创建用户行为事件
	 * 
	 * @param context
	 *            事件执行的上下文
	 * @param source
	 *            事件源action
	 * @param gesture
	 *            用户手势
	 */
	public BehaviorEvent(Context context, Action<?> source, Gesture gesture) {
		super(source);
		this.context = context;
		this.gesture = gesture;
	}

	/**
	 * 获得事件执行的上下文
	 * 
	 * @return 事件的上下文
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * 获得用户手势
	 * 
	 * @return 手势
	 */
	public Gesture getGesture() {
		return gesture;
	}
}
