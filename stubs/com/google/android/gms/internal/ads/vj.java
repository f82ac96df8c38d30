// Stand-in for the ads SDK's mediation adapter creator (com.google.android.gms.internal.ads): no adapters here.
package com.google.android.gms.internal.ads;

public final class vj {
}
