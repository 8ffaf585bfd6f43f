// Stand-in blur: scales down by sampling, blurs by scaling down by radius and back.
package com.bytedance.sdk.commonsdk.biz.proguard.uh;
import android.graphics.Bitmap;
import com.bytedance.sdk.commonsdk.biz.proguard.qd.b.Transformation;
public final class b implements Transformation {
	private final int radius;
	private final int sampling;
	public b(int radius, int sampling) {
		this.radius = radius;
		this.sampling = sampling;
	}
	@Override
	public Bitmap apply(Bitmap source, int width, int height) {
		int w = Math.max(1, width / sampling);
		int h = Math.max(1, height / sampling);
		Bitmap small = Bitmap.createScaledBitmap(source, Math.max(1, w / radius), Math.max(1, h / radius), true);
		return Bitmap.createScaledBitmap(small, w, h, true);
	}
}
