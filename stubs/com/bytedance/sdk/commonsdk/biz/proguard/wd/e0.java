// Stand-in share-link dialog: platforms go to Android's share sheet; cancel.
package com.bytedance.sdk.commonsdk.biz.proguard.wd;
import android.app.Activity;
import android.content.*;
import android.view.View;
import android.widget.*;
import com.bytedance.sdk.commonsdk.biz.proguard.cf.e;
import com.hjq.base.BaseDialog;
import com.umeng.socialize.media.UMWeb;
public final class e0 {
	public static class b extends BaseDialog.Builder {
		protected e.b listener;
		private UMWeb web;
		public b(Activity activity) {
			super(activity);
		}
		public b i0(UMWeb web) {
			this.web = web;
			return this;
		}
		public b f0(e.b listener) {
			this.listener = listener;
			return this;
		}
		@Override
		protected View createView(BaseDialog dialog) {
			LinearLayout layout = new LinearLayout(activity);
			layout.setOrientation(LinearLayout.VERTICAL);
			for (com.bytedance.sdk.commonsdk.biz.proguard.cf.b platform : com.bytedance.sdk.commonsdk.biz.proguard.cf.b.values()) {
				addButton(layout, dialog, platform.name(), () -> share(platform));
			}
			addButton(layout, dialog, "CANCEL", () -> listener.d(null));
			return layout;
		}
		protected void addButton(LinearLayout layout, BaseDialog dialog, String text, Runnable action) {
			Button button = new Button(activity);
			button.setText(text);
			button.setOnClickListener(v -> {
				dialog.dismiss();
				action.run();
			});
			layout.addView(button);
		}
		protected void share(com.bytedance.sdk.commonsdk.biz.proguard.cf.b platform) {
			if (web.url == null) {
				listener.a(platform, new IllegalStateException("No link"));
				return;
			}
			start(platform, new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_SUBJECT, web.title)
					.putExtra(Intent.EXTRA_TEXT, web.description + " " + web.url));
		}
		protected void start(com.bytedance.sdk.commonsdk.biz.proguard.cf.b platform, Intent intent) {
			try {
				activity.startActivity(Intent.createChooser(intent, platform.name()));
				listener.f(platform);
			} catch (ActivityNotFoundException e) {
				listener.a(platform, e);
			}
		}
	}
}
