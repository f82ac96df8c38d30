package work;

import java.util.LinkedHashSet;
import java.util.Set;

// The content URI triggers of a piece of work.
public final class UriTriggers {
    public final Set<UriTrigger> triggers = new LinkedHashSet<>();
}
