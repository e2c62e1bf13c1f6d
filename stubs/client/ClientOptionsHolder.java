// Stand-in for the holder of a Google Play services API client's default options.
package client;

public class ClientOptionsHolder {
    public static final ClientOptions DEFAULT = new ClientOptions();
}
