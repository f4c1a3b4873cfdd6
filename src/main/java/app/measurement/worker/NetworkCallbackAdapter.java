/*
 * Adapts a ResponseListener to the NetworkCallback interface by passing each response on
 * unchanged.
 */
package app.measurement.worker;

import java.util.List;
import java.util.Map;

public final class NetworkCallbackAdapter implements NetworkCallback {
    public final ResponseListener delegate;

    public NetworkCallbackAdapter(ResponseListener listener) {
        this.delegate = listener;
    }

    @Override
    public final void onResponse(String urlStr, int responseCode, Throwable exception, byte[] data, Map<String, List<String>> map) {
        // All five arguments go straight through to the delegate as they arrive.
        this.delegate.handleResponse(urlStr, responseCode, exception, data, map);
    }
}
