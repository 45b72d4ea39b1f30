// Stand-in for Play services' dynamite module version policy (not served here), as R8 named it.
package com.google.android.gms.dynamite;

import android.content.Context;

public interface DynamiteModule$VersionPolicy {
    DynamiteModule$VersionPolicy$SelectionResult selectModule(Context context, String moduleId, DynamiteModule$VersionPolicy$IVersions versions);
}
