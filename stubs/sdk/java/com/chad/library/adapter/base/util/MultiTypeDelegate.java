// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), which no registry serves:
// maps each item to a view type and each view type to a layout, for BaseQuickAdapter.
package com.chad.library.adapter.base.util;

import android.util.SparseIntArray;

import java.util.List;

/**
 * Subclass it, return a type per item from {@link #getItemType}, and register a layout per type.
 */
public abstract class MultiTypeDelegate<T> {

    private final SparseIntArray mLayouts = new SparseIntArray();

    public MultiTypeDelegate() {
    }

    /** The view type of one item. */
    protected abstract int getItemType(T t);

    /** View type of the item at data position {@code position}; used by the adapter. */
    public final int getDefItemViewType(List<T> data, int position) {
        return getItemType(data.get(position));
    }

    /** Layout registered for a view type, or 0 if none was registered. */
    public final int getLayoutId(int viewType) {
        return mLayouts.get(viewType, 0);
    }

    /** Binds a view type to a layout resource; returns this delegate for chaining. */
    public MultiTypeDelegate<T> registerItemType(int type, int layoutResId) {
        mLayouts.put(type, layoutResId);
        return this;
    }
}
