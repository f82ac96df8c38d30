package callbacks;

// Told when a service client fails to connect.
public interface ConnectionFailedListener {
}
