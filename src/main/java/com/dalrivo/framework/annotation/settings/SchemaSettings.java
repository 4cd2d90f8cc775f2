/*
 * Runtime-retained settings metadata for a type: a text label, resource ids for label, description
 * and two icons, and an order, each with a default.
 */
package com.dalrivo.framework.annotation.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface SchemaSettings {
	String label() default "";

	int labelId() default 0;

	int descriptionId() default 0;

	int order() default 0;

	int activeIconId() default 0;

	int inactiveIconId() default 0;

}
