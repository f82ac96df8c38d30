package w7;

// A registered component and its factory.
public final class RegisteredComponent {
    public final ComponentFactory factory;

    public RegisteredComponent(final ComponentFactory factory) {
        this.factory = factory;
    }
}
