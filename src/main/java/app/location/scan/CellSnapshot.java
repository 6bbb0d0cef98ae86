/*
 * Base cell snapshot whose toString emits radio, MCC, MNC, LAC, timestamp and RSSI as one
 * comma-separated line.
 */
package app.location.scan;

import java.util.Locale;

public class CellSnapshot {
        public int radio = 0;
        public String mcc = null;
        public String mnc = null;
        public int lac = 0;
        public long timestamp = 0;
        public int rssi = Integer.MAX_VALUE;
        public int ber = Integer.MAX_VALUE;

        @Override
        public String toString() {
            // ber is not written, and a null MCC or MNC prints as the text null.
            return String.format(
                    Locale.CHINA,
                    "%d,%s,%s,%d,%d,%d",
                    radio,
                    mcc,
                    mnc,
                    lac,
                    timestamp,
                    rssi
            );
        }
}
