/*
 * Finds the first and last visible adapter positions by asking the RecyclerView's layout manager.
 * LinearLayoutManager, and GridLayoutManager as its subclass, answers directly.
 * StaggeredGridLayoutManager gives one position per span, reduced with min for first positions and
 * max for last.
 */
package com.galdatec.qianghuo.appcommon.util;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

/**
 * RecyclerView 可见位置（LinearLayoutManager、GridLayoutManager、StaggeredGridLayoutManager）；
 * 取不到时返回 RecyclerView.NO_POSITION (-1)
 */
public class RecycleUtils {

    /**
     * 第一个可见（含部分可见）项的位置
     */
    public static int getFirstVisibleIndex(RecyclerView recyclerView) {
        // A null view gives a null manager, which matches neither instanceof check and so falls
        // through to NO_POSITION.
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // Passing null makes the manager allocate a new array with one entry per span.
            return min(((StaggeredGridLayoutManager) manager).findFirstVisibleItemPositions(null));
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 第一个完全可见项的位置
     */
    public static int getFirstCompleteVisibleItemPosition(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findFirstCompletelyVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // Same per-span reduction as above, but only items fully inside the view count.
            return min(((StaggeredGridLayoutManager) manager).findFirstCompletelyVisibleItemPositions(null));
        }
        return RecyclerView.NO_POSITION;
    }

    /**
     * 最后一个可见（含部分可见）项的位置
     */
    public static int getLastVisibleIndex(RecyclerView recyclerView) {
        RecyclerView.LayoutManager manager = recyclerView == null ? null : recyclerView.getLayoutManager();
        if (manager instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) manager).findLastVisibleItemPosition();
        }
        if (manager instanceof StaggeredGridLayoutManager) {
            // The largest position over all spans is the last visible item.
            return max(((StaggeredGridLayoutManager) manager).findLastVisibleItemPositions(null));
        }
        return RecyclerView.NO_POSITION;
    }

    private static int min(int[] positions) {
        int result = RecyclerView.NO_POSITION;
        for (int position : positions) {
            // Spans with no visible item report NO_POSITION and are skipped so -1 never wins; [3,
            // -1, 2] gives 2, and all -1 gives -1.
            if (position != RecyclerView.NO_POSITION && (result == RecyclerView.NO_POSITION || position < result)) {
                result = position;
            }
        }
        return result;
    }

    private static int max(int[] positions) {
        int result = RecyclerView.NO_POSITION;
        for (int position : positions) {
            // Because the result starts at NO_POSITION (-1), empty spans never exceed it, so [5,
            // -1, 7] gives 7 with no special case.
            if (position > result) {
                result = position;
            }
        }
        return result;
    }
}
