/*
 * Describes an action type for display: icon and label resources, setting-specific label and icon,
 * configuration fragment, sort order and dependencies.
 */
package com.dalrivo.framework.action;

import android.graphics.drawable.Drawable;

public interface ActionDescriptor<A extends Action<?>, S extends ActionSetting> {

	int getActiveIconId();

	String getLabel(S setting);

	int getInactiveIconId();

	Drawable getIcon(S setting);

	int getLabelId();

	int getDescriptionId();

	Class<? extends ActionFragment<?>> getFragmentClass();

	int getOrder();

	ActionDependency[] getDependencies();
}
