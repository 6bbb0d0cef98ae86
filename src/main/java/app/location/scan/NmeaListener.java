/*
 * Forwards each NMEA sentence to the NmeaHub's handler as a message, and discards it when no
 * handler is set.
 */
package app.location.scan;

import android.location.OnNmeaMessageListener;
import android.os.Message;

public class NmeaListener implements OnNmeaMessageListener {

    public final NmeaHub nmeaHub;

    public NmeaListener(NmeaHub nmeaHub) {
        this.nmeaHub = nmeaHub;
    }

    @Override
    public void onNmeaMessage(String message, long timestamp) {
        if (nmeaHub.handler == null)
            return;
        // The sentence becomes the message object, and the timestamp is dropped.
        Message msg = nmeaHub.handler.obtainMessage(5, message);
        nmeaHub.handler.sendMessage(msg);
    }

}
