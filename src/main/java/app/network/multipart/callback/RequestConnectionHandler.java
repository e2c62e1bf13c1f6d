package app.network.multipart.callback;

import com.instabug.library.network.RequestResponse;
import com.instabug.library.networkv2.request.Request;

import java.io.IOException;
import java.net.HttpURLConnection;

/**
 * A connection callback interface that handles the connections
 * performing the actual networking operation.
 */
public interface RequestConnectionHandler {

    /**
     * Create a {@link HttpURLConnection} for the given request.
     * @param request which is to be serviced
     * @return a {@link HttpURLConnection} for that request
     */
    HttpURLConnection create(Request request) throws Exception;

    /**
     * @return specific {@link String} as a content-type to declare the format of the request
     */
    String getContentType();

    /**
     * setup a {@link HttpURLConnection} here from the given request
     * with any information needed to access the server,
     * authentications, properties, timeouts, connection management etc.
     * @param connection the connection to configure
     * @param request The request from whose data the connection configuration is built
     * @return a valid connection instance to execute the transaction over
     */
    HttpURLConnection setupConnection(HttpURLConnection connection, Request request) throws Exception;

    /**
     * Handle the response of the connection as a {@link RequestResponse}
     * @param connection the connection to read the response from
     * @param request the request that was serviced
     * @return the resulting {@link RequestResponse}
     */
    RequestResponse handleResponse(HttpURLConnection connection, Request request) throws IOException;

    /**
     * During your reading process you might encounter issues,
     * you get full access to the connection here to apply more recovery fixes, or
     * assertion to know more about the issue and report/handle it.
     * @param connection to read error from
     */
    void handleServerError(HttpURLConnection connection);
}
