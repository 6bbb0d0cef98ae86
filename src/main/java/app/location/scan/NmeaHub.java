package app.location.scan;

import android.os.Handler;

/** Receives the NMEA sentences that NmeaListener forwards, as messages of what 5. */
public class NmeaHub {
    public Handler handler;
}
