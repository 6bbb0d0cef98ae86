package app.core.monitor.npth;

public final class Npth {
    private Npth() {
    }

    public static final class Config {
        /**
         * CommonUtils' NPTH crash logs are written only while this is set.
         */
        public static boolean enabled = false;
    }
}
