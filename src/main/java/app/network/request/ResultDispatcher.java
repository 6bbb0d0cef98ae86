/*
 * Holds the context, config list and callback that MultiRequestTask reads. It also turns each
 * result string into JSON with a "status" key, set to -1 when absent or unparseable, before
 * passing it to ResultDelivery.
 */
package app.network.request;

import android.content.Context;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ResultDispatcher {
    // context object
    public Context context;
    // parameters for server request
    public List configs = null;
    public Callback callback = null;

    public ResultDispatcher(Context context) {
        this.context = context;
    }

    public final void dispatchResult(String result) {
        JSONObject json;
        try {
            if (result == null) {
                result = "";
            }
            json = new JSONObject(result);
            if (!json.has("status")) {
                json.put("status", -1);
            }
        } catch (JSONException e) {
            json = new JSONObject();
            try {
                json.put("status", -1);
            } catch (JSONException jsonException) {
                jsonException.printStackTrace();
            }
        }

        if (this.callback != null) {
            String jsonString = json.toString();
            // Callback declares no methods, so the listener and tag come from the cast, and only a
            // DispatcherCallbackAdapter works here.
            DispatcherCallbackAdapter adapter = (DispatcherCallbackAdapter) this.callback;
            ResultDelivery.deliver(adapter.listener, jsonString, adapter.requestTag);
        }
    }

    public interface Callback {
    }
}
