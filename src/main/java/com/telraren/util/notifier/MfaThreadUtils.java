/*
 * Runs a push job on a shared thread pool and blocks the caller until it finishes, logging the
 * outcome. Failures are logged and turned into a null result instead of an exception.
 */
package com.telraren.util.notifier;

import com.telraren.common.notifier.MfaResult;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import org.apache.log4j.Logger;

public class MfaThreadUtils {

	protected final static Logger logger = Logger.getLogger(MfaThreadUtils.class);

	/**
	 * Shared by every call; a cached pool creates threads on demand and reuses idle ones.
	 */
	static ExecutorService cachedThreadPool = Executors.newCachedThreadPool();

	/**
	 * 推送结果
	 */
	public static MfaResult ExecuteJob(Callable<MfaResult> command) {
		MfaResult result = null;
		try {
			Future<MfaResult> pushResult = cachedThreadPool.submit(command);
			// get() blocks here, so the call is effectively synchronous; an exception thrown by
			// the job arrives wrapped in ExecutionException.
			result = pushResult.get();
			logger.info("MFA----------MfaThreadUtils执行推送线程成功：" + command.toString());
		} catch (InterruptedException e) {
			logger.error("MfaThreadUtils执行推送线程失败：" + command.toString(), e);
		} catch (ExecutionException e) {
			logger.error("MfaThreadUtils执行推送线程失败：" + command.toString(), e);
		}
		// Stays null if the thread was interrupted or the job threw, so callers must check for
		// null.
		return result;
	}

}
