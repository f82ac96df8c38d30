// Stand-in for the ads SDK's timed future (com.google.android.gms.internal.ads): follows a Guava withTimeout future.
package com.google.android.gms.internal.ads;

public final class yx0 extends ax0 {
}
