// Stand-in for the app's server: the /dj-tools-api/ paths of app.weather.network.WeatherApi, served on this machine.
package stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Function;

/**
 * An HTTP server on 127.0.0.1 (port 18080, or the system property stub.server.port) that answers every path of
 * WeatherApi in the ResponseBase envelope {code, msg, data}: code 200 on success, the code of {@link Failure} when the
 * request is wrong. Each answer is computed from the request and the data files under stub/server/data.
 */
public final class StubServer {
    public static final String BASE = "/dj-tools-api/";
    private static HttpServer server;

    private static final Map<String, Function<Request, JsonElement>> ROUTES = new LinkedHashMap<>();

    static {
        ROUTES.put("tianqiApi/free/v2032", r -> WeatherData.weather(r.param("cityId"), r.today));
        ROUTES.put("tianqiApi/lifePro", r -> WeatherData.lifePro(r.param("cityId"), r.today));
        ROUTES.put("tianqiApi/cityList", r -> WeatherData.cityList());
        ROUTES.put("calendar/json/pc_wnl", r -> CalendarData.month(r.param("year"), r.param("month")));
        ROUTES.put("app/festival/list", r -> CalendarData.festivals(r.today));
        ROUTES.put("app/today/History", r -> CalendarData.history(r.today));
        ROUTES.put("app/constellation", r -> InfoData.constellation(r.param("constellation"), r.param("type"), r.today));
        ROUTES.put("vip/issuesList", r -> InfoData.helpQuestions());
        ROUTES.put("vip/commonConfig", r -> InfoData.commonConfig());
        ROUTES.put("app/v2/config", PostRecords::config);
        ROUTES.put("app/v2/install", PostRecords::install);
        ROUTES.put("app/report", PostRecords::report);
        ROUTES.put("app/v2/ipRisk", PostRecords::ipRisk);
        ROUTES.put("app/unusual/action/ip", PostRecords::unusualIp);
        ROUTES.put("app/set/up", PostRecords::setUp);
        ROUTES.put("app/v2/deviceInfoExtend", PostRecords::deviceInfo);
        ROUTES.put("app/v2/addWhiteList", PostRecords::addWhiteList);
        ROUTES.put("vip/afterSalesForm", PostRecords::afterSalesForm);
    }

    private StubServer() {
    }

    /** Starts the server once per process; later calls return the port it already listens on. */
    public static synchronized int start() {
        if (server == null) {
            try {
                HttpServer s = HttpServer.create(
                        new InetSocketAddress("127.0.0.1", Integer.getInteger("stub.server.port", 18080)), 0);
                s.createContext("/", StubServer::handle);
                s.start();
                server = s;
            } catch (IOException e) {
                throw new IllegalStateException("stand-in server cannot listen", e);
            }
        }
        return server.getAddress().getPort();
    }

    public static void main(String[] args) {
        System.out.println("stand-in server on http://127.0.0.1:" + start() + "/");
    }

    /** A wrong request: answered with this code and message instead of 200. */
    public static final class Failure extends RuntimeException {
        final int code;

        public Failure(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    /** The query or form parameters (a JSON body's top-level fields count as parameters too), and the day it came. */
    public static final class Request {
        public final String path;
        public final String remoteIp;
        public final Map<String, String> params;
        public final LocalDate today;

        public Request(String path, String remoteIp, Map<String, String> params, LocalDate today) {
            this.path = path;
            this.remoteIp = remoteIp;
            this.params = params;
            this.today = today;
        }

        public String param(String name) {
            return params.get(name);
        }
    }

    /** Answers one request in the envelope: the route's data, or its Failure's code. */
    static JsonObject answer(Request request) {
        JsonObject body = new JsonObject();
        Function<Request, JsonElement> route = request.path.startsWith(BASE)
                ? ROUTES.get(request.path.substring(BASE.length())) : null;
        try {
            if (route == null) {
                throw new Failure(404, "no such path: " + request.path);
            }
            JsonElement data = route.apply(request);
            body.addProperty("code", 200);
            body.addProperty("msg", "success");
            body.add("data", data);
        } catch (Failure f) {
            body.addProperty("code", f.code);
            body.addProperty("msg", f.getMessage());
        }
        return body;
    }

    private static void handle(HttpExchange exchange) throws IOException {
        Map<String, String> params = new HashMap<>();
        parseForm(exchange.getRequestURI().getRawQuery(), params);
        byte[] raw = exchange.getRequestBody().readAllBytes();
        String text = new String(raw, StandardCharsets.UTF_8).trim();
        String type = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
        JsonObject body;
        try {
            if (type.contains("json") || text.startsWith("{")) {
                if (!text.isEmpty()) {
                    for (Map.Entry<String, JsonElement> e : JsonParser.parseString(text).getAsJsonObject().entrySet()) {
                        params.put(e.getKey(), e.getValue().isJsonPrimitive()
                                ? e.getValue().getAsString() : e.getValue().toString());
                    }
                }
            } else {
                parseForm(text, params);
            }
            body = answer(new Request(exchange.getRequestURI().getPath(),
                    exchange.getRemoteAddress().getAddress().getHostAddress(), params, LocalDate.now()));
        } catch (JsonParseException | IllegalStateException | IllegalArgumentException e) {
            body = new JsonObject();
            body.addProperty("code", 400);
            body.addProperty("msg", "unreadable request: " + e.getMessage());
        }
        byte[] out = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    private static void parseForm(String form, Map<String, String> into) {
        if (form == null || form.isEmpty()) {
            return;
        }
        for (String pair : form.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
    }

    /** Reads one data file shipped beside these classes (stub/server/data/NAME). */
    static JsonElement data(String name) {
        try (InputStream in = StubServer.class.getResourceAsStream("data/" + name)) {
            if (in == null) {
                throw new IllegalStateException("missing data file " + name);
            }
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
