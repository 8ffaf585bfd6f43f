// Stand-in center crop: scales to cover the size and crops the middle.
package com.bytedance.sdk.commonsdk.biz.proguard.i5;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import com.bytedance.sdk.commonsdk.biz.proguard.qd.b;
public final class l implements b.Transformation {
	@Override
	public Bitmap apply(Bitmap source, int width, int height) {
		return ThumbnailUtils.extractThumbnail(source, width, height);
	}
}
