/*
 * Tests MfaUtil against a local MfaServer, which starts on a free port before any test runs and
 * has its URL placed in the mfa.base.service system property. The tests then check a real push
 * round trip, how ExecuteJob handles results and failures, and the order of NoticeTypeConstants
 * names.
 */
package com.telraren.util.notifier;

import static org.junit.Assert.*;

import com.sun.net.httpserver.HttpServer;
import com.telraren.common.notifier.MfaResult;
import com.telraren.constants.notifier.NoticeTypeConstants;

import java.util.Arrays;
import java.util.Collections;

import mfa.MfaServer;

import org.junit.*;

public class MfaUtilTest {
	static HttpServer server;

	// before MfaUtil is first used
	@BeforeClass
	public static void startService() throws Exception {
		// Port 0 lets the OS pick a free port, which is read back from getAddress to build the
		// URL.
		server = MfaServer.start(0);
		System.setProperty("mfa.base.service", "http://127.0.0.1:" + server.getAddress().getPort() + "/mfa/");
	}

	@AfterClass
	public static void stopService() {
		server.stop(0);
	}

	@Test
	public void pushSendsNoticeToService() {
		MfaResult result = MfaUtil.push(NoticeTypeConstants.LOGIN.getType(), "u1", Collections.singletonMap("device", "web"));
		assertEquals("0", result.getCode());
		// The server keeps the decoded form of the last request, so this checks that the payload
		// arrived as Gson's JSON text.
		assertEquals("{\"device\":\"web\"}", MfaServer.last.get("data"));
	}

	@Test
	public void executeJobReturnsResultOrNullOnError() {
		MfaResult result = new MfaResult();
		// ExecuteJob must return the callable's own result object, and must turn a thrown
		// exception into null.
		assertSame(result, MfaThreadUtils.ExecuteJob(() -> result));
		assertNull(MfaThreadUtils.ExecuteJob(() -> {
			throw new Exception("service down");
		}));
	}

	@Test
	public void nameAsListKeepsDeclaredOrder() {
		// The expected order is the declared order, so adding or reordering a notice type must be
		// reflected here.
		assertEquals(Arrays.asList("BORROW_STATUS_CHANGE", "TENDER_STATUS_CHANGE", "USER_ACCOUNT_CHANGE", "BANKCARD_OPERATE_CHANGE",
				"CASHCHARGE_CHANGE", "REGISTER", "LOGIN", "IDENTIFICATION"), NoticeTypeConstants.nameAsList());
	}
}
