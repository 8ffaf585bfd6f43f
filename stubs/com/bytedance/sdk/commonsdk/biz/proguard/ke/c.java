// Stand-in for the library's logger.
package com.bytedance.sdk.commonsdk.biz.proguard.ke;
import android.util.Log;
public final class c {
	public static void c(String message) {
		Log.d("Logger", message);
	}
}
