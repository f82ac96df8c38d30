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
    private final ClientApi standIn = ClientApiProvider.instance.client;
    private final List<String> answers = new ArrayList<>();

    @After
    public void restore() {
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
        AppOpenAdProxy[] made = new AppOpenAdProxy[1];
        ClientApiProvider.instance.client = (context, size, unit, creator) ->
                made[0] = standIn.createAppOpenAdManager(context, size, unit, creator);
        load();
        assertEquals(Collections.singletonList("3 No fill."), answers);
        assertEquals("ca-app-pub-1/2", made[0].adUnitId);
        assertEquals(1, made[0].orientation.orientation);
        Bundle sent = (Bundle) made[0].lastRequest;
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
        List<String> reported = qm.a(app).reported;
        assertEquals("AppOpenAd.load: java.lang.IllegalStateException: not initialized", reported.get(reported.size() - 1));
    }
}
