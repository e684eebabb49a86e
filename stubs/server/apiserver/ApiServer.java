package apiserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.xdlm.basemodule.http.HttpUtil;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicInteger;

import javax.imageio.ImageIO;

/**
 * Replacement of the app's API server, which can't be had here: plain Java on loopback, with
 * its content in data.json beside it. It filters and pages that content, creates and remembers
 * users, stores feedback, and serves placeholder covers, audio and the agreement pages.
 * Its port is that of the app's one server setting, api.base.url.
 */
public class ApiServer {
    private static ApiServer shared;
    private final HttpServer server;
    private final JsonObject data;
    private final Map<String, JsonObject> users = new ConcurrentHashMap<>();
    private final AtomicInteger lastUserId = new AtomicInteger(10000);
    private final List<Map<String, String>> feedback = Collections.synchronizedList(new ArrayList<>());
    private final String base;

    public ApiServer(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        try (InputStreamReader reader = new InputStreamReader(ApiServer.class.getResourceAsStream("data.json"), StandardCharsets.UTF_8)) {
            data = JsonParser.parseReader(reader).getAsJsonObject();
        }
        server.createContext("/", this::handle);
        server.start();
    }

    /**
     * The server of this process on the setting's port, started on first use.
     */
    public static synchronized ApiServer shared() throws IOException {
        if (shared == null) {
            shared = new ApiServer(URI.create(HttpUtil.baseUrl()).getPort());
        }
        return shared;
    }

    public static void main(String[] args) throws IOException {
        System.out.println("API server on " + shared().base);
    }

    public String getBase() {
        return base;
    }

    public List<Map<String, String>> getFeedback() {
        return feedback;
    }

