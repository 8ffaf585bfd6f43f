// Stand-in helper: a HashMap holding one entry.
package com.bytedance.sdk.commonsdk.biz.proguard.o3;
import java.util.HashMap;
public final class a {
	public static HashMap<String, Object> L1(String key, Object value) {
		HashMap<String, Object> map = new HashMap<>();
		map.put(key, value);
		return map;
	}
}
