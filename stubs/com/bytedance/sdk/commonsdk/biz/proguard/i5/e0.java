// Stand-in rounded corners, radius in pixels.
package com.bytedance.sdk.commonsdk.biz.proguard.i5;
import android.graphics.*;
import com.bytedance.sdk.commonsdk.biz.proguard.qd.b;
public final class e0 implements b.Transformation {
	private final int radius;
	public e0(int radius) {
		this.radius = radius;
	}
	@Override
	public Bitmap apply(Bitmap source, int width, int height) {
		Bitmap scaled = Bitmap.createScaledBitmap(source, width, height, true);
		Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
		paint.setShader(new BitmapShader(scaled, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
		new Canvas(result).drawRoundRect(0, 0, width, height, radius, radius, paint);
		return result;
	}
}
