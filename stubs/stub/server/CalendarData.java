// Stand-in for the app's server: calendar months (pc_wnl), festivals and today in history, computed for the asked day.
package stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.nlf.calendar.JieQi;
import com.nlf.calendar.Lunar;
import com.nlf.calendar.LunarYear;
import com.nlf.calendar.Solar;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * Lunar dates, ganzhi, zodiac, yi/ji, na-yin five elements, moon phase, lunar mansion, festivals and solar terms come
 * from cn.6tail lunar; the festival rules from data/festivals.json; the events from data/history.txt
 * (one "MMDD YYYY title" a line).
 */
final class CalendarData {
    private CalendarData() {
    }

    static JsonObject month(String yearParam, String monthParam) {
        int year;
        int month;
        try {
            year = Integer.parseInt(yearParam.trim());
            month = Integer.parseInt(monthParam.trim());
        } catch (RuntimeException e) {
            throw new StubServer.Failure(400, "year and month must be numbers");
        }
        if (month < 1 || month > 12 || year < 1901 || year > 2099) {
            throw new StubServer.Failure(400, "no calendar for " + year + "/" + month);
        }
        JsonArray days = new JsonArray();
        LocalDate first = LocalDate.of(year, month, 1);
        for (int i = 0; i < first.lengthOfMonth(); i++) {
            days.add(day(first.plusDays(i)));
        }
        JsonObject answer = new JsonObject();
        answer.add("data", days);
        return answer;
    }

    static JsonObject day(LocalDate date) {
        Solar solar = Solar.fromYmd(date.getYear(), date.getMonthValue(), date.getDayOfMonth());
        Lunar lunar = solar.getLunar();
        JsonObject o = new JsonObject();
        o.addProperty("nian", date.getYear());
        o.addProperty("yue", date.getMonthValue());
        o.addProperty("ri", date.getDayOfMonth());
        o.addProperty("nYueri", lunar.getMonthInChinese() + "月" + lunar.getDayInChinese());
        o.addProperty("gzNian", lunar.getYearInGanZhi());
        o.addProperty("gzYue", lunar.getMonthInGanZhi());
        o.addProperty("gzRi", lunar.getDayInGanZhi());
        o.addProperty("shengxiao", lunar.getYearShengXiao());
        o.addProperty("dddd", "星期" + solar.getWeekInChinese());
        o.add("yi", strings(lunar.getDayYi()));
        o.add("ji", strings(lunar.getDayJi()));
        o.addProperty("wxNian", lunar.getYearNaYin());
        o.addProperty("wxYue", lunar.getMonthNaYin());
        o.addProperty("wxRi", lunar.getDayNaYin());
        o.addProperty("yuexiang", lunar.getYueXiang());
        o.addProperty("xingxiu", lunar.getXiu() + lunar.getZheng() + lunar.getAnimal() + "(" + lunar.getXiuLuck() + ")");
        List<String> festivals = new ArrayList<>(solar.getFestivals());
        festivals.addAll(lunar.getFestivals());
        o.addProperty("jieri", String.join(" ", festivals));
        JieQi current = lunar.getPrevJieQi(true);
        JieQi next = solar.next(1).getLunar().getNextJieQi(true);
        o.addProperty("jieqiLink", current.getName());
        o.addProperty("jieqiPass", String.valueOf(ChronoUnit.DAYS.between(localDate(current.getSolar()), date) + 1));
        o.addProperty("jieqiNextLink", next.getName());
        o.addProperty("jieqiNext", String.valueOf(ChronoUnit.DAYS.between(date, localDate(next.getSolar()))));
        return o;
    }

    /** Every festival of festivals.json at its next date on or after today, soonest first. */
    static JsonObject festivals(LocalDate today) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : StubServer.data("festivals.json").getAsJsonArray()) {
            JsonObject rule = e.getAsJsonObject();
            LocalDate date = nextDate(rule, today);
            JsonObject f = new JsonObject();
            f.addProperty("name", rule.get("name").getAsString());
            f.addProperty("ymd", date.toString());
            f.addProperty("md", String.format("%02d月%02d日", date.getMonthValue(), date.getDayOfMonth()));
            f.addProperty("days", ChronoUnit.DAYS.between(today, date));
            list.add(f);
        }
        list.sort(Comparator.comparing(f -> f.get("ymd").getAsString()));
        JsonArray array = new JsonArray();
        list.forEach(array::add);
        JsonObject answer = new JsonObject();
        answer.add("festivalVOList", array);
        return answer;
    }

    static LocalDate nextDate(JsonObject rule, LocalDate today) {
        if (rule.has("term")) {
            Solar from = Solar.fromYmd(today.getYear(), today.getMonthValue(), today.getDayOfMonth());
            while (true) {
                JieQi term = from.getLunar().getNextJieQi(true);
                if (term.getName().equals(rule.get("term").getAsString())) {
                    return localDate(term.getSolar());
                }
                from = term.getSolar().next(1);
            }
        }
        if (rule.has("lunar")) {
            String[] md = rule.get("lunar").getAsString().split("-");
            int lunarYear = Solar.fromYmd(today.getYear(), today.getMonthValue(), today.getDayOfMonth()).getLunar().getYear();
            for (int y = lunarYear; ; y++) {
                int month = Integer.parseInt(md[0]);
                int day = md[1].equals("last") ? LunarYear.fromYear(y).getMonth(month).getDayCount() : Integer.parseInt(md[1]);
                LocalDate date = localDate(Lunar.fromYmd(y, month, day).getSolar());
                if (!date.isBefore(today)) {
                    return date;
                }
            }
        }
        for (int y = today.getYear(); ; y++) {
            LocalDate date;
            if (rule.has("week")) {
                String[] mnw = rule.get("week").getAsString().split("-");
                date = LocalDate.of(y, Integer.parseInt(mnw[0]), 1).with(TemporalAdjusters.dayOfWeekInMonth(
                        Integer.parseInt(mnw[1]), DayOfWeek.of(Integer.parseInt(mnw[2]))));
            } else {
                String[] md = rule.get("solar").getAsString().split("-");
                date = LocalDate.of(y, Integer.parseInt(md[0]), Integer.parseInt(md[1]));
            }
            if (!date.isBefore(today)) {
                return date;
            }
        }
    }

    /** The events of history.txt on today's month and day, oldest first. */
    static JsonObject history(LocalDate today) {
        String key = String.format("%02d%02d", today.getMonthValue(), today.getDayOfMonth());
        JsonArray result = new JsonArray();
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                CalendarData.class.getResourceAsStream("data/history.txt"), StandardCharsets.UTF_8))) {
            List<String[]> events = new ArrayList<>();
            for (String line; (line = in.readLine()) != null; ) {
                String[] parts = line.split(" ", 3);
                if (parts.length == 3 && parts[0].equals(key)) {
                    events.add(parts);
                }
            }
            events.sort(Comparator.comparingInt(p -> Integer.parseInt(p[1])));
            for (String[] p : events) {
                JsonObject event = new JsonObject();
                event.addProperty("date", String.format("%s年%d月%d日", p[1], today.getMonthValue(), today.getDayOfMonth()));
                event.addProperty("title", p[2]);
                result.add(event);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        JsonObject answer = new JsonObject();
        answer.add("result", result);
        return answer;
    }

    private static JsonArray strings(List<String> items) {
        JsonArray array = new JsonArray();
        items.forEach(array::add);
        return array;
    }

    private static LocalDate localDate(Solar solar) {
        return LocalDate.of(solar.getYear(), solar.getMonth(), solar.getDay());
    }
}
