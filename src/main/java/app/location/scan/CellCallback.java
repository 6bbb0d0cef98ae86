/*
 * Abstract sink for cell info lists, NMEA sentences and broadcast intents; subclasses define what
 * each boolean result signals.
 */
package app.location.scan;

import android.content.Intent;
import android.telephony.CellInfo;

import java.util.List;

public abstract class CellCallback {
    public abstract boolean onCellInfos(List<CellInfo> callbackInfos);

    public abstract void onNmeaSentence(String sentence);

    public abstract boolean onBroadcast(Intent intent);
}
