package com.dalrivo.framework.action;

import android.content.Context;

import com.dalrivo.framework.annotation.settings.SchemaSettings;
import com.dalrivo.framework.dispatch.Session;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * 扩展 {@link Action} 的基本 {@link Action} 实现
 * 
 * @param <T>
 *            此 {@link Action} 所使用的配置
 * @see Action
 */
public abstract class BaseAction<T extends ActionSetting> implements Action<T> {

	private final T setting;

	private final Context context;

	private final WeakReference<Session> hostRef;

	/**
	 * 根据 {@link Session} 与配置创建 {@link BaseAction}
	 * 
	 * @param host
	 *            相关联的{@link Session}
	 * @param setting
	 *            {@link BaseAction} 使用的配置
	 */
	protected BaseAction(Session host, T setting) {
		this.setting = setting;
		// host must not be null. Its context is captured once and kept strongly.
		this.context = host.getContext();
		// A weak reference, so an action cannot keep its Session alive. getSession may return null
		// once the Session is collected.
		this.hostRef = new WeakReference<Session>(host);
	}

	/**
	 * 获取 {@link Action} 所持有的 {@link ActionSetting} 类型
	 * <p>
	 * 此方法将查询 {@link Action} 继承的具体类型参数
	 * 
	 * @param actionClass
	 *            {@link Action} 的类型
	 * @return 传入 {@link Action} 所持有 {@link ActionSetting} 的类型
	 */
	public static Class<? extends ActionSetting> getActionSettingClass(
			Class<? extends Action<?>> actionClass) {
		// The class must directly extend a parameterized type, otherwise the cast throws
		// ClassCastException. For FooAction extends BaseAction<FooSetting>, the result is
		// FooSetting. A generic argument gives its raw type.
		Type superclass = actionClass.getGenericSuperclass();
		Type type = ((ParameterizedType) superclass).getActualTypeArguments()[0];
		@SuppressWarnings("unchecked")
		Class<? extends ActionSetting> settingClass = (Class<? extends ActionSetting>) (type instanceof ParameterizedType ? ((ParameterizedType) type)
				.getRawType() : type);
		return settingClass;
	}

	/**
	 * Returns null when the class is missing or is not an Action. Other exceptions from the lookup
	 * propagate.
	 */
	public static Class<? extends ActionSetting> getActionSettingClass(
			String actionClassName) {
		try {
			Class<?> derivativeClass = Class.forName(actionClassName);
			if (Action.class.isAssignableFrom(derivativeClass)) {
				@SuppressWarnings("unchecked")
				Class<Action<?>> temp = (Class<Action<?>>) derivativeClass;
				return BaseAction.getActionSettingClass(temp);
			}
		} catch (ClassNotFoundException e) {
		}
		return null;
	}

	public static int getActiveIconId(Class<?> actionClass) {
		try {
			// Reads activeIconId() of SchemaSettings. Without the annotation, the null dereference is
			// caught and 0 is returned.
			return actionClass.getAnnotation(SchemaSettings.class).activeIconId();
		} catch (Exception e) {
		}
		return 0;
	}

	public static int getActiveIconId(String actionClassName) {
		try {
			return getActiveIconId(Class.forName(actionClassName));
		} catch (Exception e) {
		}
		return 0;
	}

	public static int getDescription(Class<?> actionClass) {
		try {
			// Reads descriptionId() of SchemaSettings, or 0 when it is absent.
			return actionClass.getAnnotation(SchemaSettings.class).descriptionId();
		} catch (Exception e) {
		}
		return 0;
	}

	public static int getDescription(String actionClassName) {
		try {
			return getDescription(Class.forName(actionClassName));
		} catch (Exception e) {
		}
		return 0;
	}

	@SuppressWarnings("unchecked")
	public static ActionDescriptor<Action<?>, ActionSetting> getDescriptor(
			Class<?> actionClass) {
		try {
			// getDeclaredField only looks at this class, so a DESCRIPTOR declared on a superclass
			// is not found and null is returned.
			Field descriptor = actionClass.getDeclaredField("DESCRIPTOR");
			descriptor.setAccessible(true);
			// The field must be static, since it is read with a null receiver.
			return (ActionDescriptor<Action<?>, ActionSetting>) descriptor
					.get(null);
		} catch (Exception e) {
		}
		return null;
	}

	public static ActionDescriptor<Action<?>, ActionSetting> getDescriptor(
			String actionClassName) {
		try {
			return getDescriptor(Class.forName(actionClassName));
		} catch (Exception e) {
		}
		return null;
	}

	public static int getInactiveIconId(Class<?> actionClass) {
		try {
			// Reads inactiveIconId() of SchemaSettings, or 0 when it is absent.
			return actionClass.getAnnotation(SchemaSettings.class).inactiveIconId();
		} catch (Exception e) {
		}
		return 0;
	}

	public static int getInactiveIconId(String actionClassName) {
		try {
			return getInactiveIconId(Class.forName(actionClassName));
		} catch (Exception e) {
		}
		return 0;
	}

	public static int getLabelId(Class<?> actionClass) {
		try {
			// Reads labelId() of SchemaSettings, or 0 when it is absent.
			return actionClass.getAnnotation(SchemaSettings.class).labelId();
		} catch (Exception e) {
		}
		return 0;
	}

	public static int getLabelId(String actionClassName) {
		try {
			return getLabelId(Class.forName(actionClassName));
		} catch (Exception e) {
		}
		return 0;
	}

	public static String getName(Class<?> actionClass) {
		try {
			return actionClass.getAnnotation(SchemaSettings.class).label();
		} catch (Exception e) {
		}
		// Without the annotation, the simple class name is used.
		return actionClass.getSimpleName();
	}

	public static String getName(String actionClassName) {
		try {
			return getName(Class.forName(actionClassName));
		} catch (Exception e) {
		}
		// A class that cannot be loaded is named by the string it was given.
		return actionClassName;
	}

	/**
	 * 获取当前 {@link Action} 的上下文
	 * 
	 * @return 上下文
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * 获取当前 {@link Action} 所依附的 {@link Session}
	 * 
	 * @return 当前 {@link Action} 所依附的 {@link Session}
	 */
	protected Session getSession() {
		return hostRef.get();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public String getName() {
		try {
			return this.getClass().getAnnotation(SchemaSettings.class).label();
		} catch (Exception e) {
		}
		// Fallback name with dots replaced, e.g. "com.a.FooAction" becomes "com_a_FooAction".
		return getClass().getName().replace('.', '_');
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 通过 {@link BaseAction} 创建的 {@link Action} 所持有的配置
	 */
	@Override
	public T getSetting() {
		return setting;
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 默认实现
	 */
	@Override
	public void onDestroy(Session host) {
	}

	/**
	 * {@inheritDoc}
	 * <p>
	 * 默认实现
	 */
	@Override
	public void onStart(Session host) {
	}
}
