/*
 * Lets a RecyclerView reorder its items by dragging, with swiping turned off. getMovementFlags
 * picks the allowed directions from the layout manager. onMove accepts a drop only between items
 * of the same view type and passes the two adapter positions to the adapter. If the adapter does
 * not implement OnItemMoveListener, no item ever moves.
 */
package com.obbetia.work.ui.grid_connection;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 拖拽排序回调: 拖动一张照片到另一位置时, 交给实现 OnItemMoveListener 的适配器移动列表项.
 */
public class ItemDragHelperCallback extends ItemTouchHelper.Callback {

    /**
     * Implemented by the adapter, which must move its own data and notify itself; this callback
     * only reports the from and to positions.
     */
    public interface OnItemMoveListener {
        void onItemMove(int fromPosition, int toPosition);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // A grid can drag in all four directions; any other layout manager, such as a vertical
        // list, can drag only up and down.
        int dragFlags = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        // The swipe flags are 0, so no swipe direction is enabled and onSwiped is never reached.
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        // 只在同类条目(照片)之间移动, 添加按钮不参与
        if (viewHolder.getItemViewType() != target.getItemViewType()) {
            return false;
        }
        // Returning true tells ItemTouchHelper the move happened; an adapter that is not a
        // listener makes the drag refuse every target.
        if (recyclerView.getAdapter() instanceof OnItemMoveListener) {
            ((OnItemMoveListener) recyclerView.getAdapter()).onItemMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
            return true;
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }
}
