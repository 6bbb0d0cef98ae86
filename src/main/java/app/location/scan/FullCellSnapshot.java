/*
 * Mirrors the extended snapshot but uses an int cell id and adds one more trailing field, extra;
 * unset fields keep Integer.MAX_VALUE.
 */
package app.location.scan;

import java.util.Locale;

public class FullCellSnapshot extends CellSnapshot {
    /**
     * As an int, an unset cell id prints as 2147483647, and ids beyond the int range cannot be
     * stored.
     */
    public int cellId = Integer.MAX_VALUE;
    public int psc = Integer.MAX_VALUE;
    public int pci = Integer.MAX_VALUE; // physical cell id = pci
    public int arfcn = Integer.MAX_VALUE;
    public int bsic = Integer.MAX_VALUE;
    public int timingAdvance = Integer.MAX_VALUE;
    public int nrarfcn = Integer.MAX_VALUE; // nr arfcn
    public int sectorId = Integer.MAX_VALUE;
    public int networkId = Integer.MAX_VALUE;
    public int systemId = Integer.MAX_VALUE;
    public int extra = Integer.MAX_VALUE;

    @Override
    public String toString() {
        // Seventeen values: the six base fields, the ten identifiers, then extra last; ber is not
        // included.
        return String.format(
                Locale.CHINA,
                "%d,%s,%s,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d",
                radio,
                mcc,
                mnc,
                lac,
                timestamp,
                rssi,
                cellId,
                psc,
                pci, // physical cell id = pci
                arfcn,
                bsic,
                timingAdvance,
                nrarfcn, // nr arfcn
                sectorId,
                networkId,
                systemId,
                extra
        );
    }
}
