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
		activity.getFragmentManager().beginTransaction().add(request, "permissions").commitNow();
		return request;
	}
	public j o(String permission) {
		permissions.add(permission);
		return this;
	}
	public void q(c callback) {
		this.callback = callback;
		String[] names = permissions.toArray(new String[0]);
		for (String name : names) {
			if (getActivity().checkSelfPermission(name) != PERMISSION_GRANTED) {
				requestPermissions(names, 1);
				return;
			}
		}
		onRequestPermissionsResult(1, names, new int[names.length]);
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
		getFragmentManager().beginTransaction().remove(this).commit();
		if (!granted.isEmpty()) {
			callback.b(granted, denied.isEmpty());
		}
		if (!denied.isEmpty()) {
			callback.a(denied, never);
		}
	}
}
