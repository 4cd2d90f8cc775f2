package com.belmelia.plugin.qrcode.log;

import java.io.Closeable;

/**
 * Stream helpers for the file logger.
 */
final class IoUtils {

	private IoUtils() {
	}

	/**
	 * Closes the stream, ignoring null and any error on close.
	 */
	static void closeQuietly(Closeable closeable) {
		if (closeable != null) {
			try {
				closeable.close();
			} catch (Exception ignored) {
			}
		}
	}
}
