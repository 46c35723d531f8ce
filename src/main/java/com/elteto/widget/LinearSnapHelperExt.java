/*
 * Snaps a RecyclerView so that a chosen child's end edge meets the container's end edge, which is
 * the end after padding when clipToPadding is on and the raw end otherwise. findSnapView picks the
 * visible child whose end is nearest that line, and calculateDistanceToFinalSnap returns the
 * scroll that lines it up. findTargetSnapPosition turns a fling's projected distance into a number
 * of items to jump from the snapped child. Orientation helpers are cached per layout manager in
 * two fields, and a vertical axis takes precedence over a horizontal one wherever the code picks
 * one.
 */
package com.elteto.widget;

import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SnapHelper;

/**
 * Snap helper that snaps the child whose end edge is nearest to the end edge of the
 * container, so that both edges line up.
 */
public class LinearSnapHelperExt extends SnapHelper {
    /**
     * Fallback per-child size when it cannot be measured; at 1 pixel per child, a fling jump
     * equals the fling distance in pixels.
     */
    private static final float DEFAULT_SCALE = 1f;

    /**
     * Built lazily by the getters and reused while the same layout manager is passed in.
     */
    @Nullable
    private OrientationHelper verticalHelper;
    @Nullable
    private OrientationHelper horizontalHelper;

    @Override
    public int[] calculateDistanceToFinalSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 is the horizontal scroll and index 1 the vertical one; an axis the layout
        // manager cannot scroll gets 0, so the snap never moves along it.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceToCenter(layoutManager, targetView, getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }

        if (layoutManager.canScrollVertically()) {
            out[1] = distanceToCenter(layoutManager, targetView, getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }

        return out;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        // Without a scroll vector the direction of increasing positions is unknown, so no fling
        // target is given and SnapHelper lets the plain fling proceed.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return RecyclerView.NO_POSITION;
        }

        final int itemCount = layoutManager.getItemCount();
        if (itemCount == 0) {
            return RecyclerView.NO_POSITION;
        }

        final View currentView = findSnapView(layoutManager);
        if (currentView == null) {
            return RecyclerView.NO_POSITION;
        }

        final int currentPosition = layoutManager.getPosition(currentView);
        if (currentPosition == RecyclerView.NO_POSITION) {
            return RecyclerView.NO_POSITION;
        }

        final RecyclerView.SmoothScroller.ScrollVectorProvider vectorProvider =
                (RecyclerView.SmoothScroller.ScrollVectorProvider) layoutManager;

        // The vector toward the last item shows the layout direction. A negative component, as in
        // a reversed layout, means higher positions lie toward the start, so the jump's sign is
        // flipped below.
        final PointF vectorForEnd = vectorProvider.computeScrollVectorForPosition(itemCount - 1);
        if (vectorForEnd == null) {
            // cannot get a vector for the given position.
            return RecyclerView.NO_POSITION;
        }

        int vDeltaJump;
        if (layoutManager.canScrollHorizontally()) {
            // Passing only velocityX here, and only velocityY below, limits each estimate to one
            // axis.
            vDeltaJump = estimateNextPositionDiffForFling(layoutManager,
                    getHorizontalHelper(layoutManager), velocityX, 0);
            if (vectorForEnd.x < 0) {
                vDeltaJump = -vDeltaJump;
            }
        } else {
            vDeltaJump = 0;
        }

        int hDeltaJump;
        if (layoutManager.canScrollVertically()) {
            hDeltaJump = estimateNextPositionDiffForFling(layoutManager,
                    getVerticalHelper(layoutManager), 0, velocityY);
            if (vectorForEnd.y < 0) {
                hDeltaJump = -hDeltaJump;
            }
        } else {
            hDeltaJump = 0;
        }

        // When canScrollVertically() is true, the vertical estimate wins even if both flags are true.
        int deltaJump = layoutManager.canScrollVertically() ? hDeltaJump : vDeltaJump;
        // A zero jump, from a slow fling or from rounding down, yields NO_POSITION, so no snap
        // target is set for the fling.
        if (deltaJump == 0) {
            return RecyclerView.NO_POSITION;
        }

