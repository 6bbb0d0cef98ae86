package app.network.request;

import android.content.Context;

import java.util.HashMap;

/** What ResponseTask needs for one request: the context, the config's parameters and who hears back. */
public class RequestParams {
    public final Context context;
    public final HashMap config;
    public final Callback callback;

    public RequestParams(Context context, HashMap config, Callback callback) {
        this.context = context;
        this.config = config;
        this.callback = callback;
    }

    public interface Callback {
    }
}
