/*
 * Adds per-technology identifiers to the base snapshot. Each defaults to its type's MAX_VALUE to
 * mean not set, and toString serialises all of them after the base fields.
 */
package app.location.scan;

import java.util.Locale;

public class ExtendedCellSnapshot extends CellSnapshot {
    /**
     * Held as a long, so an unset cell id prints as 9223372036854775807.
     */
    public long cellId = Long.MAX_VALUE;
    public int psc = Integer.MAX_VALUE;
    public int pci = Integer.MAX_VALUE; // physical cell id = pci
    public int arfcn = Integer.MAX_VALUE;
    public int bsic = Integer.MAX_VALUE;
    public int timingAdvance = Integer.MAX_VALUE;
    public int nrarfcn = Integer.MAX_VALUE; // nr arfcn
    public int sectorId = Integer.MAX_VALUE;
    public int networkId = Integer.MAX_VALUE;
    public int systemId = Integer.MAX_VALUE;

    @Override
    public String toString() {
        // Sixteen values: the six base fields in base order, then the ten extras; ber is still
        // left out.
        return String.format(
                Locale.CHINA,
                "%d,%s,%s,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d,%d",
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
                systemId
        );
    }
}
