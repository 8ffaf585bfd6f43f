// Stand-in HTTP callback: onFail hands the error to the listener.
package com.bytedance.sdk.commonsdk.biz.proguard.qe;
public abstract class a<T> {
	public interface Listener {
		void onFail(Exception e);
	}
	private final Listener listener;
	public a(Listener listener) {
		this.listener = listener;
	}
	public abstract void onSucceed(T result);
	public void onFail(Exception e) {
		listener.onFail(e);
	}
}
