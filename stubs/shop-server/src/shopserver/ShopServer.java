// Shop-server stand-in (stubs/shop-server): a small working replacement for the shop's server that the
// app's Retrofit interface (connection/ApiInterface) talks to, on the JDK's HttpServer. Its state comes
// from data/shop.json and lives in memory; the app's base URL is baseUrl() (…/index.php/).
package shopserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

/**
 * Each request goes through handle. The query string and the body, whether a form or multipart,
 * are parsed into one field map. Then, under the ShopState lock, /media/ paths are served with no
 * API or session check, and other paths go to call. call picks the longest registered route prefix
 * and turns the remaining segments into name/value fields. Before the route runs, a wrong
 * apiKey/apiPassword header gets responseCode 0, and an authKey not in sessions gets responseCode
 * 3 with a fresh key. A null result becomes a 404 JSON reply, a FileReply is sent as raw bytes,
 * any other result is sent as Gson JSON, and an exception becomes a 500 carrying its text. Route
 * handlers and newAuthKey run only under that one lock, so they never overlap on the cached thread
 * pool. baseUrl needs a server that start has already bound.
 */
public class ShopServer {
    public static final String DEFAULT_DATA_FILE = "stubs/shop-server/data/shop.json";
    public static final String BASE_PATH = "/index.php/";

    /** One call of the shop's API: answers a reply map (sent as JSON) or a FileReply. */
    public interface Route {
        Object handle(ShopRequest request) throws Exception;
    }

    /** A file sent as it is (downloads, pictures). */
    public static class FileReply {
        final String contentType;
        final String fileName;
        final byte[] bytes;

        public FileReply(String contentType, String fileName, byte[] bytes) {
            this.contentType = contentType;
            this.fileName = fileName;
            this.bytes = bytes;
        }
    }

    private final ShopState state;
    private final Map<String, Route> routes = new HashMap<>();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private HttpServer server;

    public ShopServer(ShopState state) {
        this.state = state;
        CatalogRoutes.register(routes);
        CartRoutes.register(routes);
        CustomerRoutes.register(routes);
    }

    public ShopServer(Path dataFile) throws IOException {
        this(ShopState.load(dataFile));
    }

    public ShopState getState() {
        return state;
    }

    /** Starts serving on 127.0.0.1; port 0 picks a free port. Returns the bound port. */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
        server.setExecutor(Executors.newCachedThreadPool());
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /**
     * Issues an auth key, as the exchange (responseCode 3) would: a test can put it in the app's
     * session so its first call is not answered with code 3.
     */
    public String newAuthKey() {
        synchronized (state) {
            return state.newAuthKey();
        }
    }

