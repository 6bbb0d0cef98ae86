package app.network.request;

/** The RequestParams.Callback that ResponseTask delivers its reply through: the listener and the tag of the request. */
public class RequestCallbackAdapter implements RequestParams.Callback {
    public final ResultDelivery.Listener listener;
    public final int requestTag;

    public RequestCallbackAdapter(ResultDelivery.Listener listener, int requestTag) {
        this.listener = listener;
        this.requestTag = requestTag;
    }
}
