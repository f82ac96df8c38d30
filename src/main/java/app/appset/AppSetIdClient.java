package app.appset;

import app.core.MultiAdapter;
import app.tasks.Task;

/**
 * The app set ID client: asks Play services first and, when that fails with a status that
 * allows it, the fallback client (see MultiAdapter.apply).
 */
public final class AppSetIdClient {
    public interface Source {
        Task fetch();
    }

    public final Source playServicesClient;
    public final Source fallbackClient;

    public AppSetIdClient(Source playServicesClient, Source fallbackClient) {
        this.playServicesClient = playServicesClient;
        this.fallbackClient = fallbackClient;
    }

    public Task getAppSetIdInfo() {
        return playServicesClient.fetch().continueWithTask(Runnable::run, new MultiAdapter(this));
    }
}
