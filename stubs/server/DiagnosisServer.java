// Stand-in for the diagnosis server at the address in the string resource actvity_about_official_url2
// (the vendor's server is not available). DiagnosisSubmitTask first GETs "<url>diagnose", which hands
// out a CSRF token as a cookie, then POSTs the multipart form to "<url>doDiagnose" with that token as
// cookie and as the field csrf_test_name. Run: java server.DiagnosisServer [port]
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import sosserver.SosUploadServer;
import sosserver.SosUploadServer.Part;

public class DiagnosisServer implements HttpHandler {

	private static final String COOKIE_NAME = "csrf_cookie_name";

	private final HttpServer httpServer;

	private final Set<String> tokens = Collections.synchronizedSet(new HashSet<String>());

	/** Accepted submissions, field name to value (a file field holds the file's text). */
	public final List<Map<String, String>> submissions = Collections.synchronizedList(new ArrayList<Map<String, String>>());

	private DiagnosisServer(int port) throws IOException {
		httpServer = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		httpServer.createContext("/", this);
	}

	/** Starts a server on the port (0 picks a free one). */
	public static DiagnosisServer start(int port) throws IOException {
		DiagnosisServer server = new DiagnosisServer(port);
		server.httpServer.start();
		return server;
	}

	public int getPort() {
		return httpServer.getAddress().getPort();
	}

	public void stop() {
		httpServer.stop(0);
	}

	public static void main(String[] args) throws IOException {
		DiagnosisServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 38092);
		System.out.println("diagnosis server on http://localhost:" + server.getPort() + "/");
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String method = exchange.getRequestMethod();
		if ("GET".equals(method) && path.endsWith("/diagnose")) {
			String token = UUID.randomUUID().toString().replace("-", "");
			tokens.add(token);
			exchange.getResponseHeaders().add("Set-Cookie", COOKIE_NAME + "=" + token + "; path=/");
			respond(exchange, 200, "text/html", "<html><body>diagnose</body></html>");
		} else if ("POST".equals(method) && path.endsWith("/doDiagnose")) {
			Map<String, Part> parts = parseMultipart(exchange);
			Map<String, String> fields = new HashMap<String, String>();
			if (parts != null) {
				for (Part part : parts.values()) {
					fields.put(part.name, part.text());
				}
			}
			String cookieToken = cookie(exchange, COOKIE_NAME);
			if (parts == null) {
				respond(exchange, 400, "text/plain", "Bad Request");
			} else if (cookieToken == null || !tokens.contains(cookieToken)
					|| !cookieToken.equals(fields.get("csrf_test_name"))) {
				respond(exchange, 403, "text/plain", "Forbidden");
			} else {
				submissions.add(fields);
				System.out.println("Diagnosis report: " + SosUploadServer.describe(parts));
				respond(exchange, 200, "application/json", "{\"errno\":\"0\",\"errmsg\":\"ok\"}");
			}
		} else {
			respond(exchange, 404, "text/plain", "Not Found");
		}
	}

	private static String cookie(HttpExchange exchange, String name) {
		List<String> headers = exchange.getRequestHeaders().get("Cookie");
		if (headers != null) {
			for (String header : headers) {
				for (String pair : header.split(";\\s*")) {
					String[] nameValue = pair.split("=", 2);
					if (nameValue.length == 2 && nameValue[0].trim().equals(name)) {
						return nameValue[1].trim();
					}
				}
			}
		}
		return null;
	}

	/**
	 * The parts of a multipart/form-data body, read as SosUploadServer reads them, or null when the
	 * body is not one.
	 */
	private static Map<String, Part> parseMultipart(HttpExchange exchange) throws IOException {
		String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
		if (contentType == null || !contentType.startsWith("multipart/form-data")) {
			return null;
		}
		Matcher boundaryMatcher = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(contentType);
		if (!boundaryMatcher.find()) {
			return null;
		}
		try {
			return SosUploadServer.parse(SosUploadServer.readAll(exchange.getRequestBody()), boundaryMatcher.group(1));
		} catch (RuntimeException e) {
			return null;
		}
	}

	private static void respond(HttpExchange exchange, int status, String type, String text) throws IOException {
		byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().add("Content-Type", type + "; charset=utf-8");
		exchange.sendResponseHeaders(status, bytes.length);
		OutputStream out = exchange.getResponseBody();
		out.write(bytes);
		out.close();
	}
}
