// Stand-in for AndroidX ProfileInstaller's diagnostics callback (not served here), as R8 named it.
package androidx.profileinstaller;

public interface ProfileInstaller$DiagnosticsCallback {
    void onDiagnosticReceived();

    void onResultReceived(int code, Object data);
}
