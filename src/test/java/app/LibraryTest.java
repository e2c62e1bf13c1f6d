/*
 * Unit tests for the int range a_2 and its end arithmetic, for the single ConfigurationEventBus,
 * and for MultipartWriter against a local JDK HTTP server on a free loopback port.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.configuration.events.ConfigurationEventBus;
import app.network.multipart.MultipartWriter;

import com.sun.net.httpserver.HttpServer;

import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.junit.Test;

import g.h.a_2;
import g.h.c_2;

public class LibraryTest {

    /**
     * Drains any Iterable, so ranges compare against List.of.
     */
    private static List<Integer> list(Iterable<Integer> range) {
        List<Integer> values = new ArrayList<>();
        range.forEach(values::add);
        return values;
    }

    @Test
    public void rangesIterateToTheLastReachedElementAndEmptyOnesAreEqual() {
        assertEquals(List.of(1, 2, 3), list(new c_2(1, 3)));
        c_2 empty = new c_2(3, 1);
        assertTrue(empty.isEmpty());
        assertEquals(List.of(), list(empty));
        assertEquals(new c_2(9, 2), empty);
        assertEquals(-1, empty.hashCode());
        assertFalse(new c_2(1, 3).equals(new c_2(1, 4)));

        a_2 odd = new a_2(1, 6, 2);
        // Trace: mod(6,2)=0, mod(1,2)=1, mod(0-1,2)=1, so c = 6 - 1 = 5.
        assertEquals(5, odd.c);
        assertEquals(List.of(1, 3, 5), list(odd));
        // With step -3 the reached end is 3, so iteration stops there though last is 2.
        assertEquals(List.of(9, 6, 3), list(new a_2(9, 2, -3)));
    }

    @Test
    public void thereIsOneConfigurationBus() {
        assertSame(ConfigurationEventBus.getInstance(), ConfigurationEventBus.getInstance());
    }

    @Test
    public void multipartWriterSendsItsPartsChunked() throws Exception {
        Map<String, String> received = new ConcurrentHashMap<>();
        // Port 0 asks the system for a free port, which is read back from getAddress.
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // The handler runs on a server thread, so it records into a ConcurrentHashMap that the
        // test thread reads.
        server.createContext("/", exchange -> {
            received.put("type", exchange.getRequestHeaders().getFirst("Content-Type"));
            received.put("encoding", exchange.getRequestHeaders().getFirst("Transfer-Encoding"));
            received.put("body", new String(exchange.getRequestBody().readAllBytes(), "UTF-8"));
            // Length -1 sends 204 with no response body.
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(
                    "http://127.0.0.1:" + server.getAddress().getPort() + "/upload").openConnection();
            MultipartWriter writer = new MultipartWriter(connection);
            // Only the closing boundary is written, so the body must equal it exactly.
            writer.writer.printf("--%s--", writer.boundary);
            // getResponseCode finishes the request and waits for the reply. The handler sends that
            // reply only after recording, so the map is full here.
            assertEquals(204, connection.getResponseCode());
            assertEquals("multipart/form-data; boundary=" + writer.boundary, received.get("type"));
            assertEquals("chunked", received.get("encoding"));
            assertEquals("--" + writer.boundary + "--", received.get("body"));
        } finally {
            server.stop(0);
        }
    }
}
