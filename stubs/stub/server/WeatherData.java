// Stand-in for the app's server: weather (v2032), life index (lifePro) and city list, computed from data/cities.json.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Map;

/**
 * Each city of cities.json has a monthly climate (high, low), a cycle of weather patterns (weather, temperature
 * offset, wind, wind level) that the day's epoch number picks from, a base humidity and air quality, and its
 * position. A day's forecast, the hourly curve, sunrise and sunset, air quality, the alarms of weather.json and the
 * eighteen life indexes are all worked out from those for the asked date.
 */
final class WeatherData {
    static final int MONTH_DAYS = 40;
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};
    private static final JsonArray CITIES = StubServer.data("cities.json").getAsJsonArray();
    private static final JsonObject RULES = StubServer.data("weather.json").getAsJsonObject();

    private WeatherData() {
    }

    /** One city's weather for one date. */
    static final class Day {
        LocalDate date;
        String wea;
        String win;
        int tem1;
        int tem2;
        int wind;
        int sky;
        int humidity;
        int air;
        double airFactor;
    }

    static JsonObject city(String cityId) {
        if (cityId == null || cityId.isEmpty()) {
            throw new StubServer.Failure(400, "cityId is required");
        }
        String id = cityId.startsWith("CN") ? cityId.substring(2) : cityId;
        for (JsonElement c : CITIES) {
            if (c.getAsJsonObject().get("cityId").getAsString().equals(id)) {
                return c.getAsJsonObject();
            }
        }
        throw new StubServer.Failure(404, "unknown cityId " + cityId);
    }

    static Day day(JsonObject city, LocalDate date) {
        Day d = new Day();
        d.date = date;
        JsonArray climate = city.getAsJsonArray("climate").get(date.getMonthValue() - 1).getAsJsonArray();
        JsonArray patterns = city.getAsJsonArray("pattern");
        JsonArray p = patterns.get(Math.floorMod(date.toEpochDay(), patterns.size())).getAsJsonArray();
        d.tem1 = climate.get(0).getAsInt() + p.get(1).getAsInt();
        d.tem2 = climate.get(1).getAsInt() + p.get(1).getAsInt();
        d.wea = p.get(0).getAsString();
        if (d.tem1 <= 2) {
            d.wea = d.wea.replace('雨', '雪');
        }
        d.win = p.get(2).getAsString();
        d.wind = p.get(3).getAsInt();
        d.sky = d.wea.equals("晴") ? 0 : d.wea.contains("雨") || d.wea.contains("雪") ? 2 : 1;
        d.humidity = Math.max(10, Math.min(98, city.get("humidity").getAsInt() + (d.sky == 0 ? -10 : d.sky == 2 ? 20 : 0)));
        d.airFactor = d.wea.contains("霾") ? 2.5 : d.sky == 2 ? 0.6 : d.wind >= 5 ? 0.5 : 1.0;
        d.air = (int) Math.round(city.getAsJsonObject("air").get("air").getAsInt() * d.airFactor);
        return d;
    }

    /** The temperature at hour 0..23 of the day: lowest at 5 o'clock, highest at 14 o'clock. */
    static int temperatureAt(Day d, int hour) {
        double span = d.tem1 - d.tem2;
        if (hour >= 5 && hour <= 14) {
            return (int) Math.round(d.tem2 + span * (1 - Math.cos(Math.PI * (hour - 5) / 9)) / 2);
        }
        int since = Math.floorMod(hour - 14, 24);
        return (int) Math.round(d.tem1 - span * (1 - Math.cos(Math.PI * since / 15)) / 2);
    }

    static String airLevel(int aqi) {
        return aqi <= 50 ? "优" : aqi <= 100 ? "良" : aqi <= 150 ? "轻度污染" : aqi <= 200 ? "中度污染"
                : aqi <= 300 ? "重度污染" : "严重污染";
    }

    /** Sunrise (rising = true) or sunset at the city's position on the date, in Beijing time, as HH:mm. */
    static String sunTime(JsonObject city, LocalDate date, boolean rising) {
        double lat = Math.toRadians(city.get("lat").getAsDouble());
        int n = date.getDayOfYear();
        double decl = Math.toRadians(-23.44 * Math.cos(Math.toRadians(360.0 / 365 * (n + 10))));
        double b = Math.toRadians(360.0 / 365 * (n - 81));
        double eqTime = 9.87 * Math.sin(2 * b) - 7.53 * Math.cos(b) - 1.5 * Math.sin(b);
        double cosH = (Math.sin(Math.toRadians(-0.833)) - Math.sin(lat) * Math.sin(decl)) / (Math.cos(lat) * Math.cos(decl));
        double hourAngle = Math.toDegrees(Math.acos(Math.max(-1, Math.min(1, cosH))));
        double noon = 720 - 4 * city.get("lon").getAsDouble() - eqTime + 480;
        int minutes = (int) Math.round(rising ? noon - 4 * hourAngle : noon + 4 * hourAngle);
        return String.format("%02d:%02d", minutes / 60, minutes % 60);
    }

    private static JsonObject dayJson(JsonObject city, Day d) {
        JsonObject o = new JsonObject();
        o.addProperty("date", d.date.toString());
        o.addProperty("week", WEEK[d.date.getDayOfWeek().getValue() - 1]);
        o.addProperty("wea", d.wea);
        o.addProperty("tem1", String.valueOf(d.tem1));
        o.addProperty("tem2", String.valueOf(d.tem2));
        o.addProperty("win", d.win);
        o.addProperty("win_speed", d.wind + "级");
        o.addProperty("sunrise", sunTime(city, d.date, true));
        o.addProperty("sunset", sunTime(city, d.date, false));
        return o;
    }

    static JsonObject weather(String cityId, LocalDate today) {
        JsonObject city = city(cityId);
        LocalDateTime now = LocalDateTime.now();
        Day d = day(city, today);
        JsonObject current = dayJson(city, d);
        current.addProperty("tem", String.valueOf(temperatureAt(d, now.getHour())));
        current.addProperty("humidity", d.humidity + "%");
        current.addProperty("pressure", String.valueOf(city.get("pressure").getAsInt()));
        current.addProperty("visibility", Math.max(1, (int) Math.round(city.get("visibility").getAsInt() / d.airFactor)) + "km");
        current.addProperty("air", String.valueOf(d.air));
        current.addProperty("air_level", airLevel(d.air));

        JsonObject aqi = new JsonObject();
        aqi.addProperty("air", String.valueOf(d.air));
        aqi.addProperty("airLevel", airLevel(d.air));
        for (Map.Entry<String, JsonElement> part : city.getAsJsonObject("air").entrySet()) {
            if (!part.getKey().equals("air")) {
                double v = part.getValue().getAsDouble() * d.airFactor;
                aqi.addProperty(part.getKey(), part.getKey().equals("co")
                        ? String.format("%.1f", v) : String.valueOf(Math.round(v)));
            }
        }
        current.add("aqi", aqi);

        JsonArray alarms = new JsonArray();
        for (JsonElement r : RULES.getAsJsonArray("alarms")) {
            JsonObject rule = r.getAsJsonObject();
            String by = rule.get("by").getAsString();
            boolean hit;
            if (by.equals("wea")) {
                hit = d.wea.contains(rule.get("has").getAsString());
            } else {
                int v = by.equals("tem1") ? d.tem1 : by.equals("tem2") ? d.tem2 : d.wind;
                hit = rule.has("min") ? v >= rule.get("min").getAsInt() : v <= rule.get("max").getAsInt();
            }
            if (hit) {
                JsonObject a = new JsonObject();
                a.addProperty("alarmType", rule.get("alarmType").getAsString());
                a.addProperty("alarmLevel", rule.get("alarmLevel").getAsString());
                a.addProperty("alarmContent", rule.get("content").getAsString().replace("{tem1}", String.valueOf(d.tem1))
                        .replace("{tem2}", String.valueOf(d.tem2)).replace("{wind}", String.valueOf(d.wind)));
                alarms.add(a);
            }
        }
        current.add("alarm", alarms);

        JsonArray hours = new JsonArray();
        for (int i = 0; i < 24; i++) {
            LocalDateTime t = now.plusHours(i);
            Day hd = t.toLocalDate().equals(today) ? d : day(city, t.toLocalDate());
            JsonObject h = new JsonObject();
            h.addProperty("hours", String.format("%02d:00", t.getHour()));
            h.addProperty("wea", hd.wea);
            h.addProperty("tem", String.valueOf(temperatureAt(hd, t.getHour())));
            h.addProperty("win", hd.win);
            h.addProperty("win_speed", hd.wind + "级");
            hours.add(h);
        }
        current.add("hours", hours);

        JsonArray month = new JsonArray();
        for (int i = 0; i < MONTH_DAYS; i++) {
            month.add(dayJson(city, i == 0 ? d : day(city, today.plusDays(i))));
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("cityId", city.get("cityId").getAsString());
        answer.addProperty("city", city.get("cityName").getAsString());
        answer.addProperty("update_time", now.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")));
        answer.add("day", current);
        answer.add("month", month);
        return answer;
    }

    static JsonObject lifePro(String cityId, LocalDate today) {
        JsonObject city = city(cityId);
        Day d = day(city, today);
        int season = today.getMonthValue();
        int uv = d.sky == 2 ? 1 : d.sky == 1 ? 2 : season >= 5 && season <= 8 ? 5 : season >= 3 && season <= 10 ? 4 : 3;
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : RULES.getAsJsonObject("lifeIndex").entrySet()) {
            JsonObject rule = e.getValue().getAsJsonObject();
            String by = rule.get("by").getAsString();
            int value = switch (by) {
                case "uv" -> uv;
                case "tem" -> (d.tem1 + d.tem2) / 2;
                case "range" -> d.tem1 - d.tem2;
                case "sky" -> d.sky;
                case "air" -> d.air;
                case "wind" -> d.wind;
                default -> d.humidity;
            };
            int level = 0;
            for (JsonElement cut : rule.getAsJsonArray("cuts")) {
                if (value >= cut.getAsInt()) {
                    level++;
                }
            }
            JsonObject index = new JsonObject();
            index.addProperty("name", rule.get("name").getAsString());
            index.addProperty("level", rule.getAsJsonArray("levels").get(level).getAsString());
            index.addProperty("desc", rule.getAsJsonArray("descs").get(level).getAsString());
            data.add(e.getKey(), index);
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("cityId", city.get("cityId").getAsString());
        answer.addProperty("city", city.get("cityName").getAsString());
        answer.addProperty("date", today.toString());
        answer.add("data", data);
        return answer;
    }

    static JsonObject cityList() {
        JsonArray list = new JsonArray();
        for (JsonElement c : CITIES) {
            JsonObject city = new JsonObject();
            for (String key : new String[]{"cityId", "cityName", "parentCity"}) {
                city.add(key, c.getAsJsonObject().get(key));
            }
            list.add(city);
        }
        JsonObject answer = new JsonObject();
        answer.add("cityList", list);
        return answer;
    }
}
