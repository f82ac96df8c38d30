// Stand-in for the crash reporting SDK's small lambdas (io.sentry): r picks the kind; as a JSON value reader (kind 29) it reads null; as SdkInfoRegistrar's extractor r picks the property.
package io.sentry;

public final class n1_2 implements v0_2, app.support.VersionExtractor {
    public final int r;

    public n1_2(int r) {
        this.r = r;
    }

    @Override
    public Object i() {
        return null;
    }
}
