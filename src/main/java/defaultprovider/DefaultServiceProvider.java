/*
 * Provides dispatchers bound to the main looper, so work sent through them runs on the main
 * thread.
 */
package defaultprovider;

import android.os.Looper;

import provider.ServiceProvider;
import scheduler.Dispatchers;

// Dispatches onto Android's main looper.
public final class DefaultServiceProvider implements ServiceProvider {
    @Override
    public Dispatchers createDispatcher() {
        return new Dispatchers(Looper.getMainLooper());
    }
}
