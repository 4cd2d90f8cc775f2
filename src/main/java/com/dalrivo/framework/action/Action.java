package com.dalrivo.framework.action;

import com.dalrivo.framework.dispatch.SessionCallback;

/**
 * 由 {@link Action} 定义的一系列动作
 * 
 * @param <T>
 *            此 {@link Action} 所使用的配置
 * @see ActionSetting
 */
public interface Action<T extends ActionSetting> extends SessionCallback,
		Runnable {

	/**
	 * 获取 {@link Action} 的名称
	 * 
	 * @return {@link Action} 的名称
	 */
	public String getName();

	/**
	 * 获取 {@link Action} 使用的配置
	 * 
	 * @return {@link Action} 使用的配置
	 * @see ActionSetting
	 */
	public T getSetting();
}
