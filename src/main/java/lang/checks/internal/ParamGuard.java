package lang.checks.internal;

/**
 * Null checks and string joining for the helpers in app.ui.util.AdUtils.
 */
public final class ParamGuard {
    private ParamGuard() {
    }

    /**
     * A null part is written as "null".
     */
    public static String concat(String self, Object other) {
        return self + other;
    }

    public static void checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException();
        }
    }

    public static void checkParameter(Object value, String paramName) {
        if (value == null) {
            throw new NullPointerException("Parameter specified as non-null is null: parameter " + paramName);
        }
    }
}
