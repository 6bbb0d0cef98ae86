package app.common.util;

import org.json.JSONObject;

public class ResultUtils {

    /** A reply that reports a failure: status -1 and the message. */
    public static String errorJson(String message) {
        return "{\"status\":-1,\"message\":" + JSONObject.quote(message) + "}";
    }
}
