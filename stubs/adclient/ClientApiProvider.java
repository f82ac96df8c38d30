// Stand-in for the ads service's client API holder: its managers answer every load unfilled.
package adclient;

/**
 * Holds the client API that ads are created through. The ads service is a stand-in here: its
 * managers answer every load with no fill.
 */
public final class ClientApiProvider {
    public static final ClientApiProvider instance = new ClientApiProvider();

    public ClientApi client = (context, adSize, adUnitId, adapterCreator) -> new AppOpenAdProxy(adUnitId);
}
