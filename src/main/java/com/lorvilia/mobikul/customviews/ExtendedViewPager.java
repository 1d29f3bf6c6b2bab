/*
 * Changes only how the pager decides whether a child under the finger can scroll; paging itself is
 * unchanged.
 */
package com.lorvilia.mobikul.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.View;

public class ExtendedViewPager extends ViewPager{ // Lets a ScrollableView child decide whether it takes the horizontal drag

	public ExtendedViewPager(Context context) {
		super(context);
	}

	public ExtendedViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected boolean canScroll(View view, boolean checkV, int dx, int x, int y) {
		if (view instanceof ScrollableView) {
			// dx is the finger's movement, so it is negated, as ViewPager's own check does; true
			// leaves the drag to the child. Children nested inside a ScrollableView are not
			// examined.
			return ((ScrollableView) view).canScrollInDirection(-dx);
		} else {
			return super.canScroll(view, checkV, dx, x, y);
		}
	}

}
