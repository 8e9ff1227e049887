package cms;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Stand-in for the company's CMS server, which can't be had here: a small working replacement
 * that serves the app's calls from the tables in cms/tables.txt and the files under cms/files/,
 * on port 80 of this machine (stubs/hosts points the app's host names here).
 *
 * Every *.php call answers one JSON object: {"sucess":1,"record":[rows]} for the rows that match
 * the call's filter, {"sucess":0} when none does; insertfeedback.php stores the inquiry as a new
 * row of "feedback". Any other path is a file: its last folder and name under cms/files/.
 */
public class CmsServer {

	/** A select call: its table and, for a filtered one, the column and the parameter it matches. */
	static final Map<String, String[]> SELECTS = new HashMap<String, String[]>();
	static {
		SELECTS.put("selectlogin.php", new String[] {"users", "u_contact", "u_contact"});
		SELECTS.put("selectabout.php", new String[] {"about"});
		SELECTS.put("selectcategory.php", new String[] {"category"});
		SELECTS.put("selectdescription.php", new String[] {"category", "cat_id", "CatId"});
		SELECTS.put("selectproduct.php", new String[] {"product", "cat_id", "CatId"});
		SELECTS.put("selectgallery.php", new String[] {"gallery"});
		SELECTS.put("selectpdf.php", new String[] {"pdf"});
		SELECTS.put("selectdistict.php", new String[] {"category"});
		SELECTS.put("selectsingledistict.php", new String[] {"category", "cat_id", "proid"});
	}

	static HttpServer server;
	static Map<String, List<Map<String, String>>> tables;
	static Map<String, String[]> columns = new HashMap<String, String[]>();

	/** Starts the server once, with the tables as the data file holds them. */
	public static synchronized void start() throws IOException {
		if (server != null) {
			return;
		}
		columns.clear();
		tables = load();
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 80), 0);
		server.createContext("/", CmsServer::handle);
		server.start();
	}

	/** Stops the server, as when the CMS can't be reached; start() serves again. */
	public static synchronized void stop() {
		server.stop(0);
		server = null;
	}

	/** The rows of a table as they stand now. */
	public static synchronized List<Map<String, String>> table(String name) {
		return new ArrayList<Map<String, String>>(tables.get(name));
	}

	static Map<String, List<Map<String, String>>> load() throws IOException {
		Map<String, List<Map<String, String>>> all = new HashMap<String, List<Map<String, String>>>();
		BufferedReader in = new BufferedReader(new InputStreamReader(
				CmsServer.class.getResourceAsStream("/cms/tables.txt"), StandardCharsets.UTF_8));
		List<Map<String, String>> rows = null;
		String table = null;
		for (String line; (line = in.readLine()) != null;) {
			if (line.isEmpty() || line.startsWith("#")) {
				continue;
			}
			if (line.startsWith("table ")) {
				table = line.substring(6);
				rows = new ArrayList<Map<String, String>>();
				all.put(table, rows);
			} else if (!columns.containsKey(table)) {
				columns.put(table, line.split("\t"));
			} else {
				String[] values = line.split("\t", -1);
				Map<String, String> row = new LinkedHashMap<String, String>();
				for (int i = 0; i < values.length; i++) {
					row.put(columns.get(table)[i], values[i]);
				}
				rows.add(row);
			}
		}
		in.close();
		return all;
	}

	static void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath();
		String name = path.substring(path.lastIndexOf('/') + 1);
		byte[] body;
		int status = 200;
		if (name.endsWith(".php")) {
			Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
			params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
			body = answer(name, params).toString().getBytes(StandardCharsets.UTF_8);
			exchange.getResponseHeaders().set("Content-Type", "application/json");
		} else {
			String[] parts = path.split("/");
			InputStream file = parts.length < 2 ? null : CmsServer.class.getResourceAsStream(
					"/cms/files/" + parts[parts.length - 2] + "/" + name);
			if (file == null) {
				status = 404;
				body = "not found".getBytes(StandardCharsets.UTF_8);
			} else {
				body = file.readAllBytes();
				file.close();
			}
		}
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	static synchronized JSONObject answer(String call, Map<String, String> params) {
		Map<String, Object> reply = new LinkedHashMap<String, Object>();
		List<Map<String, String>> record = new ArrayList<Map<String, String>>();
		String[] select = SELECTS.get(call);
		if (call.equals("insertfeedback.php")) {
			Map<String, String> row = new LinkedHashMap<String, String>();
			for (String column : columns.get("feedback")) {
				row.put(column, params.get(column));
			}
			tables.get("feedback").add(row);
			reply.put("sucess", 1);
			return new JSONObject(reply);
		}
		if (select != null) {
			for (Map<String, String> row : tables.get(select[0])) {
				if (select.length == 1 || row.get(select[1]).equals(params.get(select[2]))) {
					record.add(row);
				}
			}
		}
		reply.put("sucess", record.isEmpty() ? 0 : 1);
		if (!record.isEmpty()) {
			reply.put("record", new JSONArray(record));
		}
		return new JSONObject(reply);
	}

	static Map<String, String> parse(String form) {
		Map<String, String> params = new HashMap<String, String>();
		if (form != null && !form.isEmpty()) {
			for (String pair : form.split("&")) {
				int eq = pair.indexOf('=');
				String key = eq < 0 ? pair : pair.substring(0, eq);
				String value = eq < 0 ? "" : pair.substring(eq + 1);
				params.put(URLDecoder.decode(key, StandardCharsets.UTF_8),
						URLDecoder.decode(value, StandardCharsets.UTF_8));
			}
		}
		return params;
	}
}
