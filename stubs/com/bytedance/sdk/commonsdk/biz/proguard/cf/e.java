// Stand-in for the share library's listener types.
package com.bytedance.sdk.commonsdk.biz.proguard.cf;
public interface e {
	interface b {
		void b();
		void a(com.bytedance.sdk.commonsdk.biz.proguard.cf.b platform, Throwable throwable);
		void f(com.bytedance.sdk.commonsdk.biz.proguard.cf.b platform);
		void d(com.bytedance.sdk.commonsdk.biz.proguard.cf.b platform);
		default void e() {
		}
	}
}
