// Stands in for the OCR service the app's own client (com.caldalio.ocr2) calls: a small HTTP server on
// 127.0.0.1 that answers the token request (GET /oauth/2.0/token, keys are not checked) and the recognition
// request (POST /rest/2.0/ocr/v1/accurate_basic, form field image = base64 picture) in the service's shape
// {"log_id":..,"words_result_num":n,"words_result":[{"words":line}..]}, lines top to bottom. Recognition is
// real: the picture goes to Debian's tesseract (chi_sim+eng). Start: new OcrServer(0).start() returns the
// port (or run main [port]); point the app at it with -Dcaldalio.ocrHost=http://127.0.0.1:<port>.
package ocr;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

public class OcrServer {
    private final int requestedPort;
    private final AtomicLong logId = new AtomicLong(System.currentTimeMillis());
    private HttpServer server;

    public OcrServer(int port) {
        this.requestedPort = port;
    }

    public int start() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), requestedPort), 0);
        server.createContext("/", this::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        if (server != null) server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        JSONObject answer;
        try {
            if (path.equals("/oauth/2.0/token")) {
                answer = new JSONObject();
                answer.put("access_token", UUID.randomUUID().toString().replace("-", ""));
                answer.put("expires_in", 2592000);
                answer.put("scope", "brain_all_scope");
            } else if (path.startsWith("/rest/2.0/ocr/v1/")) {
                // Only the image field is read; the service's url and options such as
                // language_type are ignored here.
                Map<String, String> form = parseForm(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
                String image = form.get("image");
                if (image == null || image.isEmpty()) {
                    answer = error(216101, "param image not exist");
                } else {
                    answer = recognize(Base64.getMimeDecoder().decode(image));
                }
            } else {
                answer = error(3, "Unsupported openapi method");
            }
        } catch (Exception e) {
            answer = error(282000, "internal error: " + e.getMessage());
        }
        byte[] body = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        exchange.sendResponseHeaders(200, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private JSONObject error(int code, String msg) {
        JSONObject o = new JSONObject();
        o.put("log_id", logId.incrementAndGet());
        o.put("error_code", code);
        o.put("error_msg", msg);
        return o;
    }

    /** Answers the picture's lines in the service's shape. */
    JSONObject recognize(byte[] picture) throws IOException, InterruptedException {
        List<String> lines = lines(picture);
        if (lines == null) return error(216201, "image format error");
        JSONArray words = new JSONArray();
        for (String line : lines) {
            JSONObject w = new JSONObject();
            w.put("words", line);
            words.add(w);
        }
        JSONObject o = new JSONObject();
        o.put("log_id", logId.incrementAndGet());
        o.put("words_result_num", words.size());
        o.put("words_result", words);
        return o;
    }

    /**
     * The picture's text as Debian's tesseract (chi_sim+eng) reads it, its words joined into lines sorted
     * top to bottom; null when tesseract can't read the picture. The backend's question search reads with it too.
     */
    public static List<String> lines(byte[] picture) throws IOException, InterruptedException {
        File input = File.createTempFile("ocr", ".img");
        try {
            Files.write(input.toPath(), picture);
            Process p = new ProcessBuilder("tesseract", input.getAbsolutePath(), "stdout", "-l", "chi_sim+eng", "tsv")
                    .redirectError(ProcessBuilder.Redirect.DISCARD).start();
            String tsv = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (!p.waitFor(120, TimeUnit.SECONDS)) {
                p.destroyForcibly();
                throw new IOException("recognition timed out");
            }
            if (p.exitValue() != 0) return null;
            Map<String, int[]> positions = new LinkedHashMap<>();
            Map<String, StringBuilder> texts = new HashMap<>();
            for (String row : tsv.split("\n")) {
                String[] f = row.split("\t", -1);
                if (f.length < 12 || !"5".equals(f[0]) || f[11].trim().isEmpty()) continue;
                String key = f[2] + "." + f[3] + "." + f[4];
                int top = Integer.parseInt(f[7]), left = Integer.parseInt(f[6]);
                int[] pos = positions.get(key);
                if (pos == null) {
                    positions.put(key, new int[]{top, left});
                    texts.put(key, new StringBuilder());
                } else {
                    pos[0] = Math.min(pos[0], top);
                    pos[1] = Math.min(pos[1], left);
                }
                StringBuilder line = texts.get(key);
                String word = f[11].trim();
                if (line.length() > 0 && !(isCjk(line.charAt(line.length() - 1)) && isCjk(word.charAt(0)))) line.append(' ');
                line.append(word);
            }
            List<String> keys = new ArrayList<>(positions.keySet());
            keys.sort((a, b) -> positions.get(a)[0] != positions.get(b)[0]
                    ? Integer.compare(positions.get(a)[0], positions.get(b)[0])
                    : Integer.compare(positions.get(a)[1], positions.get(b)[1]));
            List<String> lines = new ArrayList<>();
            for (String key : keys) {
                lines.add(texts.get(key).toString());
            }
            return lines;
        } finally {
            input.delete();
        }
    }

    private static boolean isCjk(char c) {
        Character.UnicodeScript s = Character.UnicodeScript.of(c);
        return s == Character.UnicodeScript.HAN || (c >= 0x3000 && c <= 0x303f) || (c >= 0xff00 && c <= 0xffef);
    }

    private static Map<String, String> parseForm(String body) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        return form;
    }

    public static void main(String[] args) throws IOException {
        OcrServer server = new OcrServer(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("OCR replacement on http://127.0.0.1:" + server.start());
    }
}
