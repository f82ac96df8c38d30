package w7;

import m.j3_2;

// Makes a component's value from the container.
public interface e_2 {
    Object g(j3_2 container);
}
