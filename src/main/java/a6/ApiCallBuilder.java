package a6;

import com.google.android.gms.common.Feature;

import s5.d_2;

/**
 * Builds a call to a Play services API: the features it needs (features), whether missing ones are
 * resolved (autoResolveMissingFeatures), and what it runs on the connected client (execute).
 */
public final class ApiCallBuilder {
    public Feature[] features;

    public boolean autoResolveMissingFeatures;

    public d_2 execute;

    public ApiCallBuilder build() {
        if (execute == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
