package com.lorvilia.mobikul.customviews;

/**
 * A page of an {@link ExtendedViewPager} that can scroll its own content sideways: while it can
 * still move in the dragged direction the pager leaves the drag to it.
 */
public interface ScrollableView {

    /**
     * @param direction negative for content to the left, positive for content to the right (the
     *                  sign convention of View.canScrollHorizontally)
     * @return whether the content can still scroll that way
     */
    boolean canScrollInDirection(int direction);
}
