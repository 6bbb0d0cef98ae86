/*
 * Value object for one observed cell: -1 marks an unset identifier and Integer.MAX_VALUE an unset
 * signal reading. Its predicates classify a record as recent, matching another, valid, unset or
 * partial.
 */
package app.location.scan;

import java.util.Objects;

public class CellRecord {
        public int lac = -1;
        public long cid = -1;
        public int mcc = -1;
        public int mnc = -1;
        public int minSignal = Integer.MAX_VALUE;
        public int maxSignal = Integer.MAX_VALUE;
        public long timestamp = 0;
        public int rssi = -1;
        public char radioType = '0';
        public int dbm = Integer.MAX_VALUE;
        public int sampleCount = 0;
        public int sourceId = 0;
        public String operator = null;
        public String plmn = null;
        public String name = null ;

        public CellRecord() {
            this.timestamp = System.currentTimeMillis();
        }

        public CellRecord(int lac, long cid, int mcc, int mnc, int rssi, char radioType, int dbm) {
            this.lac = lac;
            this.cid = cid;
            this.mcc = mcc;
            this.mnc = mnc;
            this.rssi = rssi;
            this.radioType = radioType;
            this.timestamp = System.currentTimeMillis();
            this.dbm = dbm;
        }

        /**
         * Copies the identity, operator, name, PLMN, source and sample count plus the original
         * timestamp; minSignal and maxSignal keep their Integer.MAX_VALUE defaults.
         */
        public CellRecord(CellRecord other) {
            this(other.lac, other.cid, other.mcc, other.mnc, other.rssi, other.radioType, other.dbm);
            this.timestamp = other.timestamp;
            this.operator = other.operator;
            this.sampleCount = other.sampleCount;
            this.name = other.name;
            this.sourceId = other.sourceId;
            this.plmn = other.plmn;
        }

        /**
         * True only when the record is strictly between 0 and 3000 ms old: 2999 ms qualifies, but
         * 3000 ms does not, and neither does a timestamp that is not before now.
         */
        public boolean isRecent() {
            long now = System.currentTimeMillis();
            return (((now - this.timestamp) > 0) &&
                    ((now - this.timestamp) < 3000));
        }

        /**
         * Compares the four numeric ids and the PLMN; two null PLMNs match, a null never matches a
         * non-null one, and rssi, dbm and radio type are ignored.
         */
        public boolean matches(CellRecord what) {
            return (
                    (lac == what.lac) &&
                            (cid == what.cid) &&
                            (mnc == what.mnc) &&
                            (mcc == what.mcc) &&
                            (
                                    (Objects.nonNull(plmn) && plmn.equals(what.plmn))
                                            ||
                                            (Objects.isNull(plmn) && Objects.isNull(what.plmn))
                            )
            );
        }

        // basic test if this cell is valid or not
        public boolean isValid() {
            // A zero cell id fails while a zero LAC passes: lac 0 with cid 5 is valid, but lac 5
            // with cid 0 is not.
            return (
                        this.lac > -1 && this.cid > 0l
            );
        }

        public boolean isUnset() {
            return (
                    lac == -1 &&
                            cid == -1 &&
                            mnc == -1 &&
                            mcc == -1
            );
        }

        /**
         * Partial means LAC and cell id are set while both network codes are still -1, e.g. lac
         * 10, cid 20, mcc -1, mnc -1.
         */
        public boolean isPartial() {
            return (
                    lac > -1 &&
                            cid > -1 &&
                            mnc == -1 &&
                            mcc == -1
            );
        }
}
