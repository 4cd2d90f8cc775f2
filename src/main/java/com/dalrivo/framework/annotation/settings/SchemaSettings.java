package com.dalrivo.framework.annotation.settings;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime, and every member has a default, so it can be applied bare.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface SchemaSettings {
	String label() default "";

	int order() default 0;

	int flags() default 0;

	int width() default 0;

	int height() default 0;

	int depth() default 0;

}
