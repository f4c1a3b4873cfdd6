// Stand-in for the Airtable REST service (api.airtable.com), which can't be reached here. An HTTPS
// server on 127.0.0.1:443 answers GET /v0/<base>/<table>/?maxRecords=N with {"records":[...]}: the
// first N records of <data folder>/<base>/<table>.json, a file of the same shape. A table it does not
// hold gets 404 with an error body. Runs reach it without any change in the app: the JVM settings that
// the build passes (hosts file, trust store) point api.airtable.com at this machine and trust the
// keystore that the build made for it.
package airtable;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Ignores the Authorization header and any filter, sort or view parameters; Airtable requires an
 * API key and applies those options.
 */
public final class AirtableStub {

    private static final int MAX_RECORDS = 100;

    private final Path dataFolder;
    private final HttpsServer server;

    private AirtableStub(Path dataFolder) throws Exception {
        this.dataFolder = dataFolder;
        char[] password = System.getProperty("airtable.storepass").toCharArray();
        KeyStore keyStore = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(System.getProperty("airtable.keystore"))) {
            keyStore.load(in, password);
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keys.init(keyStore, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keys.getKeyManagers(), null, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/v0/", this::answer);
    }

    /** Serves the tables in dataFolder until stop() is called. */
    public static AirtableStub start(Path dataFolder) throws Exception {
        AirtableStub stub = new AirtableStub(dataFolder);
        stub.server.start();
        return stub;
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange) throws IOException {
        String[] parts = exchange.getRequestURI().getPath().split("/");
        Path file = parts.length == 4 && parts[2].matches("\\w+") && parts[3].matches("\\w+")
                ? dataFolder.resolve(parts[2]).resolve(parts[3] + ".json") : null;
        int status = 200;
        JSONObject body;
        try {
            // Any method other than GET gets 404 here, whereas Airtable's table endpoint also
            // accepts POST, PATCH and DELETE.
            if (!"GET".equals(exchange.getRequestMethod()) || file == null || !Files.isRegularFile(file)) {
                status = 404;
                body = new JSONObject().put("error", new JSONObject().put("type", "NOT_FOUND")
                        .put("message", "Could not find " + exchange.getRequestURI().getPath()));
            } else {
                JSONArray records = new JSONObject(new String(Files.readAllBytes(file), StandardCharsets.UTF_8))
                        .getJSONArray("records");
                int max = Math.min(maxRecords(exchange.getRequestURI().getRawQuery()), records.length());
                JSONArray answer = new JSONArray();
                for (int i = 0; i < max; i++) {
                    answer.put(records.get(i));
                }
                body = new JSONObject().put("records", answer);
            }
        } catch (Exception e) {
            throw new IOException(e);
        }
        byte[] bytes = body.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        // No kept-alive connections, so none outlives this server into the next one
        exchange.getResponseHeaders().set("Connection", "close");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /**
     * Caps the count at 100 and never sends an offset. Airtable accepts a larger maxRecords and
     * pages the results, 100 records at most per page, with an offset field for the next page.
     */
    private static int maxRecords(String query) {
        if (query != null) {
            for (String pair : query.split("&")) {
                if (pair.startsWith("maxRecords=")) {
                    return Math.min(Integer.parseInt(pair.substring("maxRecords=".length())), MAX_RECORDS);
                }
            }
        }
        return MAX_RECORDS;
    }
}
