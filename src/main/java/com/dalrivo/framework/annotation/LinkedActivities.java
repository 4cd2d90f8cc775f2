package com.dalrivo.framework.annotation;

import android.app.Activity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记类型关联的{@link android.app.Activity}列表
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE })
public @interface LinkedActivities {
	/**
	 * @return 关联的{@link android.app.Activity}列表
	 */
	Class<? extends Activity>[] activities();
}
