// Stand-in for Firebase Analytics' flag set (Play services are not served here), as R8 named it.
package com.google.android.gms.internal.measurement;

import java.util.function.Supplier;

public final class zzpc {
    public static final Supplier<zzpe> zza = zzpe::new;
}
