// Stand-in title bar: a back view and a title.
package com.hjq.base;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.*;
public class TitleBar extends LinearLayout {
	private final TextView backView;
	public TitleBar(Context context, AttributeSet attrs) {
		super(context, attrs);
		backView = new TextView(context);
		backView.setText("<");
		TextView titleView = new TextView(context);
		titleView.setText(attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "text"));
		addView(backView);
		addView(titleView);
	}
	public TextView i() {
		return backView;
	}
}
