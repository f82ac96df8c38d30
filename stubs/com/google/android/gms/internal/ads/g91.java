// Stand-in for an ads SDK type (com.google.android.gms.internal.ads) that LegacyUtils.rejectValue refuses.
package com.google.android.gms.internal.ads;

public interface g91 {
}
