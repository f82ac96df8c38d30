/*
 * Declares the browser service calls the app makes over binder. Each returns the service's boolean
 * answer and may throw RemoteException when the remote call fails.
 */
package app.customtabs;

import android.net.Uri;
import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import sessions.Session;

/**
 * A browser's Custom Tabs service ("android.support.customtabs.ICustomTabsService").
 */
public interface CustomTabsService extends IInterface {
    boolean startSession(Session session) throws RemoteException;

    boolean warmUpService() throws RemoteException;

    boolean updateVisuals(Session session, Bundle visuals) throws RemoteException;

    boolean mayLaunchUrl(Uri url, Bundle extras, CustomTabsCallback callback) throws RemoteException;
}
