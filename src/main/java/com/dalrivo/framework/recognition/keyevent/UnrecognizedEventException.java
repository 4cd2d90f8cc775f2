package com.dalrivo.framework.recognition.keyevent;

public class UnrecognizedEventException extends Exception {

	private static final long serialVersionUID = 8214035591170432741L;

	public UnrecognizedEventException(String message) {
		super(message);
	}
}
