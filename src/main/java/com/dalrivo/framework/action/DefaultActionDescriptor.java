/*
 * Base descriptor that reports nothing: zero ids, null label, icon and fragment, order 0, and no
 * dependencies. Subclasses override only what they need.
 */
package com.dalrivo.framework.action;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.dalrivo.framework.AppContext;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

public class DefaultActionDescriptor<A extends Action<?>, S extends ActionSetting>
		implements ActionDescriptor<A, S> {

	protected final Class<?> actionClass;

	protected final Context context;

	protected final Resources resources;

	/**
	 * Takes the action class from the first type argument of the direct superclass, using the raw
	 * class if that argument is generic. It also captures the application context and its
	 * resources for subclasses to use.
	 */
	public DefaultActionDescriptor() {
		Type type = ((ParameterizedType) this.getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
		this.actionClass = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type)
				.getRawType() : type);
		this.context = AppContext.getInstance();
		this.resources = context.getResources();
	}

	@Override
	public int getActiveIconId() {
		return 0;
	}

	@Override
	public String getLabel(S setting) {
		return null;
	}

	@Override
	public int getInactiveIconId() {
		return 0;
	}

	@Override
	public Drawable getIcon(S setting) {
		return null;
	}

	@Override
	public int getLabelId() {
		return 0;
	}

	@Override
	public int getDescriptionId() {
		return 0;
	}

	@Override
	public Class<? extends ActionFragment<?>> getFragmentClass() {
		return null;
	}

	@Override
	public int getOrder() {
		return 0;
	}

	@Override
	public ActionDependency[] getDependencies() {
		// Returns a new empty array, not null, so callers can iterate it without a null check.
		return new ActionDependency[] {};
	}

}
