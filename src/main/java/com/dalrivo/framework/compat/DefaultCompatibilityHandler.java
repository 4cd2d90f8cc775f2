package com.dalrivo.framework.compat;

import android.content.Context;

/**
 * Fallback handler with the default score, so the manager always has one handler to use.
 */
public class DefaultCompatibilityHandler extends AbstractCompatibilityHandler {

	public DefaultCompatibilityHandler(Context context) {
		super(context);
	}

	@Override
	public int getCompatibility() {
		return DFT_COMPATIBILITY;
	}
}
