// Stand-in for the resource server at api.example: serves on 127.0.0.1 resource/getTagResourceList/{hashid},
// resource/getChildTagList/{hashid} and resource/getTagList/{hashid}, paged by the query parameters page
// (from 1) and pageSize, as {"code", "msg", "data"} from the data file resources.json, and the images under
// img/ that its entries name. Relative image paths in the data file are served as absolute URLs on the host
// the request came to.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

public class ResourceServer {
    private static HttpServer server;
    private static JsonObject data;

    /** Starts on 127.0.0.1:port (0 picks a free port) with the data in stubs/server; returns the port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        File dir = new File("stubs/server");
        data = JsonParser.parseString(Files.readString(new File(dir, "resources.json").toPath())).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/resource/", ResourceServer::handleResource);
        server.createContext("/img/", exchange -> {
            File file = new File(new File(dir, "img"), new File(exchange.getRequestURI().getPath()).getName());
            if (file.isFile()) {
                send(exchange, 200, "image/png", Files.readAllBytes(file.toPath()));
            } else {
                send(exchange, 404, "text/plain", "not found".getBytes(StandardCharsets.UTF_8));
            }
        });
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    private static void handleResource(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host") + "/";
        JsonArray list = null;
        if (parts.length == 4) {
            String hashid = parts[3];
            switch (parts[2]) {
                case "getTagResourceList":
                    list = resources(hashid, base);
                    break;
                case "getChildTagList":
                    list = children(hashid, base);
                    break;
                case "getTagList":
                    list = tags(hashid, base);
                    break;
                default:
                    break;
            }
        }
        JsonObject envelope = new JsonObject();
        if (list == null) {
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "no such resource: " + exchange.getRequestURI().getPath());
        } else {
            envelope.addProperty("code", 200);
            envelope.addProperty("msg", "success");
            envelope.add("data", page(list, parseQuery(exchange.getRequestURI().getRawQuery())));
        }
        send(exchange, list == null ? 404 : 200, "application/json; charset=utf-8",
                new Gson().toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    /** The resources of a tag, or null when the tag is unknown. */
    private static JsonArray resources(String hashid, String base) {
        JsonArray ids = data.getAsJsonObject("tags").getAsJsonArray(hashid);
        if (ids == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (JsonElement id : ids) {
            JsonObject resource = data.getAsJsonObject("resources").getAsJsonObject(id.getAsString()).deepCopy();
            absolute(resource, "thumbnail_url", base);
            absolute(resource, "read_url", base);
            list.add(resource);
        }
        return list;
    }

    /** The child tags of a tag, each with its own resources. */
    private static JsonArray children(String hashid, String base) {
        JsonArray entries = data.getAsJsonObject("childTags").getAsJsonArray(hashid);
        if (entries == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (JsonElement entry : entries) {
            JsonObject child = entry.getAsJsonObject().deepCopy();
            JsonArray resources = resources(child.get("hashid").getAsString(), base);
            child.add("resource", resources != null ? resources : new JsonArray());
            list.add(child);
        }
        return list;
    }

    /** A list of tags with their icons. */
    private static JsonArray tags(String hashid, String base) {
        JsonArray entries = data.getAsJsonObject("tagLists").getAsJsonArray(hashid);
        if (entries == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        for (JsonElement entry : entries) {
            JsonObject tag = entry.getAsJsonObject().deepCopy();
            absolute(tag, "url", base);
            list.add(tag);
        }
        return list;
    }

    private static void absolute(JsonObject object, String key, String base) {
        if (object.has(key) && !object.get(key).getAsString().contains("://")) {
            object.addProperty(key, base + object.get(key).getAsString());
        }
    }

    /** Page n (from 1) of pageSize items; a page past the end is empty. */
    private static JsonArray page(JsonArray list, Map<String, String> query) {
        int page = Integer.parseInt(query.get("page"));
        int pageSize = Integer.parseInt(query.get("pageSize"));
        JsonArray result = new JsonArray();
        for (int i = (page - 1) * pageSize; i < Math.min(list.size(), page * pageSize); i++) {
            result.add(list.get(i));
        }
        return result;
    }

    /** The query's name=value pairs (the app sends plain words and numbers). */
    private static Map<String, String> parseQuery(String rawQuery) {
        Map<String, String> query = new HashMap<>();
        for (String pair : rawQuery.split("&")) {
            String[] nameValue = pair.split("=", 2);
            query.put(nameValue[0], nameValue[1]);
        }
        return query;
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
