package app.location.scan;

import android.net.wifi.ScanResult;

import java.util.List;

/**
 * Holds a wifi scan result list, sorted by signal level
 */
public class WifiScanList {
    public List<ScanResult> results = null;
    public long scanTime = 0;
    public long createdAt = 0;
    public boolean valid;
    public boolean sorted = false;

    /**
     * Sorts the given list in place, so it must support set. A sort failure is only printed, which
     * can leave the list partly sorted.
     */
    public WifiScanList(List<ScanResult> list, long argScanTime) {
        scanTime = argScanTime;
        results = list;
        createdAt = System.currentTimeMillis();
        try {
            // sort by level
            sortByLevel();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public int getCount() {
        return results == null ? 0 : results.size();
    }

    /**
     * Fresh for under 5 seconds after construction; a createdAt at or after now counts as not
     * fresh.
     */
    public boolean isFresh() {
        boolean ret;
        ret = ((System.currentTimeMillis() - createdAt > 0) &&
                (System.currentTimeMillis() - createdAt < 5000));

        return ret;
    }

    /**
     * Sort the elements of a *results* list by signal level, strongest first
     */
    public final void sortByLevel() {
        // dont sort for no reason
        if (getCount() < 1) {
            return;
        }

        int i;
        int j;
        boolean bs;

        bs = true;
        // Bubble sort that stops once a pass makes no swap; the strict comparison keeps equal
        // levels in their original order.
        for (i = (results.size() - 1); (i >= 1) && bs; i--) {
                bs = false;
                for (j = 0; j < i; j++) {
                    // Null entries are skipped, so results on either side of a null are never
                    // compared with each other.
                    if (results.get(j) == null || results.get(j + 1) == null)
                        continue;
                    // higher values go way first
                    if (results.get(j).level < results.get(j + 1).level) {
                        // swap
                        ScanResult sr;
                            sr = results.get(j + 1);
                            results.set(j + 1, results.get(j));
                            results.set(j, sr);
                            bs = true;
                    }
                }
            }

    }
}
