/*
 * Holds a diagnosis reply as a code and message. From a status line, 200 maps to "0" and anything
 * else to "1"; from JSON, errno and errmsg are read as strings, empty when absent.
 */
package com.dalrivo.platform;

import org.apache.http.StatusLine;
import org.json.JSONObject;

final class SubmitResult {
	final String code;
	final String message;

	public SubmitResult(StatusLine statusLine) {
		if (statusLine.getStatusCode() == 200) {
			code = "0";
		} else {
			code = "1";
		}
		message = statusLine.getReasonPhrase();
	}

	public SubmitResult(JSONObject jsonObj) {
		code = jsonObj.optString("errno");
		message = jsonObj.optString("errmsg");
	}
}
