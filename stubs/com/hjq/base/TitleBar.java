// Stand-in title bar: its back view (the layout sets no title).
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
		addView(backView);
	}
	public TextView i() {
		return backView;
	}
}
