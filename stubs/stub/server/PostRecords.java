// Stand-in for the app's server: the app's install, config, report and device paths, answered from what was posted.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Every request to these paths is recorded with its parameters. A device is known by the first of its id parameters
 * that it sends, else by its address; install gives it a dj id and a rise id. An address reported through
 * unusual/action/ip is a risk (ipRisk type "1", no ad shows in the ad slots of data/app.json) until it is put on the
 * white list. An after-sales form with no content is refused.
 */
final class PostRecords {
    private static final String[] DEVICE_KEYS = {"djId", "oaid", "androidId", "deviceId", "imei", "mac"};
    private static final Map<String, List<Map<String, String>>> POSTED = new LinkedHashMap<>();
    private static final Map<String, String> DJ_IDS = new HashMap<>();
    private static final Map<String, String> RISE_IDS = new HashMap<>();
    private static final Set<String> UNUSUAL = new HashSet<>();
    private static final Set<String> WHITE = new HashSet<>();

    private PostRecords() {
    }

    /** What was posted to a path (after BASE), oldest first. */
    static synchronized List<Map<String, String>> posted(String path) {
        return new ArrayList<>(POSTED.getOrDefault(path, List.of()));
    }

    private static synchronized int record(StubServer.Request r) {
        List<Map<String, String>> list = POSTED.computeIfAbsent(r.path.substring(StubServer.BASE.length()), k -> new ArrayList<>());
        list.add(new LinkedHashMap<>(r.params));
        return list.size();
    }

    private static synchronized String device(StubServer.Request r) {
        for (String key : DEVICE_KEYS) {
            String v = r.param(key);
            if (v != null && !v.isEmpty()) {
                return key.equals("djId") ? DJ_IDS.entrySet().stream().filter(e -> e.getValue().equals(v))
                        .map(Map.Entry::getKey).findFirst().orElse(v) : v;
            }
        }
        return r.remoteIp;
    }

    private static synchronized boolean risky(StubServer.Request r) {
        return UNUSUAL.contains(r.remoteIp) && !WHITE.contains(r.remoteIp) && !WHITE.contains(device(r));
    }

    private static synchronized JsonObject startRet(StubServer.Request r, boolean install) {
        String device = device(r);
        if (install) {
            DJ_IDS.computeIfAbsent(device, d -> String.valueOf(100000 + DJ_IDS.size() + 1));
            RISE_IDS.computeIfAbsent(device, d -> String.valueOf(700000 + RISE_IDS.size() + 1));
        }
        boolean risky = risky(r);
        JsonArray slots = new JsonArray();
        for (JsonElement e : StubServer.data("app.json").getAsJsonObject().getAsJsonArray("adSlots")) {
            JsonObject slot = e.getAsJsonObject().deepCopy();
            if (risky) {
                slot.addProperty("number", "0");
            }
            slots.add(slot);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("djId", DJ_IDS.getOrDefault(device, ""));
        answer.addProperty("riseId", RISE_IDS.getOrDefault(device, ""));
        answer.addProperty("isShowAd", risky ? "0" : "1");
        answer.add("itemList", slots);
        return answer;
    }

    static JsonObject config(StubServer.Request r) {
        record(r);
        return startRet(r, false);
    }

    static JsonObject install(StubServer.Request r) {
        record(r);
        return startRet(r, true);
    }

    static JsonObject report(StubServer.Request r) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", record(r));
        return answer;
    }

    static JsonObject ipRisk(StubServer.Request r) {
        record(r);
        JsonObject answer = new JsonObject();
        answer.addProperty("type", risky(r) ? "1" : "0");
        return answer;
    }

    static JsonObject unusualIp(StubServer.Request r) {
        int count = record(r);
        synchronized (PostRecords.class) {
            UNUSUAL.add(r.remoteIp);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", risky(r) ? "1" : "0");
        answer.addProperty("count", count);
        return answer;
    }

    static JsonObject setUp(StubServer.Request r) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", record(r));
        answer.addProperty("status", risky(r) ? "1" : "0");
        return answer;
    }

    static JsonObject deviceInfo(StubServer.Request r) {
        JsonObject answer = new JsonObject();
        answer.addProperty("count", record(r));
        answer.addProperty("djId", DJ_IDS.getOrDefault(device(r), ""));
        return answer;
    }

    static JsonObject addWhiteList(StubServer.Request r) {
        record(r);
        synchronized (PostRecords.class) {
            WHITE.add(r.remoteIp);
            WHITE.add(device(r));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("status", risky(r) ? "0" : "1");
        return answer;
    }

    static JsonObject afterSalesForm(StubServer.Request r) {
        String content = r.param("content");
        if (content == null || content.isEmpty()) {
            throw new StubServer.Failure(400, "empty form");
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("id", record(r));
        return answer;
    }
}
