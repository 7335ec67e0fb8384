package com.telraren.util.notifier;

import com.telraren.common.notifier.MfaResult;

import org.apache.log4j.Logger;

/**
 * Mfa外部接口调用封装 Easy call method for remote mfa service
 */
public class MfaUtil {
	protected final static Logger logger = Logger.getLogger(MfaUtil.class);

	/**
	 * Read once when the class loads. The value must end with "/" because the paths below are
	 * appended directly.
	 */
	private static final String MFA_BASE_SERVICE = System.getProperty("mfa.base.service", "http://mfa.example:8080/mfa/");
	public static final String PUSH_URL = MFA_BASE_SERVICE + "notify/status";
	public static final String CALLBACK_URL = MFA_BASE_SERVICE + "callback/return";

	/**
	 * 状态信息推送地址
	 * 
	 * @param messageType
	 *            通知类型（借款状态变更通知，用户持标状态变更通知<投资进行中、已满、撤回等>，用户账户额变更通知，绑卡/解卡操作通知，提现/充值操作通知，普通通知）
	 * @param userId
	 *            当前操作用户编号
	 * @param object
	 *            返回的数据
	 */
	public static MfaResult push(String messageType, String userId, Object object) {
		CommandMfaRunnable command = new CommandMfaRunnable(messageType, userId, object);
		// Runs synchronously through the pool and returns null if the push was interrupted or
		// threw.
		return MfaThreadUtils.ExecuteJob(command);
	}
}
