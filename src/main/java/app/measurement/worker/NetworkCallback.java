/*
 * Takes one network response: the url, the status code, any failure, the body bytes and the header
 * map.
 */
package app.measurement.worker;

import java.util.List;
import java.util.Map;

public interface NetworkCallback {
    void onResponse(String urlStr, int responseCode, Throwable exception, byte[] data, Map<String, List<String>> map);
}
