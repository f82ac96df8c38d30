// Stand-in for the ads SDK's message source (com.google.android.gms.internal.ads): the sender that an oo0 sink is told about.
package com.google.android.gms.internal.ads;

public class mo0 {
}
