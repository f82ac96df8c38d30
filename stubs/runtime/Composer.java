// Stand-in for the Compose runtime's Composer (runtime): what composable functions are handed.
package runtime;

public interface Composer {
}
