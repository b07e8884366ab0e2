// Stand-in for BaseRecyclerViewAdapterHelper 2.9 (com.chad.library), which no registry serves:
// an item-touch listener that reports taps on a BaseQuickAdapter's items.
package com.chad.library.adapter.base.listener;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

/**
 * Add with RecyclerView.addOnItemTouchListener; a tap on an item calls
 * {@link #onSimpleItemClick} with the item view and its data position (headers not counted).
 */
public abstract class OnItemClickListener extends ItemTapListener {

    public abstract void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position);

    @Override
    void onTap(BaseQuickAdapter adapter, View itemView, BaseViewHolder holder, int position, float x, float y) {
        onSimpleItemClick(adapter, itemView, position);
    }
}
