// Stand-in for the remote MFA service, on 127.0.0.1
package mfa;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

public class MfaServer {
	// fields of the last notice received
	public static volatile Map<String, String> last;

	public static HttpServer start(int port) throws Exception {
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		server.createContext("/mfa/notify/status", exchange -> {
			Scanner in = new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A");
			Map<String, String> form = new HashMap<>();
			for (String pair : (in.hasNext() ? in.next() : "").split("&")) {
				String[] kv = pair.split("=", 2);
				if (kv.length == 2)
					form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
			}
			System.out.println("MFA notice: " + form);
			last = form;
			String type = form.getOrDefault("messageType", ""), user = form.getOrDefault("userId", "");
			byte[] json = (type.isEmpty() || user.isEmpty() ? "{\"code\":\"1\",\"msg\":\"messageType and userId are required\"}"
					: "{\"code\":\"0\",\"msg\":\"notice " + type + " pushed for user " + user + "\"}").getBytes("UTF-8");
			exchange.sendResponseHeaders(200, json.length);
			exchange.getResponseBody().write(json);
			exchange.close();
		});
		server.start();
		return server;
	}

	public static void main(String[] args) throws Exception {
		start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
	}
}
