// Stand-in for Play services' safe parcelable (com.google.android.gms.common.internal.safeparcel): a Parcelable.
package com.google.android.gms.common.internal.safeparcel;

import android.os.Parcelable;

public interface SafeParcelable extends Parcelable {
}
