// Stand-in GET request to the "invite.server" server; gson parses the reply on the main thread.
package com.bytedance.sdk.commonsdk.biz.proguard.se;
import android.os.*;
import com.bytedance.sdk.commonsdk.biz.proguard.qe.a;
import com.google.gson.Gson;
import java.io.InputStreamReader;
import java.lang.reflect.ParameterizedType;
import java.net.URL;
public final class g {
	public interface Api {
		String getPath();
	}
	private Api api;
	public g a(Api api) {
		this.api = api;
		return this;
	}
	public <T> void s(a<T> callback) {
		ParameterizedType type = (ParameterizedType) callback.getClass().getGenericSuperclass();
		Handler handler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try (InputStreamReader reader = new InputStreamReader(new URL(new URL(System.getProperty("invite.server",
					"http://127.0.0.1:8080/")), api.getPath()).openStream(), "UTF-8")) {
				T result = new Gson().fromJson(reader, type.getActualTypeArguments()[0]);
				handler.post(() -> callback.onSucceed(result));
			} catch (Exception e) {
				handler.post(() -> callback.onFail(e));
			}
		}).start();
	}
}
