// Stand-in for androidx.profileinstaller's DiagnosticsCallback under the name R8 gave it.
package profile;

public interface DiagnosticsListener {
    void onProfileCompressed();

    void onResultReceived(int code, Object data);
}
