package savedstate;

/** A view tree owner of saved state (the activity). */
public interface StateRegistryOwner {
}
