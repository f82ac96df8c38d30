/*
 * A value type whose equals and hashCode both cover the URI and the descendants flag, so it
 * behaves as a set element.
 */
package work;

import android.net.Uri;

import java.util.Objects;

// A content URI whose change triggers work, and whether changes below it count too.
public final class UriTrigger {
    public final boolean triggeredForDescendants;
    public final Uri uri;

    public UriTrigger(boolean triggeredForDescendants, Uri uri) {
        this.triggeredForDescendants = triggeredForDescendants;
        this.uri = uri;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof UriTrigger)) {
            return false;
        }
        UriTrigger other = (UriTrigger) o;
        // uri must be non-null here; the same URI with different flags is unequal.
        return triggeredForDescendants == other.triggeredForDescendants && uri.equals(other.uri);
    }

    @Override
    public int hashCode() {
        return Objects.hash(triggeredForDescendants, uri);
    }
}
