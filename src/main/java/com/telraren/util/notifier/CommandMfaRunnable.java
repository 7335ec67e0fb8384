/*
 * Serializes a payload with Gson and sends it to MfaUtil.PUSH_URL as a UTF-8 form POST with
 * messageType, userId and data fields. The JSON reply is parsed into an MfaResult, and the
 * Callable form lets the push run on an executor.
 */
package com.telraren.util.notifier;

import com.google.gson.Gson;
import com.telraren.common.notifier.MfaResult;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.concurrent.Callable;

/**
 * 推送任务 POST one notice to MfaUtil.PUSH_URL
 */
public class CommandMfaRunnable implements Callable<MfaResult> {
	private final String messageType;
	private final String userId;
	private final Object object;

	public CommandMfaRunnable(String messageType, String userId, Object object) {
		this.messageType = messageType;
		this.userId = userId;
		this.object = object;
	}

	public MfaResult call() throws Exception {
		Gson gson = new Gson();
		// Each field is URL-encoded, so JSON such as {"device":"web"} arrives intact even when it
		// holds & or =; a null messageType or userId makes URLEncoder throw before any connection
		// is opened.
		String body = "messageType=" + URLEncoder.encode(messageType, "UTF-8") + "&userId=" + URLEncoder.encode(userId, "UTF-8")
				+ "&data=" + URLEncoder.encode(gson.toJson(object), "UTF-8");
		HttpURLConnection conn = (HttpURLConnection) new URL(MfaUtil.PUSH_URL).openConnection();
		conn.setRequestMethod("POST");
		conn.setDoOutput(true);
		conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
		conn.getOutputStream().write(body.getBytes("UTF-8"));
		// Connection, HTTP-error and parse exceptions are not caught here; they propagate out of
		// call() to whoever runs the task.
		return gson.fromJson(new InputStreamReader(conn.getInputStream(), "UTF-8"), MfaResult.class);
	}
}
