package components;

import java.util.List;

// The components' dependencies form a cycle.
public final class CycleException extends RuntimeException {
    public CycleException(List<Component> componentsInCycle) {
        super("Dependency cycle detected: " + componentsInCycle);
    }
}
