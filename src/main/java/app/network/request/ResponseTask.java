/*
 * Performs one request with the config and context from RequestParams and turns the reply into a
 * JSON object that always has a "status" key. Its text goes to ResultDelivery with the listener
 * and tag held by the callback. Nothing is delivered when no callback is set.
 */
package app.network.request;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseTask implements Runnable {
    // parameters for server request
    public final RequestParams params;
    public final String url;
    public final int requestType;
    public final String username;
    public final String password;

    public ResponseTask(
            RequestParams params,
            String url,
            int requestType,
            String username,
            String password
    ) {
        this.params = params;
        this.url = url;
        this.requestType = requestType;
        this.username = username;
        this.password = password;
    }

    @Override
    public void run() {
        HttpRequester httpRequester = new HttpRequester(this.params.context);
        String response = httpRequester.request(
                this.params.config, this.url, this.requestType, this.username, this.password);
        JSONObject json;
        try {
            // A missing, unparseable or status-less reply ends up as JSON with status -1, so
            // listeners can check one key. A parseable reply keeps its other fields.
            String result = response == null ? "" : response;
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
        RequestParams.Callback callback = this.params.callback;
        if (callback != null) {
            String result = json.toString();
            // The callback must be a RequestCallbackAdapter, because the cast throws
            // ClassCastException for any other Callback implementation.
            RequestCallbackAdapter adapter = (RequestCallbackAdapter) callback;
            ResultDelivery.deliver(adapter.listener, result, adapter.requestTag);
        }
    }
}
