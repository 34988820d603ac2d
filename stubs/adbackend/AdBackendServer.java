// Stand-in for the ad backend, the geolocation service that the app calls (AdService) and the host of
// the feed ads' images: a small HTTP server serving the four paths from a JSON data file, and any
// other path whose last segment names an image file beside the data file with that file. The app
// reaches it through the JVM proxy setting (http.proxyHost=127.0.0.1, http.proxyPort=<its port>).
package adbackend;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AdBackendServer {
    public static final String DATA_FILE = "stubs/adbackend/backend-data.json";

    public final HttpServer server;
    private final JsonObject data;
    private final Map<String, Integer> appCounts = new ConcurrentHashMap<>();
    private volatile JsonObject lastAdRequest;

    public AdBackendServer(Path dataFile, int port) throws IOException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/appserver/appInfo/getAd", exchange -> {
            lastAdRequest = readBody(exchange);
            String packageId = lastAdRequest.get("packageId").getAsString();
            JsonArray ads = new JsonArray();
            for (JsonElement ad : data.getAsJsonArray("feedAds")) {
                if (!ad.getAsJsonObject().get("packageId").getAsString().equals(packageId)) ads.add(ad);
            }
            reply(exchange, ads);
        });
        server.createContext("/appserver/appInfo/updateCount", exchange -> {
            appCounts.merge(readBody(exchange).get("packageName").getAsString(), 1, Integer::sum);
            reply(exchange, new JsonPrimitive(true));
        });
        server.createContext("/appserver/appInfo/getAdNumber", exchange -> {
            JsonElement ordering = data.getAsJsonObject("adNumbering").get(query(exchange).get("packageId"));
            JsonObject info = new JsonObject();
            info.add("adNumbering", ordering);
            reply(exchange, ordering == null ? JsonNull.INSTANCE : info);
        });
        server.createContext("/json", exchange -> {
            JsonObject location = new JsonObject();
            location.addProperty("status", "success");
            location.addProperty("country", data.get("country").getAsString());
            location.addProperty("countryCode", data.get("countryCode").getAsString());
            location.addProperty("query", exchange.getRemoteAddress().getAddress().getHostAddress());
            reply(exchange, location);
        });
        Path folder = dataFile.toAbsolutePath().getParent();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            String name = path.substring(path.lastIndexOf('/') + 1);
            String type = URLConnection.guessContentTypeFromName(name);
            Path image = folder.resolve(name);
            if (type == null || !type.startsWith("image/") || !Files.isRegularFile(image)) {
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, type, Files.readAllBytes(image));
        });
    }

    public AdBackendServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int getPort() {
        return server.getAddress().getPort();
    }

    /** How many times updateCount was called for the package. */
    public int getAppCount(String packageName) {
        return appCounts.getOrDefault(packageName, 0);
    }

    /** The body of the last getAd call, or null. */
    public JsonObject getLastAdRequest() {
        return lastAdRequest;
    }

    private static JsonObject readBody(HttpExchange exchange) {
        return new JsonParser().parse(new InputStreamReader(exchange.getRequestBody(), StandardCharsets.UTF_8)).getAsJsonObject();
    }

    private static Map<String, String> query(HttpExchange exchange) {
        Map<String, String> parameters = new HashMap<>();
        String query = exchange.getRequestURI().getRawQuery();
        if (query != null) {
            for (String pair : query.split("&")) {
                String[] parts = pair.split("=", 2);
                parameters.put(URLDecoder.decode(parts[0], StandardCharsets.UTF_8),
                        parts.length > 1 ? URLDecoder.decode(parts[1], StandardCharsets.UTF_8) : "");
            }
        }
        return parameters;
    }

    private static void reply(HttpExchange exchange, JsonElement body) throws IOException {
        send(exchange, "application/json", new Gson().toJson(body).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, String type, byte[] bytes) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
