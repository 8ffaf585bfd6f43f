// Stand-in permissions library: asks the system through a hidden fragment.
package com.bytedance.sdk.commonsdk.biz.proguard.ue;
import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import android.app.*;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import java.util.*;
public final class j extends Fragment {
    private final List<String> permissions = new ArrayList<>();
    private c callback;
    public static j N(Activity activity) {
        j request = new j();
        activity.getFragmentManager().beginTransaction().add(request, "permissions").commitNowAllowingStateLoss();
        return request;
    }
    public j o(String permission) {
        permissions.add(permission);
        return this;
    }
    public void q(c callback) {
        this.callback = callback;
        for (String permission : permissions) {
            if (getActivity().checkSelfPermission(permission) != PERMISSION_GRANTED) {
                requestPermissions(permissions.toArray(new String[0]), 1);
                return;
            }
        }
        done(permissions, Collections.emptyList(), false);
    }
    public static void u(Activity activity, List<String> permissions) {
        activity.startActivity(new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null)));
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] names, int[] results) {
        List<String> granted = new ArrayList<>(), denied = new ArrayList<>();
        boolean never = false;
        for (int i = 0; i < names.length; i++) {
            (results[i] == PERMISSION_GRANTED ? granted : denied).add(names[i]);
            never |= results[i] != PERMISSION_GRANTED && !shouldShowRequestPermissionRationale(names[i]);
        }
        done(granted, denied, never);
    }
    private void done(List<String> granted, List<String> denied, boolean never) {
        getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        if (!granted.isEmpty()) {
            callback.b(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.a(denied, never);
        }
    }
}
