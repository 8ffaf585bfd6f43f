// Stand-in: applies the given transformations in order.
package com.bytedance.sdk.commonsdk.biz.proguard.x4;
import android.graphics.Bitmap;
import com.bytedance.sdk.commonsdk.biz.proguard.qd.b;
public final class h<T extends b.Transformation> implements b.Transformation {
	private final T[] transformations;
	@SafeVarargs
	public h(T... transformations) {
		this.transformations = transformations;
	}
	@Override
	public Bitmap apply(Bitmap source, int width, int height) {
		for (T transformation : transformations) {
			source = transformation.apply(source, width, height);
		}
		return source;
	}
}
