// Stand-in dialog base: its builder sets the content and the dismiss listeners.
package com.hjq.base;
import android.app.*;
import android.view.View;
import java.util.*;
public class BaseDialog extends Dialog {
	public interface j {
		void c(BaseDialog dialog);
	}
	public BaseDialog(Activity activity) {
		super(activity);
	}
	public abstract static class Builder {
		protected final Activity activity;
		private final List<j> listeners = new ArrayList<>();
		public Builder(Activity activity) {
			this.activity = activity;
		}
		public Builder i(j listener) {
			listeners.add(listener);
			return this;
		}
		protected abstract View createView(BaseDialog dialog);
		public BaseDialog c0() {
			BaseDialog dialog = new BaseDialog(activity);
			dialog.setContentView(createView(dialog));
			dialog.setOnDismissListener(d -> listeners.forEach(listener -> listener.c(dialog)));
			dialog.show();
			return dialog;
		}
	}
}
