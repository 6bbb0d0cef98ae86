package app.network.request;

/** Hands a reply, as JSON with a "status" field, to the listener of the request. */
public class ResultDelivery {

    public interface Listener {
        void onResult(String json, int requestTag);
    }

    public static void deliver(Listener listener, String json, int requestTag) {
        listener.onResult(json, requestTag);
    }
}
