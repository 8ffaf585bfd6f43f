// Stand-in for the HTTP library's entry point: starts a GET request.
package com.bytedance.sdk.commonsdk.biz.proguard.ke;
import android.app.Activity;
import com.bytedance.sdk.commonsdk.biz.proguard.se.g;
public final class b {
	public static g e(Activity activity) {
		return new g();
	}
}
