package app.network.multipart;

import java.io.IOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.net.HttpURLConnection;

/**
 * A convenience class to make post requests with multipart
 */
public class MultipartWriter {

    /**
     * Boundary that separates the parts of the body. It must match the one sent in the
     * Content-Type header and must not occur inside any part.
     */
    public final String boundary = "===" + System.currentTimeMillis() + "===";

    public PrintWriter writer;
    public OutputStream outputStream;

    public MultipartWriter(HttpURLConnection connection) throws IOException {
        // Request connection configuration here
        connection.setUseCaches(false);
        connection.setDoOutput(true);
        connection.setDoInput(true);
        // Streams the body in chunks of 1024 * 1024 = 1,048,576 bytes, so its length need not be
        // known in advance.
        connection.setChunkedStreamingMode(1024 * 1024);
        connection.setRequestProperty(
                "Content-Type", "multipart/form-data; boundary=" + boundary);

        // open output stream to upload the multipart request
        outputStream = connection.getOutputStream();
        writer = new PrintWriter(new OutputStreamWriter(outputStream, "UTF-8"), true);
    }
}
