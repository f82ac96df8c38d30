package k5;

import flags.Flags;

// Entry point to the ads flags: c reads a flag's current value.
public final class AdsFlagReader {
    public static final AdsFlagReader d = new AdsFlagReader();

    public final Flags.Store c = Flags.instance.store;
}
