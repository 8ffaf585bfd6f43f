// Stand-in image loader: downloads, transforms at the view size, sets on the main thread.
package com.bytedance.sdk.commonsdk.biz.proguard.qd;
import android.content.Context;
import android.graphics.*;
import android.os.*;
import android.widget.ImageView;
import com.bytedance.sdk.commonsdk.biz.proguard.i5.e0;
import com.bytedance.sdk.commonsdk.biz.proguard.i5.l;
import java.io.InputStream;
import java.net.URL;
import java.util.*;
public final class b {
	public interface Transformation {
		Bitmap apply(Bitmap source, int width, int height);
	}
	private final List<Transformation> transformations = new ArrayList<>();
	private String url;
	public static b m(Context context) {
		return new b();
	}
	public static b j(Context context) {
		return new b();
	}
	public b q(String url) {
		this.url = url;
		return this;
	}
	public b j() {
		return K0((source, width, height) -> {
			int size = Math.min(width, height);
			return new e0(size / 2).apply(new l().apply(source, size, size), size, size);
		});
	}
	public b K0(Transformation transformation) {
		transformations.add(transformation);
		return this;
	}
	public void l1(ImageView view) {
		Handler handler = new Handler(Looper.getMainLooper());
		new Thread(() -> {
			try (InputStream in = new URL(url).openStream()) {
				Bitmap bitmap = BitmapFactory.decodeStream(in);
				handler.post(() -> view.setImageBitmap(transform(bitmap, view)));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}).start();
	}
	private Bitmap transform(Bitmap bitmap, ImageView view) {
		int width = view.getWidth() > 0 ? view.getWidth() : bitmap.getWidth();
		int height = view.getHeight() > 0 ? view.getHeight() : bitmap.getHeight();
		for (Transformation transformation : transformations) {
			bitmap = transformation.apply(bitmap, width, height);
		}
		return bitmap;
	}
}
