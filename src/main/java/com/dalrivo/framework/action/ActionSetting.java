package com.dalrivo.framework.action;

import java.io.Serializable;

/**
 * 此接口标记 {@link Action} 配置，{@link Action} 的配置以 {@link String} 类型的
 * {@link ActionSetting#getId()} 为主键，并记录所绑定的手势
 * 
 * @see Action
 */
public interface ActionSetting extends Serializable {

	public String getGesture();

	public String getId();

	public void setGesture(String mapping);

	public void setId(String id);

}
