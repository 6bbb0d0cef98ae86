// Stand-in for the app's server: constellation fortune, help questions and common config, from data/info.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;
import java.util.Map;
import java.util.Random;

/**
 * A fortune is drawn from a generator seeded with the sign, the type and the period the type names (a day, a week, a
 * month or a year), so one sign gets one answer for the whole period and another one in the next period.
 */
final class InfoData {
    private static final JsonObject INFO = StubServer.data("info.json").getAsJsonObject();

    private InfoData() {
    }

    static JsonArray helpQuestions() {
        return INFO.getAsJsonArray("helpQuestions");
    }

    static JsonArray commonConfig() {
        return INFO.getAsJsonArray("commonConfig");
    }

    /** sign: 1..12 or the sign's name; type: today (also when absent), tomorrow, week, month or year. */
    static JsonObject constellation(String sign, String type, LocalDate today) {
        JsonArray signs = INFO.getAsJsonArray("signs");
        int index = -1;
        for (int i = 0; i < signs.size(); i++) {
            JsonObject s = signs.get(i).getAsJsonObject();
            if (s.get("id").getAsString().equals(sign) || s.get("name").getAsString().equals(sign)) {
                index = i;
            }
        }
        if (index < 0) {
            throw new StubServer.Failure(400, "unknown constellation " + sign);
        }
        String kind = type == null || type.isEmpty() ? "today" : type;
        String period;
        switch (kind) {
            case "today" -> period = today.toString();
            case "tomorrow" -> period = today.plusDays(1).toString();
            case "week" -> period = today.with(TemporalAdjusters.previousOrSame(DayOfWeek.MONDAY)) + "至"
                    + today.with(TemporalAdjusters.nextOrSame(DayOfWeek.SUNDAY));
            case "month" -> period = today.getYear() + "年" + today.getMonthValue() + "月";
            case "year" -> period = today.getYear() + "年";
            default -> throw new StubServer.Failure(400, "unknown fortune type " + type);
        }
        Random random = new Random((index + "|" + kind + "|" + period).hashCode());
        JsonObject chosen = signs.get(index).getAsJsonObject();
        JsonObject answer = new JsonObject();
        answer.addProperty("name", chosen.get("name").getAsString());
        answer.addProperty("range", chosen.get("range").getAsString());
        answer.addProperty("type", kind);
        answer.addProperty("datetime", period);
        for (Map.Entry<String, JsonElement> aspect : INFO.getAsJsonObject("aspects").entrySet()) {
            int score = 40 + random.nextInt(61);
            JsonArray texts = aspect.getValue().getAsJsonArray();
            answer.addProperty(aspect.getKey(), score + "%");
            answer.addProperty(aspect.getKey() + "Text", texts.get(score < 60 ? 0 : score < 80 ? 1 : 2).getAsString());
        }
        JsonArray colors = INFO.getAsJsonArray("colors");
        answer.addProperty("color", colors.get(random.nextInt(colors.size())).getAsString());
        answer.addProperty("number", String.valueOf(1 + random.nextInt(9)));
        int friend = (index + 1 + random.nextInt(signs.size() - 1)) % signs.size();
        answer.addProperty("QFriend", signs.get(friend).getAsJsonObject().get("name").getAsString());
        return answer;
    }
}
