package w7;

import m.ComponentContainer;

// Makes a component's value from the container.
public interface ComponentFactory {
    Object create(ComponentContainer container);
}
