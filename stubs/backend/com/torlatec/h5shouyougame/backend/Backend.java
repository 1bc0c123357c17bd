// Stand-in for the game platform's HTTP backend: a JDK HttpServer on this machine, for tests and the start command.
package com.torlatec.h5shouyougame.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * One server per JVM (per Robolectric sandbox), started by {@link #start()} before the app loads
 * HttpCom (BackendPlugin does that before each test's Application is created). Each area registers
 * its endpoints in a {@code public static void register()} of its own class, listed in AREAS;
 * {@link #reset()} drops all state and runs every area's register() again.
 * Replies: {"code":200,"msg":...,"data":...}; a refusal is {"code":1001,"msg":reason}.
 */
public final class Backend {
    public static final int OK = 200;
    public static final int REFUSED = 1001;

    /** An endpoint: gets the request's form, multipart or query fields (a file part gives its file name). */
    public interface Endpoint {
        Object answer(Map<String, String> params) throws Exception;
    }

    /** A whole reply; an endpoint returning anything else answers ok("请求成功", it). */
    public static final class Reply {
        final int code;
        final String msg;
        final Object data;

        Reply(int code, String msg, Object data) {
            this.code = code;
            this.msg = msg;
            this.data = data;
        }
    }

    /** The area classes of this package whose register() reset() runs; an area not yet written is skipped. */
    private static final String[] AREAS = {"AppApi", "AccountApi", "GameApi", "WalletApi", "HomeApi"};

    /** State shared between areas (e.g. the logged-in users by token); emptied by reset(). */
    public static final Map<String, Object> STATE = new HashMap<>();

    private static final Gson GSON = new Gson();
    private static final Map<String, Endpoint> routes = new HashMap<>();
    private static final Map<String, Map<String, String>> received = new HashMap<>();
    private static final Map<String, String> refusing = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final byte[] GAME_APK = gameApk();
    private static final byte[] SPLASH_PNG = png(0xFF3F7FBF);
    private static HttpServer server;
    private static String base;

    private Backend() {
    }

    /** Starts the server once and points the app at it (system property h5shouyougame.server). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            server.createContext("/", Backend::serve);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort();
            System.setProperty("h5shouyougame.server", base);
            reset();
        }
        return base;
    }

    /** Forgets every request, refusal and area state, and registers all areas afresh. */
    public static synchronized void reset() {
        routes.clear();
        received.clear();
        refusing.clear();
        STATE.clear();
        files.clear();
        files.put("game.apk", GAME_APK);
        files.put("splash.png", SPLASH_PNG);
        for (String area : AREAS) {
            Class<?> type;
            try {
                type = Class.forName(Backend.class.getPackage().getName() + "." + area);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                type.getMethod("register").invoke(null);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(area + ".register() failed", e);
            }
        }
    }

    /** The server's address plus a path, e.g. url("/files/game.apk"). */
    public static String url(String path) {
        return start() + path;
    }

    /** Registers the endpoint of an HttpCom URL (or a bare path). */
    public static synchronized void on(String url, Endpoint endpoint) {
        routes.put(path(url), endpoint);
    }

    /** Serves bytes under /files/name, e.g. a download; url("/files/" + name) is its address. */
    public static synchronized void file(String name, byte[] bytes) {
        files.put(name, bytes);
    }

    public static Reply ok(String msg, Object data) {
        return new Reply(OK, msg, data);
    }

    /** A refusal, as a server answers a wrong password or an empty field. */
    public static Reply refusal(String msg) {
        return new Reply(REFUSED, msg, null);
    }

    /** From now until reset(), every request on this URL is refused with msg (for a test of an error path). */
    public static synchronized void refuse(String url, String msg) {
        refusing.put(path(url), msg);
    }

    /** The fields the last request on this URL sent, or null when none came. */
    public static synchronized Map<String, String> last(String url) {
        return received.get(path(url));
    }

    /** Reads the JSON file beside the owner class, with ${server} replaced by this server's address. */
    public static JsonElement data(Class<?> owner, String file) {
        try (InputStream in = owner.getResourceAsStream(file)) {
            if (in == null) {
                throw new IllegalStateException("no data file " + file + " beside " + owner.getName());
            }
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            return JsonParser.parseString(text.replace("${server}", start()));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Test support: runs the main looper (where the app's http callbacks are delivered) until the
     * condition holds; fails after 10 s.
     */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not met within 10 s");
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String path(String url) {
        return url.startsWith("http") ? URI.create(url).getPath() : url;
    }

    private static void serve(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] file;
            Endpoint endpoint;
            String refused;
            synchronized (Backend.class) {
                file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
                file = file == null && path.startsWith("/page/") ? files.get(path.substring(1)) : file; // web pages, as file "page/x.html"
                endpoint = routes.get(path);
                refused = refusing.get(path);
            }
            if (file != null) {
                sendFile(exchange, file);
                return;
            }
            if (endpoint == null) {
                System.err.println("backend: no endpoint for " + path);
                send(exchange, 404, "text/plain", ("no endpoint for " + path).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Map<String, String> params = params(exchange);
            Object answer;
            synchronized (Backend.class) {
                received.put(path, params);
                answer = refused != null ? refusal(refused) : endpoint.answer(params);
            }
            Reply reply = answer instanceof Reply ? (Reply) answer : ok("请求成功", answer);
            JsonObject json = new JsonObject();
            json.addProperty("code", reply.code);
            json.addProperty("msg", reply.msg);
            if (reply.code == OK) {
                json.add("data", GSON.toJsonTree(reply.data));
            }
            send(exchange, 200, "application/json;charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            send(exchange, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            exchange.close();
        }
    }

    /** Sends a file, or the part a "Range: bytes=a-[b]" header asks for (resumed downloads). */
    private static void sendFile(HttpExchange exchange, byte[] file) throws IOException {
        String range = exchange.getRequestHeaders().getFirst("Range");
        Matcher m = range == null ? null : Pattern.compile("bytes=(\\d+)-(\\d*)").matcher(range);
        String path = exchange.getRequestURI().getPath();
        String type = path.endsWith(".png") ? "image/png"
                : path.endsWith(".html") ? "text/html;charset=utf-8" : "application/octet-stream";
        if (m == null || !m.matches() || Integer.parseInt(m.group(1)) >= file.length) {
            send(exchange, 200, type, file);
            return;
        }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(m.group(2)), file.length - 1);
        exchange.getResponseHeaders().add("Content-Range", "bytes " + from + "-" + to + "/" + file.length);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(file, from, part, 0, part.length);
        send(exchange, 206, type, part);
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().add("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** The query's fields, then the body's: url-encoded form or multipart. */
    private static Map<String, String> params(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] body = exchange.getRequestBody().readAllBytes();
        String type = exchange.getRequestHeaders().getFirst("Content-Type");
        if (type != null && type.startsWith("multipart/")) {
            parseMultipart(body, type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1"), params);
        } else {
            parseForm(new String(body, StandardCharsets.UTF_8), params);
        }
        return params;
    }

    private static void parseForm(String form, Map<String, String> params) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            params.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    private static void parseMultipart(byte[] body, String boundary, Map<String, String> params) {
        // ISO-8859-1 keeps one char per byte, so the parts can be cut as text and turned back into bytes
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split("--" + Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            Matcher name = Pattern.compile("name=\"([^\"]*)\"").matcher(part);
            if (headerEnd < 0 || !name.find() || name.start() > headerEnd) {
                continue;
            }
            String headers = part.substring(0, headerEnd);
            Matcher fileName = Pattern.compile("filename=\"([^\"]*)\"").matcher(headers);
            // each part ends with the CRLF before the next boundary
            byte[] content = part.substring(headerEnd + 4, Math.max(headerEnd + 4, part.length() - 2))
                    .getBytes(StandardCharsets.ISO_8859_1);
            if (fileName.find()) {
                file(fileName.group(1), content); // an upload is served back under /files/
                params.put(name.group(1), fileName.group(1));
            } else {
                params.put(name.group(1), new String(content, StandardCharsets.UTF_8));
            }
        }
    }

    /** A stand-in game package: a zip of 256 KB of fixed noise, so a download has something to show. */
    private static byte[] gameApk() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
                zip.putNextEntry(new ZipEntry("stand-in-game.bin"));
                byte[] noise = new byte[256 * 1024];
                new Random(1).nextBytes(noise);
                zip.write(noise);
                zip.closeEntry();
            }
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A one-colour 360x640 PNG (the splash and ad image). */
    private static byte[] png(int argb) {
        try {
            BufferedImage image = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < image.getHeight(); y++) {
                for (int x = 0; x < image.getWidth(); x++) {
                    image.setRGB(x, y, argb);
                }
            }
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ImageIO.write(image, "png", bytes);
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
