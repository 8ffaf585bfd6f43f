// Turns a bit matrix into a black-on-white bitmap of its size.
package com.bytedance.sdk.commonsdk.biz.proguard.gf;
import android.graphics.*;
import com.bytedance.sdk.commonsdk.biz.proguard.zb.b;
import com.google.zxing.common.BitMatrix;
public final class h {
	public Bitmap a(b bits) {
		BitMatrix matrix = bits.matrix;
		Bitmap bitmap = Bitmap.createBitmap(matrix.getWidth(), matrix.getHeight(), Bitmap.Config.ARGB_8888);
		for (int y = 0; y < matrix.getHeight(); y++) {
			for (int x = 0; x < matrix.getWidth(); x++) {
				bitmap.setPixel(x, y, matrix.get(x, y) ? Color.BLACK : Color.WHITE);
			}
		}
		return bitmap;
	}
}
