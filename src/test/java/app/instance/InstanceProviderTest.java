/*
 * Checks that InstanceProvider.getInstance hands back one shared MobileAdsClient for the
 * application, whether it is given the application itself or a wrapper around it, starting from a
 * cleared singleton slot.
 */
package app.instance;

import static org.junit.Assert.assertSame;

import android.app.Application;
import android.content.ContextWrapper;

import mobileads.MobileAdsClient;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class InstanceProviderTest {
    @Test
    public void oneClientForTheApplicationContext() {
        Application app = RuntimeEnvironment.getApplication();
        InstanceProvider.INSTANCE.instance = null; // a client an earlier test's application left
        MobileAdsClient first = InstanceProvider.getInstance(new ContextWrapper(app));
        assertSame(first, InstanceProvider.getInstance(new ContextWrapper(app)));
        // Passing the bare application returns the same client as passing the wrappers.
        assertSame(first, InstanceProvider.getInstance(app));
    }
}
