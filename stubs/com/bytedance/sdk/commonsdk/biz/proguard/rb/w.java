// Stand-in writer error; wraps zxing's WriterException.
package com.bytedance.sdk.commonsdk.biz.proguard.rb;
public class w extends Exception {
	public w(Throwable cause) {
		super(cause);
	}
}
