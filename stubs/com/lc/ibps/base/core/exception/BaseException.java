// Stand-in for the platform's own BaseException: an unchecked exception with a state code.
package com.lc.ibps.base.core.exception;

public class BaseException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	public BaseException(String message) {
		super(message);
	}

	public BaseException(int code, String message) {
		super(message);
	}

	public BaseException(int code, String message, Object[] args) {
		super(message);
	}
}
