package k5;

import flags.Flags;

// Entry point to the ads flags: store reads a flag's current value.
public final class AdsFlagReader {
    public static final AdsFlagReader INSTANCE = new AdsFlagReader();

    public final Flags.Store store = Flags.instance.store;
}
