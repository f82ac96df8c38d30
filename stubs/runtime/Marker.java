// Stand-in for a Compose runtime marker object (runtime).
package runtime;

public final class Marker {
}
