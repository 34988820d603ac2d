// Stand-in for the ad backend, the geolocation service that the app calls (AdService) and the host of
// the feed ads' images: a small HTTP server serving the four paths from a JSON data file, and any
// other path whose last segment names an image file beside the data file with that file. The app
// reaches it through the JVM proxy settings (http(s).proxyHost=127.0.0.1, http(s).proxyPort=<its
// port>): plain requests are passed to the server as they come; a CONNECT tunnel (https) is answered
// with TLS under the certificate in backend-tls.p12, for api.adsbackend.example, which the JVM's
// trust store (backend-trust.p12, password "adbackend") trusts.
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

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;

public class AdBackendServer {
    public static final String DATA_FILE = "stubs/adbackend/backend-data.json";

    public final HttpServer server;
    private final ServerSocket proxy;
    private final SSLContext tls;
    private final JsonObject data;
    private final Map<String, Integer> appCounts = new ConcurrentHashMap<>();
    private volatile JsonObject lastAdRequest;

    public AdBackendServer(Path dataFile, int port) throws IOException, GeneralSecurityException {
        data = new JsonParser().parse(new String(Files.readAllBytes(dataFile), StandardCharsets.UTF_8)).getAsJsonObject();
        // Any free port; the app reaches this server only through the proxy socket below.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        proxy = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(dataFile.resolveSibling("backend-tls.p12"))) {
            keys.load(in, "adbackend".toCharArray());
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, "adbackend".toCharArray());
        tls = SSLContext.getInstance("TLS");
        // Server side only: no trust managers are given, and client certificates are not asked
        // for.
        tls.init(keyManagers.getKeyManagers(), null, null);
        server.createContext("/appserver/appInfo/getAd", exchange -> {
            lastAdRequest = readBody(exchange);
            String packageId = lastAdRequest.get("packageId").getAsString();
            JsonArray ads = new JsonArray();
            for (JsonElement ad : data.getAsJsonArray("feedAds")) {
                // Ads of the asking package itself are left out, so an app never receives its own
                // ad.
                if (!ad.getAsJsonObject().get("packageId").getAsString().equals(packageId)) ads.add(ad);
            }
            reply(exchange, ads);
        });
        server.createContext("/appserver/appInfo/updateCount", exchange -> {
            appCounts.merge(readBody(exchange).get("packageName").getAsString(), 1, Integer::sum);
            reply(exchange, new JsonPrimitive(true));
        });
        server.createContext("/appserver/appInfo/getAdNumber", exchange -> {
            // A package not in adNumbering gets a JSON null body instead of an object.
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
            // Echoes the caller's address, which through the proxy is always a loopback address.
            location.addProperty("query", exchange.getRemoteAddress().getAddress().getHostAddress());
            reply(exchange, location);
        });
        Path folder = dataFile.toAbsolutePath().getParent();
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath();
            // Only the last segment counts: /a/b/ad.png and /ad.png both serve ad.png beside the
            // data file.
            String name = path.substring(path.lastIndexOf('/') + 1);
            String type = URLConnection.guessContentTypeFromName(name);
            Path image = folder.resolve(name);
            if (type == null || !type.startsWith("image/") || !Files.isRegularFile(image)) {
                // -1 sends the 404 with no body.
                exchange.sendResponseHeaders(404, -1);
                exchange.close();
                return;
            }
            send(exchange, type, Files.readAllBytes(image));
        });
    }

    public AdBackendServer start() {
        server.start();
        daemon(() -> {
            while (!proxy.isClosed()) {
                try {
                    Socket client = proxy.accept();
                    daemon(() -> forward(client));
                } catch (IOException closed) {
                    return;
                }
            }
        });
        return this;
    }

    public void stop() {
        try {
            proxy.close();
        } catch (IOException ignored) {
        }
        server.stop(0);
    }

    /** The port that the app's proxy settings point at. */
    public int getPort() {
        return proxy.getLocalPort();
    }

    /** Hands one proxy connection to the server: as it comes, or through TLS after a CONNECT. */
    private void forward(Socket client) {
        // Each proxy connection gets its own connection to the server.
        try (Socket upstream = new Socket(InetAddress.getByName("127.0.0.1"), server.getAddress().getPort())) {
            InputStream in = client.getInputStream();
            String requestLine = readLine(in);
            Socket peer = client;
            // The host named in CONNECT is ignored: every tunnel ends at this server under the one
            // certificate.
            if (requestLine.startsWith("CONNECT ")) {
                while (!readLine(in).isEmpty()) {
                    // the CONNECT request's headers
                }
                client.getOutputStream().write("HTTP/1.1 200 Connection established\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                // Wraps the same socket after the 200 reply; true closes the client socket along
                // with it.
                SSLSocket secure = (SSLSocket) tls.getSocketFactory().createSocket(client, null, client.getPort(), true);
                secure.setUseClientMode(false);
                peer = secure;
            } else {
                // readLine consumed the request line, so it is passed on with its CRLF restored;
                // the headers follow through copy.
                upstream.getOutputStream().write((requestLine + "\r\n").getBytes(StandardCharsets.US_ASCII));
            }
            InputStream fromPeer = peer.getInputStream();
            OutputStream toPeer = peer.getOutputStream();
            // Request bytes flow on another thread, response bytes on this one; when the server
            // closes, finally closes the client.
            daemon(() -> copy(fromPeer, upstream));
            upstream.getInputStream().transferTo(toPeer);
        } catch (IOException ignored) {
            // the app or the server closed the connection
        } finally {
            try {
                client.close();
            } catch (IOException ignored) {
            }
        }
    }

    private static void copy(InputStream from, Socket to) {
        try {
            from.transferTo(to.getOutputStream());
            // Half-closing tells the server the request is complete while its reply can still come
            // back.
            to.shutdownOutput();
        } catch (IOException ignored) {
            // either side closed the connection
        }
    }

    private static void daemon(Runnable work) {
        Thread thread = new Thread(work);
        thread.setDaemon(true);
        thread.start();
    }

    private static String readLine(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        // Reads up to LF and drops every CR; a stream ending before LF throws.
        for (int b = in.read(); b != '\n'; b = in.read()) {
            if (b < 0) throw new IOException("connection closed");
            if (b != '\r') line.write(b);
        }
        return line.toString(StandardCharsets.US_ASCII);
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
                // Limit 2 keeps any further '=' in the value; a key with no '=' maps to "", and a
                // repeated key keeps its last value.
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
