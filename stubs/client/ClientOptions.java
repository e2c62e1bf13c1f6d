// Stand-in for the options of a Google Play services API client. Nothing reads them.
package client;

public class ClientOptions {
}
