package k5;

import flags.Flags;

// Entry point to the ads flags: c reads a flag's current value.
public final class q_2 {
    public static final q_2 d = new q_2();

    public final Flags.Store c = Flags.instance.store;
}
