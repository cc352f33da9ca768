/*
 * Stand-in for the app's own goods server, which can't be had here: a small HTTP server on this
 * machine. On each request it reads its data file (goods.json beside this file), then filters, sorts
 * and counts the goods and answers in JSON; it also serves the hot search word, the categories, the
 * newest version, and the app's own pages from pages/. The app finds it through server_url in
 * res/values; tests and the start command start it from code.
 *
 * GET /goods?tag=|cid=|day=|q=&order=latest|sales|price&limit=n  {"total": n, "goods": [...]}
 * GET /title {"hotWord"}, /categories {"categories": [{"id", "name"}]}, /version {"versionCode", "versionName"}
 * GET /page/NAME  pages/NAME
 */
package server;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GoodsServer {
    private final HttpServer http;
    private final File data;

    private GoodsServer(int port, File data) throws IOException {
        this.data = data;
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Serves the data file on this machine's port. */
    public static GoodsServer start(int port, File data) throws IOException {
        return new GoodsServer(port, data);
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        int status = 200;
        String type = "application/json; charset=utf-8";
        byte[] body;
        File page = new File(data.getParentFile(), "pages/" + new File(path).getName());
        try {
            JSONObject all = new JSONObject(new String(Files.readAllBytes(data.toPath()), StandardCharsets.UTF_8));
            if (path.equals("/goods")) {
                body = goods(all.getJSONArray("goods"), query(exchange.getRequestURI().getRawQuery())).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/title")) {
                body = new JSONObject().put("hotWord", all.getString("hotWord")).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/categories")) {
                body = new JSONObject().put("categories", all.getJSONArray("categories")).toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.equals("/version")) {
                body = all.getJSONObject("version").toString().getBytes(StandardCharsets.UTF_8);
            } else if (path.startsWith("/page/") && page.isFile()) {
                type = "text/html; charset=utf-8";
                body = Files.readAllBytes(page.toPath());
            } else {
                status = 404;
                body = "{\"error\":\"not found\"}".getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            body = JSONObject.quote(String.valueOf(e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> query = new HashMap<>();
        if (raw != null) {
            for (String pair : raw.split("&")) {
                String[] kv = pair.split("=", 2);
                query.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "");
            }
        }
        return query;
    }

    /** Keeps the goods that match every filter given, sorts them, and counts them. */
    private static JSONObject goods(JSONArray goods, Map<String, String> query) throws Exception {
        List<JSONObject> found = new ArrayList<>();
        for (int i = 0; i < goods.length(); i++) {
            JSONObject item = goods.optJSONObject(i);
            if (matches(item, "tag", query) && matches(item, "cid", query) && matches(item, "day", query)
                    && (!query.containsKey("q") || item.optString("title").toLowerCase().contains(query.get("q").toLowerCase()))) {
                found.add(item);
            }
        }
        String order = query.getOrDefault("order", "");
        if (order.equals("latest")) {
            found.sort(Comparator.comparing((JSONObject item) -> item.optString("date")).reversed());
        } else if (order.equals("sales")) {
            found.sort(Comparator.comparingInt((JSONObject item) -> item.optInt("sales")).reversed());
        } else if (order.equals("price")) {
            found.sort(Comparator.comparingDouble(item -> item.optDouble("price")));
        }
        if (query.containsKey("limit")) {
            found = found.subList(0, Math.min(found.size(), Integer.parseInt(query.get("limit"))));
        }
        return new JSONObject().put("total", found.size()).put("goods", new JSONArray(found));
    }

    private static boolean matches(JSONObject item, String key, Map<String, String> query) {
        return !query.containsKey(key) || item.optString(key).equals(query.get(key));
    }
}
