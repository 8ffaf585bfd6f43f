// Stand-in share panel: shares the card image through Android's share sheet, save, cancel.
package com.bytedance.sdk.commonsdk.biz.proguard.wd;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.LinearLayout;
import androidx.core.content.FileProvider;
import com.hjq.base.BaseDialog;
import com.umeng.socialize.media.UMImage;
import java.io.*;
public final class n {
	public static class b extends e0.b {
		private UMImage image;
		public b(Activity activity) {
			super(activity);
		}
		public b h0(UMImage image) {
			this.image = image;
			return this;
		}
		@Override
		protected View createView(BaseDialog dialog) {
			LinearLayout layout = (LinearLayout) super.createView(dialog);
			addButton(layout, dialog, "SAVE", () -> listener.b());
			return layout;
		}
		@Override
		protected void share(com.bytedance.sdk.commonsdk.biz.proguard.cf.b platform) {
			listener.e();
			File file = new File(activity.getCacheDir(), "share.jpg");
			try (OutputStream out = new FileOutputStream(file)) {
				image.getBitmap().compress(Bitmap.CompressFormat.JPEG, 100, out);
			} catch (IOException e) {
				listener.a(platform, e);
				return;
			}
			start(platform, new Intent(Intent.ACTION_SEND).setType("image/jpeg").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
					.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider", file)));
		}
	}
}
