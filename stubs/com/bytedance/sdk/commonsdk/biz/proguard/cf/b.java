// Stand-in for the share library's platform enum.
package com.bytedance.sdk.commonsdk.biz.proguard.cf;
public enum b {
	WEIXIN, WEIXIN_CIRCLE, QQ
}
