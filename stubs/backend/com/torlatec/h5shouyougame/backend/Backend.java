// Stand-in for the game platform's HTTP backend: a small HTTP/1.1 server on this machine, for tests and the start command.
package com.torlatec.h5shouyougame.backend;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

/**
 * One server per JVM (per Robolectric sandbox), started by {@link #start()} before the app loads
 * HttpCom (BackendPlugin does that before each test's Application is created). Each area registers
 * its endpoints in a {@code public static void register()} of its own class;
 * {@link #reset()} drops all state and runs every area's register() again.
 * Replies: {"code":200,"msg":...,"data":...}; a refusal is {"code":1001,"msg":reason}.
 * Files (downloads, images, web pages) are served from the same server, whole or by Range. The server
 * is written out here rather than the JDK's HttpServer, which sends "Content-length": the download
 * library reads Content-Length and Content-Range by their exact names. One request per connection.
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

    /** State shared between areas (e.g. the logged-in users by token); emptied by reset(). */
    public static final Map<String, Object> STATE = new HashMap<>();

    private static final Gson GSON = new Gson();
    private static final Map<String, Endpoint> routes = new HashMap<>();
    private static final Map<String, Map<String, String>> received = new HashMap<>();
    private static final Map<String, String> refusing = new HashMap<>();
    private static final Map<String, byte[]> files = new HashMap<>();
    private static final Map<String, CountDownLatch> stalls = new HashMap<>();
    private static final byte[] APP_APK = appApk();
    private static final byte[] SPLASH_PNG = png(0xFF3F7FBF);
    private static final Pattern RANGE = Pattern.compile("bytes=(\\d+)-(\\d*)");
    private static ServerSocket server;
    private static String base;

    private Backend() {
    }

    /** Starts the server once and points the app at it (system property h5shouyougame.server). */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            ExecutorService workers = Executors.newCachedThreadPool(task -> daemon(task, "backend"));
            daemon(() -> {
                while (true) {
                    try {
                        Socket socket = server.accept();
                        workers.execute(() -> serve(socket));
                    } catch (IOException e) {
                        return;
                    }
                }
            }, "backend-accept").start();
            base = "http://127.0.0.1:" + server.getLocalPort();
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
        stalls.values().forEach(CountDownLatch::countDown);
        stalls.clear();
        files.put("update.apk", APP_APK);
        files.put("splash.png", SPLASH_PNG);
        AppApi.register();
        AccountApi.register();
        GameApi.register();
        WalletApi.register();
        HomeApi.register();
    }

    /** The server's address plus a path, e.g. url("/files/update.apk"). */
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

    /** From now until release(name), /files/name is sent up to its half and then held, as a stalled network does. */
    public static synchronized void stall(String name) {
        stalls.put(name, new CountDownLatch(1));
    }

    /** Sends the rest of the file stall(name) held, and the whole of it from then on. */
    public static synchronized void release(String name) {
        CountDownLatch stall = stalls.remove(name);
        if (stall != null) {
            stall.countDown();
        }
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

    /** Reads one request from the connection, answers it and closes the connection. */
    private static void serve(Socket connection) {
        try (Socket socket = connection; InputStream in = new BufferedInputStream(socket.getInputStream());
             OutputStream out = new BufferedOutputStream(socket.getOutputStream())) {
            String[] request = line(in).split(" ");
            Map<String, String> headers = new HashMap<>();
            for (String header = line(in); !header.isEmpty(); header = line(in)) {
                int colon = header.indexOf(':');
                headers.put(header.substring(0, colon).trim().toLowerCase(), header.substring(colon + 1).trim());
            }
            byte[] body = in.readNBytes(Integer.parseInt(headers.getOrDefault("content-length", "0")));
            URI uri = URI.create(request[1]);
            try {
                answer(request[0], uri.getPath(), uri.getRawQuery(), headers, body, out);
            } catch (Exception e) {
                e.printStackTrace();
                send(out, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8), "", false);
            }
        } catch (IOException | RuntimeException e) {
            // the client closed the connection or sent no request
        }
    }

    private static void answer(String method, String path, String query, Map<String, String> headers, byte[] body,
                               OutputStream out) throws Exception {
        byte[] file;
        Endpoint endpoint;
        String refused;
        CountDownLatch stall;
        synchronized (Backend.class) {
            file = path.startsWith("/files/") ? files.get(path.substring(7)) : null;
            stall = path.startsWith("/files/") ? stalls.get(path.substring(7)) : null;
            file = file == null && path.startsWith("/page/") ? files.get(path.substring(1)) : file; // web pages, as file "page/x.html"
            endpoint = routes.get(path);
            refused = refusing.get(path);
        }
        if (file != null) {
            sendFile(out, path, headers.get("range"), file, "HEAD".equals(method), stall);
            return;
        }
        if (endpoint == null) {
            System.err.println("backend: no endpoint for " + path);
            send(out, 404, "text/plain", ("no endpoint for " + path).getBytes(StandardCharsets.UTF_8), "", false);
            return;
        }
        Map<String, String> params = params(query, headers.get("content-type"), body);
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
        send(out, 200, "application/json;charset=utf-8", GSON.toJson(json).getBytes(StandardCharsets.UTF_8), "", false);
    }

    /** Sends a file, or the part a "Range: bytes=a-[b]" header asks for (resumed downloads). */
    private static void sendFile(OutputStream out, String path, String range, byte[] file, boolean head, CountDownLatch stall)
            throws IOException {
        Matcher m = range == null ? null : RANGE.matcher(range);
        String type = path.endsWith(".png") ? "image/png" : path.endsWith(".html") ? "text/html;charset=utf-8"
                : path.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
        if (m == null || !m.matches() || Integer.parseInt(m.group(1)) >= file.length) {
            send(out, 200, type, file, "Accept-Ranges: bytes\r\n", head, stall);
            return;
        }
        int from = Integer.parseInt(m.group(1));
        int to = m.group(2).isEmpty() ? file.length - 1 : Math.min(Integer.parseInt(m.group(2)), file.length - 1);
        byte[] part = new byte[to - from + 1];
        System.arraycopy(file, from, part, 0, part.length);
        send(out, 206, type, part, "Accept-Ranges: bytes\r\nContent-Range: bytes " + from + "-" + to + "/" + file.length + "\r\n", head, stall);
    }

    private static void send(OutputStream out, int status, String type, byte[] body, String extra, boolean head) throws IOException {
        send(out, status, type, body, extra, head, null);
    }

    /**
     * Writes the status line, the headers (extra ones given as lines) and, unless it answers HEAD, the body;
     * a stall holds the body's second half until released (at most 30 s).
     */
    private static void send(OutputStream out, int status, String type, byte[] body, String extra, boolean head,
                             CountDownLatch stall) throws IOException {
        String reason = status == 200 ? "OK" : status == 206 ? "Partial Content" : status == 404 ? "Not Found" : "Internal Server Error";
        out.write(("HTTP/1.1 " + status + " " + reason + "\r\nContent-Type: " + type + "\r\n" + extra
                + "Content-Length: " + body.length + "\r\nConnection: close\r\n\r\n").getBytes(StandardCharsets.ISO_8859_1));
        if (head) {
            return;
        }
        int half = stall == null ? 0 : body.length / 2;
        out.write(body, 0, half);
        out.flush();
        try {
            if (stall != null && !stall.await(30, TimeUnit.SECONDS)) {
                return;
            }
        } catch (InterruptedException e) {
            return;
        }
        out.write(body, half, body.length - half);
    }

    /** One line of the request head, without its line end ("" at the end of the stream). */
    private static String line(InputStream in) throws IOException {
        ByteArrayOutputStream line = new ByteArrayOutputStream();
        for (int b = in.read(); b != -1 && b != '\n'; b = in.read()) {
            if (b != '\r') {
                line.write(b);
            }
        }
        return line.toString(StandardCharsets.ISO_8859_1);
    }

    private static Thread daemon(Runnable task, String name) {
        Thread thread = new Thread(task, name);
        thread.setDaemon(true);
        return thread;
    }

    /** The query's fields, then the body's: url-encoded form or multipart. */
    private static Map<String, String> params(String query, String type, byte[] body) {
        Map<String, String> params = new HashMap<>();
        parseForm(query, params);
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

    /** A stand-in app package (the update): a zip of 256 KB of fixed noise, so a download has something to show. */
    private static byte[] appApk() {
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
