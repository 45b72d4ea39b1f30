// Stand-in for Play services' dynamite module versions (not served here), as R8 named it: the local
// and the remote version of a module.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface DynamiteModule$VersionPolicy$IVersions {
    int zza(Context context, String moduleId);

    int zzb(Context context, String moduleId, boolean update);
}
