/*
 * Stand-in for the office server (POST /ms/service.do) and the phone-verification service
 * (POST /Auth), written for this project: a small program on the JDK's HTTP server that the tests
 * and the start runner start on a loopback port. Its handlers (Services) work on an in-memory
 * Store seeded from stubs/server/data.
 */
package com.th.stub.server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Request: the envelope of ServiceInvocationHandler {class, method, types, values, sessionId,
 * apkVersion}. Reply: {"success":bool,"message":"…","content":…} (keys of core.Param).
 */
public class StubServer {

	public static final String TIMEOUT = "com.th.mobile.collection.server.service.core.SessionTimeOutException";

	/** One service method: returns the content, or throws Fail for success:false. */
	public interface Handler {
		Object handle(Call c) throws Exception;
	}

	/** A refused call: its message becomes the reply's message. */
	public static class Fail extends RuntimeException {
		public Fail(String msg) {
			super(msg);
		}
	}

	/** The arguments and session of one call. */
	public static class Call {
		public final List<Object> args;
		public final String sessionId;

		Call(List<Object> args, String sessionId) {
			this.args = args;
			this.sessionId = sessionId;
		}

		public String str(int i) {
			Object v = args.get(i);
			return v == null ? null : v.toString();
		}

		public long num(int i) {
			Object v = args.get(i);
			return v == null ? 0 : v instanceof Number ? ((Number) v).longValue() : Long.parseLong(v.toString());
		}

		@SuppressWarnings("unchecked")
		public Map<String, Object> obj(int i) {
			Object v = args.get(i);
			return v instanceof Map ? (Map<String, Object>) v : (Map<String, Object>) Json.parse(v.toString());
		}
	}

	private final Map<String, Handler> handlers = new HashMap<String, Handler>();
	/** Methods that answer without a session (a prefix ending in "." covers a whole service). */
	private final String[] open = { "UserNewService.login", "UserNewService.getUserInfoByImei",
			"UserNewService.checkExemption", "UserNewService.logout", "UpdateService.", "ForceCloseService." };
	private final Store store;
	private final HttpServer http;
	private final ExecutorService pool = Executors.newCachedThreadPool();
	private int linkCount;

	private StubServer(int port, File dataDir) throws IOException {
		store = new Store(dataDir);
		Services.register(this);
		http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		http.createContext("/ms/service.do", ex -> reply(ex, 200, Json.write(service(body(ex)))));
		http.createContext("/Auth", ex -> reply(ex, 200, Json.write(auth(body(ex)))));
		http.createContext("/apk/", this::apk);
		http.setExecutor(pool);
		http.start();
	}

	/** Starts on an ephemeral loopback port with the seed in stubs/server/data (working directory). */
	public static StubServer start() throws IOException {
		return start(0, new File("stubs/server/data"));
	}

	public static StubServer start(int port, File dataDir) throws IOException {
		return new StubServer(port, dataDir);
	}

	public String url() {
		return base() + "/ms/service.do";
	}

	public String authUrl() {
		return base() + "/Auth";
	}

	String base() {
		return "http://127.0.0.1:" + http.getAddress().getPort();
	}

	public Store store() {
		return store;
	}

	public void stop() {
		http.stop(0);
		pool.shutdownNow();
	}

	/** Adds the handler of "Interface.method" (interface simple name). */
	public void on(String key, Handler h) {
		handlers.put(key, h);
	}

	private Map<String, Object> service(String body) {
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		try {
			@SuppressWarnings("unchecked")
			Map<String, Object> env = (Map<String, Object>) Json.parse(body);
			String cls = (String) env.get("class");
			String key = cls.substring(cls.lastIndexOf('.') + 1) + "." + env.get("method");
			Handler h = handlers.get(key);
			if (h == null) {
				throw new Fail("未知服务 " + key);
			}
			String sessionId = (String) env.get("sessionId");
			if (!isOpen(key) && !store.hasSession(sessionId)) {
				throw new Fail(TIMEOUT);
			}
			@SuppressWarnings("unchecked")
			List<Object> args = (List<Object>) env.get("values");
			Object content;
			synchronized (store) {
				content = h.handle(new Call(args, sessionId));
			}
			reply.put("success", true);
			reply.put("message", "");
			reply.put("content", content == null ? "" : content);
		} catch (Exception e) {
			reply.put("success", false);
			reply.put("message", e instanceof Fail ? e.getMessage() : String.valueOf(e));
			reply.put("content", "");
		}
		return reply;
	}

	private boolean isOpen(String key) {
		for (String o : open) {
			if (o.endsWith(".") ? key.startsWith(o) : key.equals(o)) {
				return true;
			}
		}
		return false;
	}

	/** CSP: 2001 issues a link id for the phone and IMEI; 2002 accepts only a link id issued for them. */
	private Map<String, Object> auth(String body) {
		@SuppressWarnings("unchecked")
		Map<String, Object> req = (Map<String, Object>) Json.parse(body);
		Map<String, Object> out = new LinkedHashMap<String, Object>();
		long type = ((Number) req.get("type")).longValue();
		String owner = req.get("tel") + "/" + req.get("imei");
		synchronized (store) {
			if (type == 2001) {
				String linkid = "L-" + (++linkCount);
				store.links.put(linkid, owner);
				out.put("code", 0);
				out.put("msg", "ok");
				out.put("linkid", linkid);
			} else if (type == 2002 && owner.equals(store.links.get(req.get("linkid")))) {
				out.put("code", 0);
				out.put("msg", "ok");
			} else if (type == 2002) {
				out.put("code", 1002);
				out.put("msg", "linkid无效");
			} else {
				out.put("code", 1);
				out.put("msg", "未知请求类型 " + type);
			}
		}
		return out;
	}

	/** GET /apk/<name>: the bytes of stubs/server/data/apk/<name>. */
	private void apk(HttpExchange ex) throws IOException {
		String name = ex.getRequestURI().getPath().substring("/apk/".length());
		File f = new File(new File(store.dir, "apk"), name);
		if (!name.matches("[\\w.-]+") || !f.isFile()) {
			reply(ex, 404, "not found");
			return;
		}
		byte[] bytes = Files.readAllBytes(f.toPath());
		ex.getResponseHeaders().set("Content-Type", "application/vnd.android.package-archive");
		ex.sendResponseHeaders(200, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	private static String body(HttpExchange ex) throws IOException {
		ByteArrayOutputStream bos = new ByteArrayOutputStream();
		try (InputStream in = ex.getRequestBody()) {
			byte[] buf = new byte[4096];
			int n;
			while ((n = in.read(buf)) > 0) {
				bos.write(buf, 0, n);
			}
		}
		return new String(bos.toByteArray(), StandardCharsets.UTF_8);
	}

	private static void reply(HttpExchange ex, int status, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		ex.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
		ex.sendResponseHeaders(status, bytes.length);
		try (OutputStream os = ex.getResponseBody()) {
			os.write(bytes);
		}
	}

	/** Starts the stand-in (optional argument: the seed folder) and prints its two addresses. */
	public static void main(String[] args) throws IOException {
		StubServer s = start(0, new File(args.length > 0 ? args[0] : "stubs/server/data"));
		System.out.println("-Dscpip.url=" + s.url());
		System.out.println("-Dscpip.csp.url=" + s.authUrl());
	}
}
