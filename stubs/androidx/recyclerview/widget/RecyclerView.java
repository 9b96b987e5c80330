// Stand-in for androidx.recyclerview.widget.RecyclerView: a ViewGroup that creates and binds one ViewHolder
// per adapter item (no recycling), keeps the item views as real children, lays them out as a vertical or
// horizontal list or grid as its LayoutManager says (with ItemDecoration offsets), and updates the
// affected holders at once on the adapter's notify* calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Unlike RecyclerView, nothing is recycled or virtualised: every adapter item keeps a holder and a
 * child view at all times, each is measured and laid out on every pass, and notify calls change
 * the holders at once, with no item animations.
 */
public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final int NO_POSITION = -1;
    public static final long NO_ID = -1;
    public static final int INVALID_TYPE = -1;

    private Adapter mAdapter;
    private LayoutManager mLayout;
    private final List<ViewHolder> mHolders = new ArrayList<>();
    private final List<ItemDecoration> mDecorations = new ArrayList<>();
    private final State mState = new State();
    private final AdapterDataObserver mObserver = new DataObserver();
    private final Rect mTmpRect = new Rect();
    private boolean mUpdating;
    private int mContentMain;

    public RecyclerView(Context context) { this(context, null); }

    public RecyclerView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public RecyclerView(Context context, AttributeSet attrs, int defStyle) { super(context, attrs, defStyle); }

    // ---- adapter and layout manager ----

    @SuppressWarnings("unchecked")
    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.unregisterAdapterDataObserver(mObserver);
            mAdapter.onDetachedFromRecyclerView(this);
            while (!mHolders.isEmpty()) removeHolder(mHolders.size() - 1);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerAdapterDataObserver(mObserver);
            adapter.onAttachedToRecyclerView(this);
            dataSetChanged();
        }
        requestLayout();
    }

    public Adapter getAdapter() { return mAdapter; }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) mLayout.mRecyclerView = null;
        mLayout = layout;
        if (layout != null) layout.mRecyclerView = this;
        requestLayout();
    }

    public LayoutManager getLayoutManager() { return mLayout; }

    /**
     * The flag is ignored, since every measure pass measures all items whatever is set.
     */
    public void setHasFixedSize(boolean hasFixedSize) { }

    public void addItemDecoration(ItemDecoration decor) {
        mDecorations.add(decor);
        setWillNotDraw(false);
        requestLayout();
    }

    // ---- holders ----

    public ViewHolder getChildViewHolder(View child) {
        for (ViewHolder h : mHolders) if (h.itemView == child) return h;
        return null;
    }

    public int getChildAdapterPosition(View child) {
        ViewHolder h = getChildViewHolder(child);
        return h == null ? NO_POSITION : h.getAdapterPosition();
    }

    /** @deprecated use getChildAdapterPosition */
    @Deprecated
    public int getChildPosition(View child) { return getChildAdapterPosition(child); }

    public ViewHolder findViewHolderForAdapterPosition(int position) {
        // Any position in range finds a holder because every item keeps one, where RecyclerView
        // returns null for an item that is not laid out.
        return position >= 0 && position < mHolders.size() ? mHolders.get(position) : null;
    }

    /**
     * Scrolls so the item's leading edge sits at the viewport start, clamped to the content, using
     * offsets from the last measure; RecyclerView instead scrolls the least amount needed to make
     * the item visible.
     */
    public void scrollToPosition(int position) {
        ViewHolder h = findViewHolderForAdapterPosition(position);
        if (h == null) return;
        boolean vertical = orientation() == VERTICAL;
        int viewport = vertical ? getHeight() - getPaddingTop() - getPaddingBottom() : getWidth() - getPaddingLeft() - getPaddingRight();
        int offset = Math.max(0, Math.min(h.mMainOffset, mContentMain - viewport));
        if (vertical) scrollTo(0, offset); else scrollTo(offset, 0);
    }

    /**
     * Jumps at once with no animation, unlike RecyclerView's smooth scroll.
     */
    public void smoothScrollToPosition(int position) { scrollToPosition(position); }

    @SuppressWarnings("unchecked")
    private void bind(ViewHolder h, int position, Object payload) {
        h.mPosition = position;
        if (mAdapter.hasStableIds()) h.mItemId = mAdapter.getItemId(position);
        // The payload list holds at most the one payload of the current notify, while RecyclerView
        // gathers the payloads of several notifies made before its next layout.
        mAdapter.onBindViewHolder(h, position, payload == null ? Collections.emptyList() : Collections.singletonList(payload));
    }

    @SuppressWarnings("unchecked")
    private void addHolder(int position) {
        ViewHolder h = mAdapter.createViewHolder(this, mAdapter.getItemViewType(position));
        mHolders.add(position, h);
        h.mOwner = this;
        if (h.itemView.getParent() instanceof ViewGroup) ((ViewGroup) h.itemView.getParent()).removeView(h.itemView);
        addView(h.itemView, position);
        bind(h, position, null);
        // Called on every add whether or not the RecyclerView is attached to a window, unlike
        // RecyclerView, which calls it on real window attachment.
        mAdapter.onViewAttachedToWindow(h);
    }

    @SuppressWarnings("unchecked")
    private void removeHolder(int index) {
        ViewHolder h = mHolders.remove(index);
        removeView(h.itemView);
        h.mOwner = null;
        h.mPosition = NO_POSITION;
        mAdapter.onViewDetachedFromWindow(h);
        mAdapter.onViewRecycled(h);
    }

    private void renumber() {
        for (int i = 0; i < mHolders.size(); i++) mHolders.get(i).mPosition = i;
    }

    /** Rebinds the holders at [start, start+count), replacing those whose view type changed. */
    private void rebind(int start, int count, Object payload) {
        for (int i = start; i < start + count && i < mHolders.size(); i++) {
            if (mHolders.get(i).mItemViewType != mAdapter.getItemViewType(i)) {
                removeHolder(i);
                addHolder(i);
            } else {
                bind(mHolders.get(i), i, payload);
            }
        }
    }

    private void dataSetChanged() {
        int n = mAdapter.getItemCount();
        while (mHolders.size() > n) removeHolder(mHolders.size() - 1);
        for (int i = 0; i < mHolders.size(); i++) if (mHolders.get(i).itemView.getParent() != this) addView(mHolders.get(i).itemView, i);
        rebind(0, mHolders.size(), null);
        while (mHolders.size() < n) addHolder(mHolders.size());
    }

    private abstract class Update {
        abstract void run();

        void apply() {
            if (mAdapter == null) return;
            // RecyclerView throws IllegalStateException for a notify made during layout; this stub
            // instead posts a full refresh for later.
            if (mUpdating) { // a notify from inside onBindViewHolder: refresh everything afterwards
                post(() -> { if (mAdapter != null) guarded(RecyclerView.this::dataSetChanged); });
                return;
            }
            guarded(this::run);
        }

        private void guarded(Runnable r) {
            mUpdating = true;
            try {
                r.run();
                // A holder count that disagrees with the adapter is quietly resynced here, where
                // RecyclerView can throw an inconsistency exception.
                if (mHolders.size() != mAdapter.getItemCount()) dataSetChanged(); // inconsistent notify
                renumber();
            } finally {
                mUpdating = false;
            }
            requestLayout();
            invalidate();
        }
    }

    private class DataObserver extends AdapterDataObserver {
        @Override
        public void onChanged() {
            new Update() { void run() { dataSetChanged(); } }.apply();
        }

        @Override
        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) {
            new Update() { void run() { rebind(positionStart, itemCount, payload); } }.apply();
        }

        @Override
        public void onItemRangeInserted(int positionStart, int itemCount) {
            new Update() {
                void run() {
                    for (int i = 0; i < itemCount; i++) addHolder(Math.min(positionStart + i, mHolders.size()));
                }
            }.apply();
        }

        @Override
        public void onItemRangeRemoved(int positionStart, int itemCount) {
            new Update() {
                void run() {
                    for (int i = 0; i < itemCount && positionStart < mHolders.size(); i++) removeHolder(positionStart);
                }
            }.apply();
        }

        @Override
        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
            new Update() {
                void run() {
                    // itemCount is ignored and an out-of-range move is dropped silently, while
                    // RecyclerView rejects moves of more than one item.
                    if (fromPosition >= mHolders.size() || toPosition >= mHolders.size()) return;
                    ViewHolder h = mHolders.remove(fromPosition);
                    mHolders.add(toPosition, h);
                    removeViewInLayout(h.itemView);
                    addViewInLayout(h.itemView, toPosition, h.itemView.getLayoutParams(), true);
                }
            }.apply();
        }
    }

    // ---- measuring and layout: lines of spanCount cells along the scroll direction ----

    private int orientation() { return mLayout == null ? VERTICAL : mLayout.orientation(); }

    private static int childSpec(int parentSize, int parentMode, int padding, int childDimension, boolean canScroll) {
        int size = Math.max(0, parentSize - padding);
        if (childDimension >= 0) return MeasureSpec.makeMeasureSpec(childDimension, MeasureSpec.EXACTLY);
        if (canScroll) {
            if (childDimension == LayoutParams.MATCH_PARENT && parentMode != MeasureSpec.UNSPECIFIED) {
                return MeasureSpec.makeMeasureSpec(size, parentMode);
            }
            return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }
        if (parentMode == MeasureSpec.UNSPECIFIED) return MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (childDimension == LayoutParams.MATCH_PARENT) return MeasureSpec.makeMeasureSpec(size, parentMode);
        return MeasureSpec.makeMeasureSpec(size, MeasureSpec.AT_MOST);
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        boolean vertical = orientation() == VERTICAL;
        int mainSpec = vertical ? heightSpec : widthSpec, crossSpec = vertical ? widthSpec : heightSpec;
        int mainPad = vertical ? getPaddingTop() + getPaddingBottom() : getPaddingLeft() + getPaddingRight();
        int crossPad = vertical ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int mainMode = MeasureSpec.getMode(mainSpec), mainSize = Math.max(0, MeasureSpec.getSize(mainSpec) - mainPad);
        int crossMode = MeasureSpec.getMode(crossSpec), crossSize = Math.max(0, MeasureSpec.getSize(crossSpec) - crossPad);
        boolean canScroll = mLayout == null || (vertical ? mLayout.canScrollVertically() : mLayout.canScrollHorizontally());
        int spans = mLayout == null ? 1 : Math.max(1, mLayout.spanCount());
        int mainTotal = 0, crossMax = 0, lineMain = 0, spanUsed = 0;
        mState.mItemCount = mHolders.size();
        for (int i = 0; i < mHolders.size(); i++) {
            ViewHolder h = mHolders.get(i);
            View v = h.itemView;
            if (v.getVisibility() == GONE) continue;
            int span = Math.min(spans, Math.max(1, mLayout == null ? 1 : mLayout.spanSize(i)));
            if (spanUsed + span > spans) { mainTotal += lineMain; lineMain = 0; spanUsed = 0; }
            Rect in = decorInsets(v);
            ViewGroup.LayoutParams lp = v.getLayoutParams();
            MarginLayoutParams m = lp instanceof MarginLayoutParams ? (MarginLayoutParams) lp : new MarginLayoutParams(0, 0);
            int mainLead = vertical ? m.topMargin + in.top : m.leftMargin + in.left;
            int mainMargins = mainLead + (vertical ? m.bottomMargin + in.bottom : m.rightMargin + in.right);
            int crossLead = vertical ? m.leftMargin + in.left : m.topMargin + in.top;
            int crossMargins = crossLead + (vertical ? m.rightMargin + in.right : m.bottomMargin + in.bottom);
            int cellStart = crossSize * spanUsed / spans, cellEnd = crossSize * (spanUsed + span) / spans;
            int cs = childSpec(cellEnd - cellStart, spans > 1 && crossMode != MeasureSpec.UNSPECIFIED ? MeasureSpec.EXACTLY : crossMode,
                    crossMargins, vertical ? lp.width : lp.height, false);
            int ms = childSpec(mainSize, mainMode, mainMargins, vertical ? lp.height : lp.width, canScroll);
            if (vertical) v.measure(cs, ms); else v.measure(ms, cs);
            int measuredMain = vertical ? v.getMeasuredHeight() : v.getMeasuredWidth();
            int measuredCross = vertical ? v.getMeasuredWidth() : v.getMeasuredHeight();
            h.mMainOffset = mainTotal + mainLead;
            h.mCrossOffset = cellStart + crossLead;
            lineMain = Math.max(lineMain, measuredMain + mainMargins);
            crossMax = Math.max(crossMax, cellStart + measuredCross + crossMargins);
            spanUsed += span;
        }
        mContentMain = mainTotal + lineMain;
        int main = resolveSize(mContentMain + mainPad, mainSpec);
        int cross = crossMode == MeasureSpec.EXACTLY ? MeasureSpec.getSize(crossSpec) : resolveSize(crossMax + crossPad, crossSpec);
        setMeasuredDimension(vertical ? cross : main, vertical ? main : cross);
    }

    private Rect decorInsets(View child) {
        Rect sum = new Rect();
        for (ItemDecoration d : mDecorations) {
            mTmpRect.set(0, 0, 0, 0);
            d.getItemOffsets(mTmpRect, child, this, mState);
            sum.left += mTmpRect.left;
            sum.top += mTmpRect.top;
            sum.right += mTmpRect.right;
            sum.bottom += mTmpRect.bottom;
        }
        return sum;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        boolean vertical = orientation() == VERTICAL;
        for (ViewHolder h : mHolders) {
            View v = h.itemView;
            if (v.getVisibility() == GONE) continue;
            int left = getPaddingLeft() + (vertical ? h.mCrossOffset : h.mMainOffset);
            int top = getPaddingTop() + (vertical ? h.mMainOffset : h.mCrossOffset);
            v.layout(left, top, left + v.getMeasuredWidth(), top + v.getMeasuredHeight());
        }
    }

    @Override
    public void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration d : mDecorations) d.onDraw(c, this, mState);
    }

    @Override
    public void draw(Canvas c) {
        super.draw(c);
        for (ItemDecoration d : mDecorations) d.onDrawOver(c, this, mState);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    @Override
    protected ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    // ---- nested types ----

    public static class LayoutParams extends MarginLayoutParams {
        public LayoutParams(Context c, AttributeSet attrs) { super(c, attrs); }

        public LayoutParams(int width, int height) { super(width, height); }

        public LayoutParams(MarginLayoutParams source) { super(source); }

        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }
    }

    public static class State {
        int mItemCount;

        public int getItemCount() { return mItemCount; }
    }

    public abstract static class AdapterDataObserver {
        public void onChanged() { }

        public void onItemRangeChanged(int positionStart, int itemCount) { }

        public void onItemRangeChanged(int positionStart, int itemCount, Object payload) { onItemRangeChanged(positionStart, itemCount); }

        public void onItemRangeInserted(int positionStart, int itemCount) { }

        public void onItemRangeRemoved(int positionStart, int itemCount) { }

        public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) { }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final List<AdapterDataObserver> mObservers = new ArrayList<>();
        private boolean mHasStableIds;

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public void onBindViewHolder(VH holder, int position, List<Object> payloads) { onBindViewHolder(holder, position); }

        public abstract int getItemCount();

        public int getItemViewType(int position) { return 0; }

        public long getItemId(int position) { return NO_ID; }

        /**
         * There is no check here, while RecyclerView's Adapter throws IllegalStateException if
         * this is called while observers are registered.
         */
        public void setHasStableIds(boolean hasStableIds) { mHasStableIds = hasStableIds; }

        public final boolean hasStableIds() { return mHasStableIds; }

        public final VH createViewHolder(ViewGroup parent, int viewType) {
            VH holder = onCreateViewHolder(parent, viewType);
            holder.mItemViewType = viewType;
            return holder;
        }

        public void onViewRecycled(VH holder) { }

        public void onViewAttachedToWindow(VH holder) { }

        public void onViewDetachedFromWindow(VH holder) { }

        public void onAttachedToRecyclerView(RecyclerView recyclerView) { }

        public void onDetachedFromRecyclerView(RecyclerView recyclerView) { }

        public void registerAdapterDataObserver(AdapterDataObserver observer) { mObservers.add(observer); }

        public void unregisterAdapterDataObserver(AdapterDataObserver observer) { mObservers.remove(observer); }

        public final boolean hasObservers() { return !mObservers.isEmpty(); }

        private List<AdapterDataObserver> observers() { return new ArrayList<>(mObservers); }

        public final void notifyDataSetChanged() { for (AdapterDataObserver o : observers()) o.onChanged(); }

        public final void notifyItemChanged(int position) { notifyItemRangeChanged(position, 1, null); }

        public final void notifyItemChanged(int position, Object payload) { notifyItemRangeChanged(position, 1, payload); }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) { notifyItemRangeChanged(positionStart, itemCount, null); }

        public final void notifyItemRangeChanged(int positionStart, int itemCount, Object payload) {
            for (AdapterDataObserver o : observers()) o.onItemRangeChanged(positionStart, itemCount, payload);
        }

        public final void notifyItemInserted(int position) { notifyItemRangeInserted(position, 1); }

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRemoved(int position) { notifyItemRangeRemoved(position, 1); }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            for (AdapterDataObserver o : observers()) o.onItemRangeRemoved(positionStart, itemCount);
        }

        public final void notifyItemMoved(int fromPosition, int toPosition) {
            for (AdapterDataObserver o : observers()) o.onItemRangeMoved(fromPosition, toPosition, 1);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;
        int mPosition = NO_POSITION;
        int mItemViewType = INVALID_TYPE;
        long mItemId = NO_ID;
        RecyclerView mOwner;
        boolean mRecyclable = true;
        int mMainOffset, mCrossOffset;

        public ViewHolder(View itemView) {
            if (itemView == null) throw new IllegalArgumentException("itemView may not be null");
            this.itemView = itemView;
        }

        /** @deprecated use getBindingAdapterPosition */
        @Deprecated
        public final int getAdapterPosition() { return mOwner == null ? NO_POSITION : mPosition; }

        public final int getBindingAdapterPosition() { return getAdapterPosition(); }

        public final int getAbsoluteAdapterPosition() { return getAdapterPosition(); }

        public final int getLayoutPosition() { return mPosition; }

        public final int getItemViewType() { return mItemViewType; }

        public final long getItemId() { return mItemId; }

        /**
         * The flag is stored but never read, since nothing is recycled.
         */
        public final void setIsRecyclable(boolean recyclable) { mRecyclable = recyclable; }

        public final boolean isRecyclable() { return mRecyclable; }
    }

    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        public boolean canScrollHorizontally() { return false; }

        public boolean canScrollVertically() { return false; }

        int orientation() { return VERTICAL; }

        int spanCount() { return 1; }

        int spanSize(int position) { return 1; }

        public int getChildCount() { return mRecyclerView == null ? 0 : mRecyclerView.getChildCount(); }

        public View getChildAt(int index) { return mRecyclerView == null ? null : mRecyclerView.getChildAt(index); }

        public int getItemCount() {
            return mRecyclerView == null || mRecyclerView.mAdapter == null ? 0 : mRecyclerView.mAdapter.getItemCount();
        }

        public View findViewByPosition(int position) {
            ViewHolder h = mRecyclerView == null ? null : mRecyclerView.findViewHolderForAdapterPosition(position);
            return h == null ? null : h.itemView;
        }

        public void scrollToPosition(int position) { if (mRecyclerView != null) mRecyclerView.scrollToPosition(position); }
    }

    public abstract static class ItemDecoration {
        public void onDraw(Canvas c, RecyclerView parent, State state) { }

        public void onDrawOver(Canvas c, RecyclerView parent, State state) { }

        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) { outRect.set(0, 0, 0, 0); }
    }
}
