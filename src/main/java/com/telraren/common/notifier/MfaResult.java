/*
 * Holds the code and message parsed from the MFA service's JSON reply.
 */
package com.telraren.common.notifier;

/**
 * MFA服务返回结果
 */
public class MfaResult {
	private String code;
	private String msg;

	public String getCode() {
		return code;
	}

	public String getMsg() {
		return msg;
	}
}
