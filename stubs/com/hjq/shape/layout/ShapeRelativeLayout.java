// Stand-in: a plain RelativeLayout.
package com.hjq.shape.layout;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
public class ShapeRelativeLayout extends RelativeLayout {
	/**
	 * Only plain RelativeLayout attributes take effect here, unlike the shape library's layout,
	 * which also draws its shape attributes as the background.
	 */
	public ShapeRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
}