    /** Stops serving; shared() then starts a new server. */
    public void stop() {
        server.stop(0);
        synchronized (ApiServer.class) {
            if (shared == this) {
                shared = null;
            }
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath();
        Map<String, String> params = parse(exchange.getRequestURI().getRawQuery());
        params.putAll(parse(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        try {
            if (path.startsWith("/media/") && path.endsWith(".png")) {
                send(exchange, 200, "image/png", png(path));
            } else if (path.startsWith("/media/") && path.endsWith(".wav")) {
                send(exchange, 200, "audio/wav", tone(path));
            } else if (path.startsWith("/page/")) {
                JsonElement page = data.getAsJsonObject("pages").get(path.substring("/page/".length()));
                if (page == null) {
                    answer(exchange, 404, "no such page", null);
                } else {
                    send(exchange, 200, "text/html; charset=utf-8", page.getAsString().getBytes(StandardCharsets.UTF_8));
                }
            } else {
                api(exchange, path, params);
            }
        } catch (IllegalArgumentException e) {
            answer(exchange, 400, e.getMessage(), null);
        }
    }

    private void api(HttpExchange exchange, String path, Map<String, String> params) throws IOException {
        switch (path) {
            case "/api/configAll/getConfigAll":
                JsonObject info = data.getAsJsonObject("config").deepCopy();
                JsonObject switches = new JsonObject();
                switches.add("paySwitch", info.remove("paySwitch"));
                info.add("info", switches);
                JsonObject config = new JsonObject();
                config.add("info", info);
                answer(exchange, 200, "success", config);
                break;
            case "/api/users/wxUserLogin":
                answer(exchange, 200, "success", login(params.get("openId"), params.get("name"), params.get("img")));
                break;
            case "/api/chineseLute/getAudioPage":
                answer(exchange, 200, "success", page("audio", params, "parentAudioId"));
                break;
            case "/api/chineseLute/getVideoPage":
                answer(exchange, 200, "success", page("video", params, "parentVideoId"));
                break;
            case "/api/chineseLute/getKnowledgePage":
                answer(exchange, 200, "success", page("knowledge", params, null));
                break;
            case "/appManage/api/users/feedback":
                if (params.getOrDefault("content", "").isEmpty() || params.getOrDefault("contactInfo", "").isEmpty()) {
                    throw new IllegalArgumentException("content and contactInfo are required");
                }
                feedback.add(params);
                answer(exchange, 200, "success", null);
                break;
            default:
                answer(exchange, 404, "no such api: " + path, null);
        }
    }

    /**
     * The user of that openId, created on its first login; without an openId a new guest.
     */
    private JsonObject login(String openId, String name, String img) {
        if (openId == null || openId.isEmpty()) {
            return newUser("", "");
        }
        return users.computeIfAbsent(openId, id -> newUser(name, img));
    }

    private JsonObject newUser(String name, String img) {
        int id = lastUserId.incrementAndGet();
        JsonObject user = new JsonObject();
        user.addProperty("login", true);
        user.addProperty("userId", id);
        user.addProperty("userAlia", String.valueOf(id));
        user.addProperty("userName", name == null ? "" : name);
        user.addProperty("img", img == null ? "" : img);
        return user;
    }

    /**
     * The items of the list with the given type and parent ("0" or none: every parent), paged
     * from pageNum 1; a page past the end is empty.
     */
    private JsonObject page(String list, Map<String, String> params, String parentKey) {
        int pageNum = number(params, "pageNum");
        int pageSize = number(params, "pageSize");
        if (pageNum < 1 || pageSize < 1) {
            throw new IllegalArgumentException("pageNum and pageSize start at 1");
        }
        String type = params.get("type");
        String parent = parentKey == null ? null : params.get(parentKey);
        JsonArray matching = new JsonArray();
        for (JsonElement element : data.getAsJsonArray(list)) {
            JsonObject item = element.getAsJsonObject();
            boolean typeMatches = type == null || !item.has("type") || item.get("type").getAsString().equals(type);
            boolean parentMatches = parent == null || parent.equals("0") || parent.equals(item.get(parentKey).getAsString());
            if (typeMatches && parentMatches) {
                matching.add(item);
            }
        }
        JsonArray items = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(matching.size(), pageNum * pageSize); i++) {
            items.add(matching.get(i));
        }
        JsonObject page = new JsonObject();
        page.addProperty("total", matching.size());
        page.addProperty("pageNum", pageNum);
        page.add("list", items);
        return page;
    }

    private static int number(Map<String, String> params, String key) {
        try {
            return Integer.parseInt(params.get(key));
        } catch (NumberFormatException e) {
            throw new IllegalArgumentException(key + " must be a number");
        }
    }

    private static Map<String, String> parse(String query) {
        Map<String, String> params = new LinkedHashMap<>();
        if (query == null || query.isEmpty()) {
            return params;
        }
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            String key = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), StandardCharsets.UTF_8);
            params.put(key, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return params;
    }

    private void answer(HttpExchange exchange, int code, String msg, JsonElement payload) throws IOException {
        JsonObject result = new JsonObject();
        result.addProperty("code", code);
        result.addProperty("msg", msg);
        result.add("data", payload);
        String json = new Gson().toJson(result).replace("{base}", base);
        send(exchange, 200, "application/json; charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** A 64 px square PNG of one colour, taken from the name. */
    private static byte[] png(String name) throws IOException {
        int size = 64;
        int[] pixels = new int[size * size];
        Arrays.fill(pixels, 0x404040 | (name.hashCode() & 0xBFBFBF));
        BufferedImage image = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, size, size, pixels, 0, size);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /** Two seconds of a 16-bit mono WAV tone, its pitch taken from the name. */
    private static byte[] tone(String name) {
        int rate = 8000, samples = rate * 2;
        double frequency = 220 * Math.pow(2, Math.floorMod(name.hashCode(), 12) / 12.0);
        ByteBuffer wav = ByteBuffer.allocate(44 + samples * 2).order(ByteOrder.LITTLE_ENDIAN);
        wav.put("RIFF".getBytes(StandardCharsets.US_ASCII)).putInt(36 + samples * 2).put("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
        wav.putInt(16).putShort((short) 1).putShort((short) 1).putInt(rate).putInt(rate * 2).putShort((short) 2).putShort((short) 16);
        wav.put("data".getBytes(StandardCharsets.US_ASCII)).putInt(samples * 2);
        for (int i = 0; i < samples; i++) {
            wav.putShort((short) (8000 * Math.sin(2 * Math.PI * frequency * i / rate)));
        }
        return wav.array();
    }
}
