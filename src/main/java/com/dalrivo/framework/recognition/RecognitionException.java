package com.dalrivo.framework.recognition;

public class RecognitionException extends Exception {

	private static final long serialVersionUID = -5406513436473413425L;

	public RecognitionException() {
		super();
	}

	public RecognitionException(String message) {
		super(message);
	}

	public RecognitionException(Throwable cause) {
		super(cause);
	}
}
