// Stand-in for the platform's own NotRequiredI18nException: a BaseException whose message is shown as it is.
package com.lc.ibps.base.core.exception;

public class NotRequiredI18nException extends BaseException {

	private static final long serialVersionUID = 1L;

	public NotRequiredI18nException(int code, String message) {
		super(code, message);
	}
}