        // The target is clamped into the adapter range. For example, position 8 with a jump of 5
        // and 10 items gives 13, trimmed to 9; a jump of -12 from 8 gives -4, raised to 0.
        int targetPos = currentPosition + deltaJump;
        if (targetPos < 0) {
            targetPos = 0;
        }
        if (targetPos >= itemCount) {
            targetPos = itemCount - 1;
        }
        return targetPos;
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        // Vertical is checked first, so a layout manager that scrolls both ways snaps by its
        // vertical end edges; one that scrolls neither has no snap view.
        if (layoutManager.canScrollVertically()) {
            return findCenterView(layoutManager, getVerticalHelper(layoutManager));
        } else if (layoutManager.canScrollHorizontally()) {
            return findCenterView(layoutManager, getHorizontalHelper(layoutManager));
        }
        return null;
    }

    private int distanceToCenter(@NonNull RecyclerView.LayoutManager layoutManager,
                                 @NonNull View targetView,
                                 OrientationHelper helper) {
        // Start plus measurement is the child's decorated end edge, and the container value is its
        // end edge. For example, child start 100 and size 200 give 300, while padding start 16 and
        // total space 300 give 316; the result of -16 shifts content 16 pixels forward so that the
        // child's end lands on 316.
        final int childCenter = helper.getDecoratedStart(targetView)
                + helper.getDecoratedMeasurement(targetView);
        final int containerCenter;
        if (layoutManager.getClipToPadding()) {
            containerCenter = helper.getStartAfterPadding() + helper.getTotalSpace();
        } else {
            containerCenter = helper.getEnd();
        }
        return childCenter - containerCenter;
    }

    private int estimateNextPositionDiffForFling(RecyclerView.LayoutManager layoutManager,
                                                 OrientationHelper helper,
                                                 int velocityX,
                                                 int velocityY) {
        // calculateScrollDistance turns the fling velocity into a projected distance on each axis.
        int[] distances = calculateScrollDistance(velocityX, velocityY);
        float distancePerChild = computeDistancePerChild(layoutManager, helper);
        // A non-positive size cannot give a meaningful number of items, so it means no jump.
        if (distancePerChild <= 0) {
            return 0;
        }
        // The component with the larger magnitude wins and keeps its sign. For example, 900 pixels
        // at 300 pixels per child rounds to a jump of 3.
        int distance = Math.abs(distances[0]) > Math.abs(distances[1]) ? distances[0] : distances[1];
        return Math.round(distance / distancePerChild);
    }

    @Nullable
    private View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }

        View closestChild = null;
        // Same end-edge line as in distanceToCenter, so the child found here is the one that
        // scroll would align.
        final int center;
        if (layoutManager.getClipToPadding()) {
            center = helper.getStartAfterPadding() + helper.getTotalSpace();
        } else {
            center = helper.getEnd();
        }
        // Starting at the maximum ensures the first child becomes closest; the strict comparison
        // below keeps the earlier child on ties.
        int absClosest = Integer.MAX_VALUE;

        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            int childCenter = helper.getDecoratedStart(child)
                    + helper.getDecoratedMeasurement(child);
            int absDistance = Math.abs(childCenter - center);

            /** if child end is closer than previous closest, set it as closest  **/
            if (absDistance < absClosest) {
                absClosest = absDistance;
                closestChild = child;
            }
        }
        return closestChild;
    }

    private float computeDistancePerChild(RecyclerView.LayoutManager layoutManager,
                                          OrientationHelper helper) {
        // Estimates average pixels per adapter position from the laid-out children; with none it
        // falls back to the default.
        final int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return DEFAULT_SCALE;
        }

        View minPosView = null;
        View maxPosView = null;
        int minPos = Integer.MAX_VALUE;
        int maxPos = Integer.MIN_VALUE;

        for (int i = 0; i < childCount; i++) {
            View child = layoutManager.getChildAt(i);
            int pos = layoutManager.getPosition(child);
            // Children without a position are skipped; the loop keeps the views holding the lowest
            // and highest positions.
            if (pos == RecyclerView.NO_POSITION) {
                continue;
            }
            if (pos < minPos) {
                minPos = pos;
                minPosView = child;
            }
            if (pos > maxPos) {
                maxPos = pos;
                maxPosView = child;
            }
        }
        if (minPosView == null || maxPosView == null) {
            return DEFAULT_SCALE;
        }
        // The span runs from the earlier start to the later end of those two views and is divided
        // by the positions they cover. For example, positions 4 to 7 with start 0 and end 400 give
        // 400 / 4 = 100 pixels per child.
        int start = Math.min(helper.getDecoratedStart(minPosView), helper.getDecoratedStart(maxPosView));
        int end = Math.max(helper.getDecoratedEnd(minPosView), helper.getDecoratedEnd(maxPosView));
        int distance = end - start;
        int itemCount = maxPos - minPos + 1;
        if (distance == 0) {
            return DEFAULT_SCALE;
        }
        return DEFAULT_SCALE * distance / itemCount;
    }

    @NonNull
    private OrientationHelper getVerticalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // The cached helper is rebuilt when its getLayoutManager() is no longer this layoutManager.
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @NonNull
    private OrientationHelper getHorizontalHelper(@NonNull RecyclerView.LayoutManager layoutManager) {
        // Same cache rule as the vertical helper: rebuilt whenever a different layout manager is
        // passed in.
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

}
