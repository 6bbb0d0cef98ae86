package app.network.request;

/** The ResultDispatcher.Callback that ResultDispatcher delivers its reply through: the listener and the tag of the request. */
public class DispatcherCallbackAdapter implements ResultDispatcher.Callback {
    public final ResultDelivery.Listener listener;
    public final int requestTag;

    public DispatcherCallbackAdapter(ResultDelivery.Listener listener, int requestTag) {
        this.listener = listener;
        this.requestTag = requestTag;
    }
}
