// Stand-in for the AdWhirl ad library's banner view, which no package registry serves. It is an
// empty area that keeps the given size limits and never loads or shows an ad.
package com.adwhirl;

import android.app.Activity;
import android.widget.RelativeLayout;

public class AdWhirlLayout extends RelativeLayout {

	/** Implemented by the screens that hold a banner; no ad event ever calls it here. */
	public interface AdWhirlInterface {
		void adWhirlGeneric();
	}

	private int maxWidth = Integer.MAX_VALUE;
	private int maxHeight = Integer.MAX_VALUE;

	public AdWhirlLayout(Activity context, String key) {
		super(context);
	}

	public void setAdWhirlInterface(AdWhirlInterface adWhirlInterface) {
	}

	public void setMaxWidth(int width) {
		maxWidth = width;
	}

	public void setMaxHeight(int height) {
		maxHeight = height;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(cap(widthMeasureSpec, maxWidth), cap(heightMeasureSpec, maxHeight));
	}

	private static int cap(int measureSpec, int max) {
		if (MeasureSpec.getMode(measureSpec) == MeasureSpec.UNSPECIFIED
				|| MeasureSpec.getSize(measureSpec) > max) {
			return MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
		}
		return measureSpec;
	}
}
