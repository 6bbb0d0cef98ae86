package core.model.lunar;

/**
 * A lunar date in Chinese, e.g. monthText "六月" (a leap month "闰六月") and dayText "初一".
 */
public class LunarDate {
    public final String monthText;
    public final String dayText;

    public LunarDate(String monthText, String dayText) {
        this.monthText = monthText;
        this.dayText = dayText;
    }
}
