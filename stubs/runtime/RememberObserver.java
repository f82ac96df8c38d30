// Stand-in for the Compose runtime's RememberObserver (runtime): told when a remembered value enters or leaves the composition.
package runtime;

public interface RememberObserver {
    void onRemembered();

    void onForgotten();
}
