// Stand-in for Play services' dynamite module selection (not served here), as R8 named it.
package com.google.android.gms.dynamite;

public class DynamiteModule$VersionPolicy$SelectionResult {
    public int localVersion;
    public int remoteVersion;
    public int selection;
}
