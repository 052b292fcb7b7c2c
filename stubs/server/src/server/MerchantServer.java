/*
 * Replacement for the merchant backend: the app's server, the shop host's /app/myFood.jhtml, the image host
 * and the APK download, on the JDK's HTTP server at 127.0.0.1. It keeps its state in memory
 * (ServerState, seeded from /server-seed.json on the class path) and answers every call with HTTP 200 and
 * a JSON object; the files under /img/, /upload/ and /apk/ are served as they are.
 */
package server;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MerchantServer {

    private final HttpServer http;
    private final ServerState state;
    /** The address of every request, query included, since the last reset. */
    public final List<String> requests = new CopyOnWriteArrayList<>();

    private MerchantServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        state = new ServerState("http://127.0.0.1:" + http.getAddress().getPort());
        http.createContext("/", this::handle);
    }

    public static MerchantServer start(int port) {
        try {
            MerchantServer s = new MerchantServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    public void stop() {
        http.stop(0);
    }

    public void reset() {
        state.reset();
        requests.clear();
    }

    /** The verification code last sent to the phone, or null. */
    public String code(String phone) {
        synchronized (state) {
            return state.code(phone);
        }
    }

    public static void main(String[] args) {
        MerchantServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.url());
    }

    private void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        requests.add(ex.getRequestURI().toString());
        byte[] body = readAll(ex.getRequestBody());
        byte[] out;
        String type = "application/json;charset=UTF-8";
        int code = 200;
        if (path.startsWith("/img/") || path.startsWith("/upload/") || path.startsWith("/apk/")) {
            out = state.file(path);
            type = path.endsWith(".png") ? "image/png" : path.endsWith(".apk")
                    ? "application/vnd.android.package-archive" : "image/jpeg";
            if (out == null) {
                out = new byte[0];
                code = 404;
            }
        } else {
            Object reply;
            try {
                JSONObject p = new JSONObject();
                // GET values come as the app wrote them, escaped only where OkHttp had to: plain percent-decoding.
                putPairs(p, ex.getRequestURI().getRawQuery(), true);
                String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
                String text = new String(body, StandardCharsets.UTF_8);
                String[] upload = null;
                if (ct.contains("multipart/")) {
                    upload = part(body, ct);
                } else if (ct.contains("json")) {
                    if (!text.trim().isEmpty()) {
                        p.putAll(JSON.parseObject(text));
                    }
                } else if (ct.contains("x-www-form-urlencoded")) {
                    putPairs(p, text, false);
                } else if (body.length > 0) {
                    upload = new String[]{"img.jpg", new String(body, StandardCharsets.ISO_8859_1)};
                }
                String auth = ex.getRequestHeaders().getFirst("authCode");
                synchronized (state) {
                    reply = state.call(path, p, auth == null ? "" : auth, upload);
                }
            } catch (Exception e) {
                reply = ServerState.fail("服务器繁忙，请稍后重试");
            }
            out = JSON.toJSONString(reply).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private static void putPairs(JSONObject p, String s, boolean plusIsPlus) throws IOException {
        if (s == null) {
            return;
        }
        for (String pair : s.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            int i = pair.indexOf('=');
            String k = i < 0 ? pair : pair.substring(0, i), v = i < 0 ? "" : pair.substring(i + 1);
            if (plusIsPlus) {
                v = v.replace("+", "%2B");
            }
            p.put(URLDecoder.decode(k, "UTF-8"), URLDecoder.decode(v, "UTF-8"));
        }
    }

    /** The file part of a multipart body (the first part with a file name, else the first part): {name, bytes as ISO-8859-1}. */
    private static String[] part(byte[] body, String ct) {
        String b = "--" + ct.substring(ct.indexOf("boundary=") + 9).replace("\"", "");
        String s = new String(body, StandardCharsets.ISO_8859_1);
        String[] first = null;
        int start = s.indexOf(b);
        while (start >= 0) {
            int head = s.indexOf("\r\n\r\n", start);
            int next = head < 0 ? -1 : s.indexOf("\r\n" + b, head + 4);
            if (next < 0) {
                break;
            }
            Matcher m = Pattern.compile("filename=\"([^\"]*)\"").matcher(s.substring(start, head));
            String[] r = {m.find() ? m.group(1) : "img.jpg", s.substring(head + 4, next)};
            if (m.find(0)) {
                return r;
            }
            if (first == null) {
                first = r;
            }
            start = next + 2;
        }
        return first;
    }

    static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return null;
        }
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        in.close();
        return bo.toByteArray();
    }
}
