package w7;

// A registered component and its factory f.
public final class RegisteredComponent {
    public final ComponentFactory f;

    public RegisteredComponent(final ComponentFactory factory) {
        this.f = factory;
    }
}
