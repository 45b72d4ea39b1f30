// Stand-in for Firebase Analytics' flags (Play services are not served here), as R8 named them: each
// flag gives its default value; zzpc, zzpi and zzpk hold the flag sets the merged readers touch.
package com.google.android.gms.internal.measurement;

public final class zzpe {
    public static final class Flag {
        private final Object value;

        Flag(Object value) {
            this.value = value;
        }

        public Object zzd() {
            return value;
        }
    }

    public static final Flag zzb = new Flag(0L);
    public static final Flag zzg = new Flag("");
    public static final Flag zzl = new Flag("");
    public static final Flag zzs = new Flag(0L);
    public static final Flag zzt = new Flag(0L);
    public static final Flag zzy = new Flag(0L);
    public static final Flag zzL = new Flag(0L);
    public static final Flag zzN = new Flag("");
    public static final Flag zzR = new Flag(0L);
    public static final Flag zzaq = new Flag(0L);
    public static final Flag zzat = new Flag(0L);
    public static final Flag zzav = new Flag(0L);
}
