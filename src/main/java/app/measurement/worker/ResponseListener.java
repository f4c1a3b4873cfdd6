/*
 * Has exactly the parameters of NetworkCallback, so an adapter can pass a response from one to the
 * other unchanged.
 */
package app.measurement.worker;

import java.util.List;
import java.util.Map;

/**
 * Receives a network response; the caller of NetworkCallbackAdapter hands one in.
 */
public interface ResponseListener {
    void handleResponse(String urlStr, int responseCode, Throwable exception, byte[] data, Map<String, List<String>> map);
}
