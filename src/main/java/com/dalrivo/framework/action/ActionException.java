/*
 * Unchecked exception for action failures. Its four constructors pass the message and cause
 * straight to RuntimeException, so callers need not declare it.
 */
package com.dalrivo.framework.action;

/**
 * 当 {@link Action} 出错时抛出的异常
 * 
 * @see Action
 */
public class ActionException extends RuntimeException {

	private static final long serialVersionUID = 5566520091510049513L;

	public ActionException() {
		super();
	}

	public ActionException(String detailMessage) {
		super(detailMessage);
	}

	public ActionException(String detailMessage, Throwable throwable) {
		super(detailMessage, throwable);
	}

	public ActionException(Throwable throwable) {
		super(throwable);
	}
}
