/*
 * Base class for the app's activities: onCreate sets the layout given by getLayoutId, then calls
 * initView and then initData, so views exist before data is put into them. Subclasses also get one
 * shared click handler for many views, short toasts and a title bar lookup, and a failed request
 * shows its exception message as a toast.
 */
package com.hjq.demo.app;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;
import com.bytedance.sdk.commonsdk.biz.proguard.qe.a;
import com.hjq.base.TitleBar;
import com.hjq.demo.R;
public abstract class AppActivity extends Activity implements View.OnClickListener, a.Listener {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(getLayoutId());
		initView();
		initData();
	}
	public abstract int getLayoutId();
	public abstract void initView();
	public abstract void initData();
	public void setOnClickListener(View... views) {
		for (View view : views) {
			view.setOnClickListener(this);
		}
	}
	public void toast(CharSequence text) {
		Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
	}
	public Context getContext() {
		return this;
	}
	public Activity getActivity() {
		return this;
	}
	public TitleBar getTitleBar() {
		// Gives null when the current layout has no view with the id title_bar.
		return findViewById(R.id.title_bar);
	}
	@Override
	public void onFail(Exception e) {
		toast(e.getMessage());
	}
}
