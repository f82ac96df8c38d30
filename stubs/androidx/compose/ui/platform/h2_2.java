// Stand-in for Compose UI's ViewConfiguration (androidx.compose.ui.platform): the platform's touch values.
package androidx.compose.ui.platform;

public final class h2_2 {
    public final android.view.ViewConfiguration configuration;

    public h2_2(android.view.ViewConfiguration configuration) {
        this.configuration = configuration;
    }
}
