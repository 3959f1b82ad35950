package es.jallarix.veritas.core;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** Small helpers of the core tests. */
final class Core {

    private Core() {
    }

    /** What the stand-in server holds now (GET on its Comerzzia base). */
    static String servidor(String path) {
        try (InputStream in = new URL("http://localhost:8089/cmz" + path + (path.contains("?") ? "&" : "?") + "apiKey=veritas-app&uidActividad=veritas").openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the step with the server unreachable (a proxy that refuses), as when the backend is down. */
    static void sinServidor(Runnable paso) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "9");
        System.setProperty("http.nonProxyHosts", "");
        try {
            paso.run();
        } finally {
            System.clearProperty("http.proxyHost");
            System.clearProperty("http.proxyPort");
            System.clearProperty("http.nonProxyHosts");
        }
    }
}
