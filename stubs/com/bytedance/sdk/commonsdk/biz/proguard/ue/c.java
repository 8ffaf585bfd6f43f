// Stand-in for the permissions library's callback.
package com.bytedance.sdk.commonsdk.biz.proguard.ue;
import java.util.List;
public interface c {
	void a(List<String> permissions, boolean never);
	void b(List<String> permissions, boolean allGranted);
}
