// Stand-in share image: a bitmap.
package com.umeng.socialize.media;
import android.content.Context;
import android.graphics.*;
public class UMImage {
	private final Bitmap bitmap;
	public UMImage(Context context, int resId) {
		this(context, BitmapFactory.decodeResource(context.getResources(), resId));
	}
	public UMImage(Context context, Bitmap bitmap) {
		this.bitmap = bitmap;
	}
	public Bitmap getBitmap() {
		return bitmap;
	}
}
