// Stand-in for a Firebase Analytics flag reader (Play services are not served here), as R8 named it.
package com.google.android.gms.measurement.internal;

public interface zzbn {
    Object zza();
}
