package com.dalrivo.framework.util;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * 描述 : 反射工具
 */
public final class ReflectUtils {

	/**
	 * 根据属性名称查找Field，沿父类向上查找
	 * 
	 * @param clazz 反射的类
	 * @param name 属性名
	 * @return 查找失败返回NULL
	 */
	public static Field findField(Class<?> clazz, String name) {
		// getDeclaredField also finds private fields. The nearest declaration wins, so a subclass
		// field shadows one in a superclass. Fields on Object are never searched.
		while (clazz != Object.class) {
			try {
				return clazz.getDeclaredField(name);
			} catch (NoSuchFieldException e) {
				clazz = clazz.getSuperclass();
			}
		}
		return null;
	}

	/**
	 * 根据方法名称查找Method，沿父类向上查找
	 * 
	 * @param clazz 反射的类
	 * @param name 方法名
	 * @param parameterTypes 参数类型列表
	 * @return 查找失败返回NULL
	 */
	public static Method findMethod(Class<?> clazz, String name, Class<?>... parameterTypes) {
		// Parameter types must match the declaration exactly; a subtype does not match.
		while (clazz != Object.class) {
			try {
				return clazz.getDeclaredMethod(name, parameterTypes);
			} catch (NoSuchMethodException e) {
				clazz = clazz.getSuperclass();
			}
		}
		return null;
	}

}
