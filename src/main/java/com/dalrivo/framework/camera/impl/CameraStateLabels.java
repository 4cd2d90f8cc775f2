package com.dalrivo.framework.camera.impl;

public interface CameraStateLabels {
	
	/** 关闭 */
	int CLOSED = 0;
	/** 打开 */
	int OPENED = 1;
	/** 打开中 */
	int OPENING = 2;
	/** 关闭中 */
	int CLOSING = 3;
	
	/**
	 * Indexed by state value, so this order must match the constants above.
	 */
	static final String[] STATE_NAMES = new String[] {
		"CLOSED", //$NON-NLS-1$
		"OPENED", //$NON-NLS-1$
		"OPENING", //$NON-NLS-1$
		"CLOSING", //$NON-NLS-1$
	};

}
