// Stand-in for the settings of a Google Play services API client. Nothing reads them.
package client;

public class ClientSettings {
    public static final ClientSettings DEFAULT = new ClientSettings();
}
