package stub.server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.weather.know.bean.WKWeatherBean;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.time.LocalDate;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Run in Robolectric's sandbox, as the app's tests are, so that all of them start the same server. */
@RunWith(RobolectricTestRunner.class)
public class StubServerTest {

    private static JsonObject get(String path) throws IOException {
        Request request = new Request.Builder().url("http://127.0.0.1:" + StubServer.start() + StubServer.BASE + path).build();
        try (okhttp3.Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject();
        }
    }

    @Test
    public void weatherForAKnownCityAndAnErrorCodeForAnUnknownOne() throws IOException {
        JsonObject known = get("tianqiApi/free/v2032?cityId=CN101010100");
        assertEquals(200, known.get("code").getAsInt());
        WKWeatherBean weather = new Gson().fromJson(known.get("data"), WKWeatherBean.class);
        assertEquals(LocalDate.now().toString(), weather.month.get(0).date);
        assertEquals(LocalDate.now().plusDays(29).toString(), weather.month.get(29).date);
        int air = Integer.parseInt(weather.day.aqi.air);
        assertEquals(WeatherData.airLevel(air), weather.day.aqi.airLevel);

        assertEquals(404, get("tianqiApi/free/v2032?cityId=CN000000000").get("code").getAsInt());
        assertEquals(400, get("tianqiApi/lifePro").get("code").getAsInt());
    }

    @Test
    public void calendarMonthHasEveryDayWithItsLunarFields() {
        JsonArray february = CalendarData.month("2024", "02").getAsJsonArray("data");
        assertEquals(29, february.size());
        assertEquals(28, CalendarData.month("2023", "2").getAsJsonArray("data").size());

        JsonObject springFestival = february.get(9).getAsJsonObject();
        assertEquals(10, springFestival.get("ri").getAsInt());
        assertEquals("正月初一", springFestival.get("nYueri").getAsString());
        assertEquals("甲辰", springFestival.get("gzNian").getAsString());
        assertEquals("龙", springFestival.get("shengxiao").getAsString());
        assertEquals("星期六", springFestival.get("dddd").getAsString());
        assertTrue(springFestival.get("jieri").getAsString().contains("春节"));

        JsonObject qingming = CalendarData.month("2024", "4").getAsJsonArray("data").get(3).getAsJsonObject();
        assertEquals("清明", qingming.get("jieqiLink").getAsString());
        assertEquals("1", qingming.get("jieqiPass").getAsString());
        assertEquals("谷雨", qingming.get("jieqiNextLink").getAsString());
        assertEquals("15", qingming.get("jieqiNext").getAsString());

        assertEquals(400, StubServer.answer(new StubServer.Request(StubServer.BASE + "calendar/json/pc_wnl",
                "127.0.0.1", Map.of("year", "2024", "month", "13"), LocalDate.now())).get("code").getAsInt());
    }

    @Test
    public void festivalsComeAtTheirNextDateAndHistoryFillsEveryDay() {
        LocalDate today = LocalDate.of(2024, 2, 11);
        Map<String, String> next = new HashMap<>();
        String previous = "";
        for (JsonElement e : CalendarData.festivals(today).getAsJsonArray("festivalVOList")) {
            JsonObject f = e.getAsJsonObject();
            String ymd = f.get("ymd").getAsString();
            assertTrue(ymd.compareTo(previous) >= 0);
            assertFalse(LocalDate.parse(ymd).isBefore(today));
            previous = ymd;
            next.put(f.get("name").getAsString(), ymd);
        }
        assertEquals("2025-01-29", next.get("春节"));
        assertEquals("2025-01-28", next.get("除夕"));
        assertEquals("2024-02-14", next.get("情人节"));
        assertEquals("2024-04-04", next.get("清明节"));
        assertEquals("2024-05-12", next.get("母亲节"));
        assertEquals("2024-09-17", next.get("中秋节"));
        assertEquals("2025-01-01", next.get("元旦"));

        for (LocalDate d = LocalDate.of(2024, 1, 1); d.getYear() == 2024; d = d.plusDays(1)) {
            assertTrue(d.toString(), CalendarData.history(d).getAsJsonArray("result").size() >= 2);
        }
    }
}
