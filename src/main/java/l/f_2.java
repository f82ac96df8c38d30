package l;

import app.support.ComponentHelper;

import p2.m_2;

// Reads weight and italic flag of a font family resource entry.
public final class f_2 implements m_2 {
    public f_2(final ComponentHelper helper) {
    }

    @Override
    public int g(final Object entry) {
        return ((o2.f_2)entry).b;
    }

    @Override
    public boolean j(final Object entry) {
        return ((o2.f_2)entry).c;
    }
}
