// Stand-in for Firebase Analytics' flag set holder (Play services are not served here), as R8 named it.
package com.google.android.gms.internal.measurement;

public final class zzpi {
    public static final zzpi zza = new zzpi();

    public final Holder zzb = new Holder();

    public static final class Holder {
        public final Object instance = new zzpj();
    }
}
