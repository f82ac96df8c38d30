package provider;

import scheduler.Dispatchers;

// Makes the main-thread dispatcher; LegacyUtils.loadProviders lists the providers.
public interface ServiceProvider {
    Dispatchers createDispatcher();
}
