// Stand-in for the SOS server that SosUploader posts to (POST <upload url>, multipart/form-data with the
// parts sid, datatype and datafiletext or datafile); the real server is outside this project.
package sosserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Listens at the host, port and path of an upload URL (the app's action_soslite_upload_url), keeps
 * every multipart upload it receives and answers "ok" with status 200.
 * Run alone: java sosserver.SosUploadServer [url]
 */
public class SosUploadServer implements HttpHandler {

	/** One part of an upload: its form name, file name (null for text), content type and bytes. */
	public static final class Part {
		public final String name;
		public final String fileName;
		public final String contentType;
		public final byte[] data;

		Part(String name, String fileName, String contentType, byte[] data) {
			this.name = name;
			this.fileName = fileName;
			this.contentType = contentType;
			this.data = data;
		}

		/** The bytes as text, in the part's charset (UTF-8 when it names none). */
		public String text() {
			Matcher m = Pattern.compile("charset=([^;\\s]+)", Pattern.CASE_INSENSITIVE)
					.matcher(contentType == null ? "" : contentType);
			Charset charset = m.find() ? Charset.forName(m.group(1)) : StandardCharsets.UTF_8;
			return new String(data, charset);
		}
	}

	private final HttpServer server;
	private final List<Map<String, Part>> uploads = Collections.synchronizedList(new ArrayList<Map<String, Part>>());

	private SosUploadServer(HttpServer server) {
		this.server = server;
	}

	public static SosUploadServer start(String uploadUrl) throws IOException {
		URI uri = URI.create(uploadUrl);
		HttpServer server = HttpServer.create(new InetSocketAddress(uri.getHost(), uri.getPort()), 0);
		SosUploadServer standIn = new SosUploadServer(server);
		server.createContext(uri.getPath(), standIn);
		server.start();
		return standIn;
	}

	public void stop() {
		server.stop(0);
	}

	/** The uploads received so far, each as its parts by name, in arrival order. */
	public List<Map<String, Part>> uploads() {
		synchronized (uploads) {
			return new ArrayList<Map<String, Part>>(uploads);
		}
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		int status = 200;
		byte[] reply = "ok".getBytes(StandardCharsets.UTF_8);
		try {
			String type = exchange.getRequestHeaders().getFirst("Content-Type");
			Matcher m = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type == null ? "" : type);
			if (!"POST".equals(exchange.getRequestMethod()) || !m.find()) {
				status = 400;
				reply = "multipart POST expected".getBytes(StandardCharsets.UTF_8);
			} else {
				Map<String, Part> parts = parse(readAll(exchange.getRequestBody()), m.group(1));
				uploads.add(parts);
				System.out.println("SOS upload: " + describe(parts));
			}
		} catch (RuntimeException e) {
			status = 400;
			reply = String.valueOf(e).getBytes(StandardCharsets.UTF_8);
		}
		exchange.sendResponseHeaders(status, reply.length);
		OutputStream out = exchange.getResponseBody();
		out.write(reply);
		out.close();
	}

	public static String describe(Map<String, Part> parts) {
		StringBuilder b = new StringBuilder();
		for (Part p : parts.values()) {
			b.append(p.name).append('=');
			b.append(p.fileName == null ? p.text() : p.fileName + " (" + p.data.length + " bytes, " + p.contentType + ")");
			b.append("; ");
		}
		return b.toString();
	}

	public static byte[] readAll(InputStream in) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = in.read(buffer)) != -1) {
			out.write(buffer, 0, n);
		}
		return out.toByteArray();
	}

	/** Splits the body at the boundary lines; each part is headers, a blank line, then its bytes. */
	public static Map<String, Part> parse(byte[] body, String boundary) {
		Map<String, Part> parts = new LinkedHashMap<String, Part>();
		byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
		int pos = indexOf(body, delimiter, 0);
		while (pos >= 0) {
			int start = pos + delimiter.length;
			if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') {
				break; // closing delimiter
			}
			start += 2; // CRLF after the delimiter
			int next = indexOf(body, delimiter, start);
			if (next < 0) {
				throw new IllegalArgumentException("unterminated multipart body");
			}
			int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
			String headers = new String(body, start, headerEnd - start, StandardCharsets.UTF_8);
			int dataStart = headerEnd + 4;
			int dataEnd = next - 2; // CRLF before the next delimiter
			byte[] data = new byte[Math.max(0, dataEnd - dataStart)];
			System.arraycopy(body, dataStart, data, 0, data.length);
			String name = header(headers, "(?:^|[;\\s])name=\"([^\"]*)\"");
			parts.put(name, new Part(name, header(headers, "filename=\"([^\"]*)\""),
					header(headers, "(?im)^Content-Type:\\s*(.+)$"), data));
			pos = next;
		}
		return parts;
	}

	private static String header(String headers, String regex) {
		Matcher m = Pattern.compile(regex).matcher(headers);
		return m.find() ? m.group(1).trim() : null;
	}

	private static int indexOf(byte[] data, byte[] pattern, int from) {
		outer:
		for (int i = from; i <= data.length - pattern.length; i++) {
			for (int j = 0; j < pattern.length; j++) {
				if (data[i + j] != pattern[j]) {
					continue outer;
				}
			}
			return i;
		}
		return -1;
	}

	public static void main(String[] args) throws IOException {
		String url = args.length > 0 ? args[0] : "http://localhost:38091/toolkit/sos/sosUp";
		start(url);
		System.out.println("SOS server stand-in listening at " + url);
	}
}
