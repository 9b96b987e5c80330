// Stand-in for androidx.recyclerview.widget.ItemTouchHelper: drag/swipe support for a RecyclerView. There is no
// finger to follow under Robolectric, so startDrag selects the holder and, with no pointer movement, ends the
// drag at once (onSelectedChanged DRAG, then IDLE and clearView). Moves are made by calling the Callback.
package androidx.recyclerview.widget;

public class ItemTouchHelper {
    public static final int UP = 1, DOWN = 1 << 1, LEFT = 1 << 2, RIGHT = 1 << 3, START = LEFT << 2, END = RIGHT << 2;
    public static final int ACTION_STATE_IDLE = 0, ACTION_STATE_SWIPE = 1, ACTION_STATE_DRAG = 2;

    private final Callback mCallback;
    private RecyclerView mRecyclerView;

    public ItemTouchHelper(Callback callback) { mCallback = callback; }

    public void attachToRecyclerView(RecyclerView recyclerView) { mRecyclerView = recyclerView; }

    public void startDrag(RecyclerView.ViewHolder viewHolder) {
        if (mRecyclerView == null || viewHolder.itemView.getParent() != mRecyclerView) return;
        int flags = mCallback.getMovementFlags(mRecyclerView, viewHolder);
        if ((flags >> (ACTION_STATE_DRAG * 8) & 0xff) == 0) return;
        mCallback.onSelectedChanged(viewHolder, ACTION_STATE_DRAG);
        mCallback.onSelectedChanged(null, ACTION_STATE_IDLE);
        mCallback.clearView(mRecyclerView, viewHolder);
    }

    public abstract static class Callback {
        public abstract int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder);

        public abstract boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target);

        public abstract void onSwiped(RecyclerView.ViewHolder viewHolder, int direction);

        public static int makeMovementFlags(int dragFlags, int swipeFlags) {
            return (swipeFlags | dragFlags) << (ACTION_STATE_IDLE * 8) | swipeFlags << (ACTION_STATE_SWIPE * 8) | dragFlags << (ACTION_STATE_DRAG * 8);
        }

        public boolean isLongPressDragEnabled() { return true; }

        public boolean isItemViewSwipeEnabled() { return true; }

        public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) { }

        public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) { }
    }
}