    /** The base URL to give the app (ApiClient.setBaseUrl or the system property shop.baseUrl). */
    public String baseUrl() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + BASE_PATH;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        Path dataFile = Paths.get(args.length > 1 ? args[1] : DEFAULT_DATA_FILE);
        ShopServer shopServer = new ShopServer(dataFile);
        shopServer.start(port);
        System.out.println("Shop-server stand-in serving " + dataFile + " at " + shopServer.baseUrl());
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            Map<String, String> params = new LinkedHashMap<>();
            Map<String, ShopState.Upload> files = new HashMap<>();
            parseForm(exchange.getRequestURI().getRawQuery(), params);
            readBody(exchange, params, files);
            Object reply;
            synchronized (state) {
                reply = path.startsWith("/media/") ? media(path, params) : call(exchange, path, params, files);
            }
            if (reply instanceof FileReply) {
                FileReply file = (FileReply) reply;
                exchange.getResponseHeaders().set("Content-Type", file.contentType);
                if (file.fileName != null) {
                    exchange.getResponseHeaders().set("Content-Disposition", "attachment; filename=\"" + file.fileName + "\"");
                }
                send(exchange, 200, file.bytes);
            } else if (reply == null) {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(exchange, 404, gson.toJson(ShopRequest.map("success", false, "message", "No such call: " + path))
                        .getBytes(StandardCharsets.UTF_8));
            } else {
                exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
                send(exchange, 200, gson.toJson(reply).getBytes(StandardCharsets.UTF_8));
            }
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        }
    }

    /**
     * An API call: the API user and password must be the data file's; an auth key the server never
     * issued gets a new one with responseCode 3, which the app sends the call again with.
     */
    private Object call(HttpExchange exchange, String path, Map<String, String> params,
                        Map<String, ShopState.Upload> files) throws Exception {
        String relative = path.startsWith(BASE_PATH) ? path.substring(BASE_PATH.length()) : path.substring(1);
        String[] segments = relative.split("/");
        Route route = null;
        for (int length = segments.length; length > 0 && route == null; length--) {
            route = routes.get(String.join("/", Arrays.copyOfRange(segments, 0, length)));
            if (route != null) {
                // Segments after the call's path are name/value pairs (…/customerId/5).
                for (int index = length; index + 1 < segments.length; index += 2) {
                    params.put(segments[index], segments[index + 1]);
                }
            }
        }
        if (route == null) {
            return null;
        }
        String authKey = exchange.getRequestHeaders().getFirst("authKey");
        String origin = "http://" + exchange.getRequestHeaders().getFirst("Host");
        if (!state.api.username.equals(exchange.getRequestHeaders().getFirst("apiKey"))
                || !state.api.password.equals(exchange.getRequestHeaders().getFirst("apiPassword"))) {
            return ShopRequest.map("responseCode", 0, "authKey", authKey, "success", false,
                    "message", "Wrong API user or password.", "cartCount", 0);
        }
        if (authKey == null || !state.sessions.containsKey(authKey)) {
            return ShopRequest.map("responseCode", 3, "authKey", state.newAuthKey(), "success", false,
                    "message", "The session key has expired.", "cartCount", 0);
        }
        return route.handle(new ShopRequest(state, relative, params, files, authKey, origin));
    }

    /**
     * Files served without a session: placeholder pictures (/media/placeholder/RRGGBB.png), product
     * samples (/media/sample/PRODUCT/INDEX) and uploaded pictures (/media/upload/NAME).
     */
    private Object media(String path, Map<String, String> params) {
        if (path.startsWith("/media/placeholder/")) {
            String color = path.substring("/media/placeholder/".length()).replace(".png", "");
            int rgb;
            try {
                rgb = Integer.parseInt(color, 16);
            } catch (NumberFormatException e) {
                rgb = 0x9E9E9E;
            }
            return new FileReply("image/png", null, solidPng(rgb, 64, 64));
        }
        if (path.startsWith("/media/sample/")) {
            String[] ids = path.substring("/media/sample/".length()).split("/");
            return ids.length == 2 ? CatalogRoutes.sample(state, CustomerRoutes.parseInt(ids[0]), CustomerRoutes.parseInt(ids[1])) : null;
        }
        if (path.startsWith("/media/upload/")) {
            ShopState.Upload upload = state.uploads.get(path.substring("/media/upload/".length()));
            return upload == null ? null : new FileReply(upload.contentType, null, upload.bytes);
        }
        return null;
    }

    /** A PNG of one colour, made here: signature, IHDR, one IDAT of the deflated rows, IEND. */
    static byte[] solidPng(int rgb, int width, int height) {
        byte[] rows = new byte[(width * 3 + 1) * height];
        for (int y = 0; y < height; y++) {
            int start = y * (width * 3 + 1);
            for (int x = 0; x < width; x++) {
                rows[start + 1 + x * 3] = (byte) (rgb >> 16);
                rows[start + 2 + x * 3] = (byte) (rgb >> 8);
                rows[start + 3 + x * 3] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(rows);
        deflater.finish();
        ByteArrayOutputStream deflated = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        while (!deflater.finished()) {
            deflated.write(buffer, 0, deflater.deflate(buffer));
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'}, 0, 8);
        byte[] header = {0, 0, 0, 0, 0, 0, 0, 0, 8, 2, 0, 0, 0};
        putInt(header, 0, width);
        putInt(header, 4, height);
        writeChunk(png, "IHDR", header);
        writeChunk(png, "IDAT", deflated.toByteArray());
        writeChunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void writeChunk(ByteArrayOutputStream out, String type, byte[] data) {
        byte[] chunk = new byte[data.length + 12];
        putInt(chunk, 0, data.length);
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        System.arraycopy(typeBytes, 0, chunk, 4, 4);
        System.arraycopy(data, 0, chunk, 8, data.length);
        CRC32 crc = new CRC32();
        crc.update(chunk, 4, data.length + 4);
        putInt(chunk, data.length + 8, (int) crc.getValue());
        out.write(chunk, 0, chunk.length);
    }

    private static void putInt(byte[] bytes, int offset, int value) {
        bytes[offset] = (byte) (value >>> 24);
        bytes[offset + 1] = (byte) (value >>> 16);
        bytes[offset + 2] = (byte) (value >>> 8);
        bytes[offset + 3] = (byte) value;
    }

    private static void send(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static void readBody(HttpExchange exchange, Map<String, String> params, Map<String, ShopState.Upload> files)
            throws IOException {
        byte[] body = readAll(exchange.getRequestBody());
        String contentType = exchange.getRequestHeaders().getFirst("Content-Type");
        if (contentType == null || body.length == 0) {
            return;
        }
        if (contentType.startsWith("multipart/")) {
            parseMultipart(body, contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""), params, files);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
    }

    private static void parseForm(String form, Map<String, String> params) throws UnsupportedEncodingException {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int equals = pair.indexOf('=');
            String name = URLDecoder.decode(equals < 0 ? pair : pair.substring(0, equals), "UTF-8");
            params.put(name, equals < 0 ? "" : URLDecoder.decode(pair.substring(equals + 1), "UTF-8"));
        }
    }

    /** Text parts become fields; parts with a file name become uploads. */
    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params,
                                       Map<String, ShopState.Upload> files) {
        byte[] delimiter = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int start = indexOf(body, delimiter, 0);
        while (start >= 0) {
            int partStart = start + delimiter.length + 2;
            int next = indexOf(body, delimiter, partStart);
            if (next < 0 || partStart > body.length) {
                break;
            }
            int headerEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), partStart);
            String headers = new String(body, partStart, headerEnd - partStart, StandardCharsets.UTF_8);
            byte[] content = Arrays.copyOfRange(body, headerEnd + 4, next - 2);
            String name = headerValue(headers, "name=\"");
            String fileName = headerValue(headers, "filename=\"");
            if (fileName == null) {
                params.put(name, new String(content, StandardCharsets.UTF_8));
            } else {
                String type = "application/octet-stream";
                for (String line : headers.split("\r\n")) {
                    if (line.toLowerCase().startsWith("content-type:")) {
                        type = line.substring(13).trim();
                    }
                }
                files.put(name, new ShopState.Upload(type, content));
                params.put(name + ".fileName", fileName);
            }
            start = next;
        }
    }

    private static String headerValue(String headers, String prefix) {
        int at = headers.indexOf(prefix);
        if (at < 0 || (prefix.equals("name=\"") && at > 0 && headers.charAt(at - 1) != ' ' && headers.charAt(at - 1) != ';')) {
            return null;
        }
        return headers.substring(at + prefix.length(), headers.indexOf('"', at + prefix.length()));
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int index = Math.max(from, 0); index <= data.length - pattern.length; index++) {
            for (int offset = 0; offset < pattern.length; offset++) {
                if (data[index + offset] != pattern[offset]) {
                    continue outer;
                }
            }
            return index;
        }
        return -1;
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int read; (read = in.read(buffer)) > 0; ) {
            out.write(buffer, 0, read);
        }
        return out.toByteArray();
    }
}
