package core.model.lunar;

/**
 * A day's lunar date and its ganzhi era (CommonUtils.getLunarInfo).
 */
public class LunarInfo {
    public final LunarDate lunarDate;
    public final String chineseEra;

    public LunarInfo(LunarDate lunarDate, String chineseEra) {
        this.lunarDate = lunarDate;
        this.chineseEra = chineseEra;
    }
}
