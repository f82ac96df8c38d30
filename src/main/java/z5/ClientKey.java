package z5;

/**
 * Names the client kind of an API.
 */
public final class ClientKey {
}
