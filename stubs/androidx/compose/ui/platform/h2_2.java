// Stand-in for Compose UI's ViewConfiguration (androidx.compose.ui.platform): no touch values are read here.
package androidx.compose.ui.platform;

public final class h2_2 {
}
