/*
 * Robolectric tests for AppOpenAdLoadTask that replace the client factory on
 * ClientApiProvider.instance. The first test lets a proxy's loadAd run and checks three things:
 * the callback gets code 3 with "No fill.", the task used the given ad unit and orientation 1, and
 * the request bundle holds the package, keywords and content URL. The second test makes the
 * factory throw a RemoteException, then an IllegalStateException. It checks that neither reaches
 * the callback and that each is logged under the Ads tag instead.
 */
package ads.appopen;

import static org.junit.Assert.*;

import android.app.Application;
import android.os.*;

import adclient.*;
import adrequest.AdRequest;
import com.google.android.gms.internal.ads.*;
import java.util.*;
import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppOpenAdLoadTaskTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Taken at construction, before a test swaps the factory, so restore can put it back.
     */
    private final ClientApi standIn = ClientApiProvider.instance.client;
    /**
     * Each failure the callback reports is stored as its code and message joined by a space.
     */
    private final List<String> answers = new ArrayList<>();

    @After
    public void restore() {
        // Runs after each test, so a swapped factory cannot affect later tests.
        ClientApiProvider.instance.client = standIn;
    }

    private void load() {
        AdRequest request = new AdRequest(new AdRequestInfo(Set.of("news"), "https://www.newspaper.example/"));
        new AppOpenAdLoadTask(app, "ca-app-pub-1/2", request, new la0() {
            @Override
            public void onAdFailedToLoad(int code, String message) {
                answers.add(code + " " + message);
            }
        }).run();
    }

    @Test
    public void loadIsAnsweredWithNoFillThroughCallback() {
        // One-element arrays let the lambda and the anonymous proxy record values, since captured
        // locals must be effectively final.
        String[] unitSeen = new String[1];
        com.google.android.gms.ads.internal.client.zzw[] orientation = new com.google.android.gms.ads.internal.client.zzw[1];
        Object[] requests = new Object[1];
        ClientApiProvider.instance.client = (context, size, unit, creator) -> {
            unitSeen[0] = unit;
            return new AppOpenAdProxy(unit) {
                @Override
                public void setOrientation(com.google.android.gms.ads.internal.client.zzw value) {
                    orientation[0] = value;
                }

                @Override
                public void loadAd(Object request) throws RemoteException {
                    requests[0] = request;
                    // Calls the proxy's own loadAd, which leads to the no-fill answer asserted
                    // below.
                    super.loadAd(request);
                }
            };
        };
        load();
        assertEquals(Collections.singletonList("3 No fill."), answers);
        assertEquals("ca-app-pub-1/2", unitSeen[0]);
        assertEquals(1, orientation[0].orientation);
        Bundle sent = (Bundle) requests[0];
        assertEquals("se.promedia.AT", sent.getString("app_package"));
        assertEquals(Arrays.asList("news"), sent.getStringArrayList("keywords"));
        assertEquals("https://www.newspaper.example/", sent.getString("content_url"));
    }

    @Test
    public void remoteFailureIsLoggedAndStateFailureReported() {
        RemoteException remote = new RemoteException("binder died");
        ClientApiProvider.instance.client = (context, size, unit, creator) -> {
            throw remote;
        };
        load();
        assertTrue(answers.isEmpty());
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("Ads").get(0);
        assertEquals("#007 Could not call remote method.", logged.msg);
        assertSame(remote, logged.throwable);

        ClientApiProvider.instance.client = (context, size, unit, creator) -> {
            throw new IllegalStateException("not initialized");
        };
        load();
        assertTrue(answers.isEmpty());
        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("Ads");
        // ShadowLog keeps the earlier entries, so the last Ads entry is the one from the second
        // load.
        ShadowLog.LogItem reported = logs.get(logs.size() - 1);
        assertEquals("AppOpenAd.load", reported.msg);
        assertEquals("not initialized", reported.throwable.getMessage());
    }
}
