// Turns a bit matrix into a black-on-white bitmap of its size.
package com.bytedance.sdk.commonsdk.biz.proguard.gf;
import android.graphics.*;
import com.bytedance.sdk.commonsdk.biz.proguard.zb.b;
public final class h {
    public Bitmap a(b matrix) {
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }
}
