// Stand-in for the analytics service: logs the event.
package com.umeng.analytics;
import android.content.Context;
import android.util.Log;
import java.util.Map;
public final class MobclickAgent {
	public static void onEventObject(Context context, String eventId, Map<String, Object> map) {
		Log.i("MobclickAgent", eventId + " " + map);
	}
}
