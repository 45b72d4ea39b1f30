// Stand-in for a Firebase Analytics flag set (Play services are not served here), as R8 named it.
package com.google.android.gms.internal.measurement;

public final class zzpj {
}
