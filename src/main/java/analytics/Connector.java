package analytics;

// The analytics library's connector, looked up among the Firebase app's components.
public interface Connector {
}
