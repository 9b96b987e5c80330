// Stand-in for androidx.constraintlayout.widget.ConstraintLayout: places each child by its
// left/right/top/bottom (start/end) constraints to the parent or to sibling ids, with margins,
// bias and 0dp (match constraint) sizes. Chains, ratios, guidelines and barriers are not solved:
// a child in a cycle keeps only the constraints that resolve.
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;

public class ConstraintLayout extends ViewGroup {
    private static final int UNSET = -1, PARENT = 0, OPEN = Integer.MIN_VALUE;
    private final HashMap<Integer, Integer> indexOfId = new HashMap<>();
    private int[][] pos, size, state;
    private int extent;
    private boolean openEnd;

    public ConstraintLayout(Context context) { super(context); }

    public ConstraintLayout(Context context, AttributeSet attrs) { super(context, attrs); }

    public ConstraintLayout(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }

    public static class LayoutParams extends ViewGroup.MarginLayoutParams {
        private static final String[] NAMES = {
                "Left_toLeftOf", "Left_toRightOf", "Right_toLeftOf", "Right_toRightOf",
                "Top_toTopOf", "Top_toBottomOf", "Bottom_toTopOf", "Bottom_toBottomOf",
                "Start_toStartOf", "Start_toEndOf", "End_toStartOf", "End_toEndOf", "Baseline_toBaselineOf"};
        /** Targets by axis (0 horizontal, 1 vertical): start-to-start, start-to-end, end-to-start, end-to-end. */
        final int[] to = {UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET, UNSET};
        final float[] bias = {0.5f, 0.5f};

        public LayoutParams(int width, int height) { super(width, height); }

        public LayoutParams(ViewGroup.LayoutParams source) { super(source); }

        public LayoutParams(ViewGroup.MarginLayoutParams source) { super(source); }

        /**
         * Only the thirteen edge constraints and the two bias attributes are read; attributes the
         * library also honors, such as gone margins, percent sizes and min/max limits, are
         * skipped.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
            for (int i = 0; i < attrs.getAttributeCount(); i++) {
                String name = attrs.getAttributeName(i);
                if (name.equals("layout_constraintHorizontal_bias")) bias[0] = attrs.getAttributeFloatValue(i, 0.5f);
                else if (name.equals("layout_constraintVertical_bias")) bias[1] = attrs.getAttributeFloatValue(i, 0.5f);
                else if (name.startsWith("layout_constraint")) {
                    int k = java.util.Arrays.asList(NAMES).indexOf(name.substring("layout_constraint".length()));
                    if (k < 0) continue;
                    int target = attrs.getAttributeResourceValue(i, UNSET);
                    if (target == UNSET && attrs.getAttributeIntValue(i, UNSET) == PARENT) target = PARENT;
                    // start/end are left/right (left-to-right text); a baseline is taken as the top
                    to[k == 12 ? 4 : k >= 8 ? k - 8 : k] = target;
                }
            }
        }
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) { return new LayoutParams(getContext(), attrs); }

    @Override
    protected LayoutParams generateDefaultLayoutParams() { return new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT); }

    @Override
    protected ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return p instanceof MarginLayoutParams ? new LayoutParams((MarginLayoutParams) p) : new LayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(ViewGroup.LayoutParams p) { return p instanceof LayoutParams; }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int n = getChildCount();
        pos = new int[2][n];
        size = new int[2][n];
        state = new int[2][n];
        indexOfId.clear();
        for (int i = 0; i < n; i++) if (getChildAt(i).getId() != NO_ID) indexOfId.put(getChildAt(i).getId(), i);
        int[] extents = new int[2];
        for (int axis = 0; axis < 2; axis++) {
            int spec = axis == 0 ? widthMeasureSpec : heightMeasureSpec;
            int specSize = MeasureSpec.getSize(spec), mode = MeasureSpec.getMode(spec);
            if (mode != MeasureSpec.EXACTLY) {
                // first pass without the far parent edge gives the content size
                openEnd = true;
                extent = mode == MeasureSpec.AT_MOST ? specSize : 0;
                solve(axis, widthMeasureSpec, heightMeasureSpec);
                int need = axis == 0 ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
                for (int i = 0; i < n; i++) {
                    View c = getChildAt(i);
                    if (c.getVisibility() == GONE) continue;
                    need = Math.max(need, pos[axis][i] + size[axis][i] + marginEnd(c, axis) + (axis == 0 ? getPaddingRight() : getPaddingBottom()));
                }
                specSize = mode == MeasureSpec.AT_MOST ? Math.min(need, specSize) : need;
                state[axis] = new int[n];
            }
            openEnd = false;
            extent = Math.max(specSize, axis == 0 ? getSuggestedMinimumWidth() : getSuggestedMinimumHeight());
            solve(axis, widthMeasureSpec, heightMeasureSpec);
            extents[axis] = extent;
        }
        setMeasuredDimension(extents[0], extents[1]);
    }

    private void solve(int axis, int wSpec, int hSpec) {
        for (int i = 0; i < getChildCount(); i++) resolve(i, axis, wSpec, hSpec);
    }

    private int marginStart(View c, int axis) {
        MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
        return axis == 0 ? lp.getMarginStart() : lp.topMargin;
    }

    private int marginEnd(View c, int axis) {
        MarginLayoutParams lp = (MarginLayoutParams) c.getLayoutParams();
        return axis == 0 ? lp.getMarginEnd() : lp.bottomMargin;
    }

    /** Edge position of a target: its start edge, or its end edge when {@code endEdge}. */
    private int edge(int target, boolean endEdge, int axis, int wSpec, int hSpec) {
        if (target == UNSET) return OPEN;
        int padStart = axis == 0 ? getPaddingLeft() : getPaddingTop();
        int padEnd = axis == 0 ? getPaddingRight() : getPaddingBottom();
        if (target == PARENT) return !endEdge ? padStart : openEnd ? OPEN : extent - padEnd;
        Integer i = indexOfId.get(target);
        if (i == null) return OPEN;
        resolve(i, axis, wSpec, hSpec);
        if (state[axis][i] != 2) return OPEN;
        return endEdge ? pos[axis][i] + size[axis][i] : pos[axis][i];
    }

    private void resolve(int i, int axis, int wSpec, int hSpec) {
        if (state[axis][i] != 0) return;
        state[axis][i] = 1;
        View c = getChildAt(i);
        LayoutParams lp = (LayoutParams) c.getLayoutParams();
        int[] to = lp.to;
        int a = axis * 4;
        int lo = edge(to[a], false, axis, wSpec, hSpec);
        if (lo == OPEN) lo = edge(to[a + 1], true, axis, wSpec, hSpec);
        int hi = edge(to[a + 3], true, axis, wSpec, hSpec);
        if (hi == OPEN) hi = edge(to[a + 2], false, axis, wSpec, hSpec);
        int mStart = marginStart(c, axis), mEnd = marginEnd(c, axis);
        int pad = axis == 0 ? getPaddingLeft() + getPaddingRight() : getPaddingTop() + getPaddingBottom();
        int avail = Math.max(0, extent - pad - mStart - mEnd);
        int s = 0;
        if (c.getVisibility() != GONE) {
            int want = axis == 0 ? lp.width : lp.height;
            int spec;
            if (want == LayoutParams.MATCH_PARENT) spec = MeasureSpec.makeMeasureSpec(avail, MeasureSpec.EXACTLY);
            else if (want == 0 && lo != OPEN && hi != OPEN) spec = MeasureSpec.makeMeasureSpec(Math.max(0, hi - lo - mStart - mEnd), MeasureSpec.EXACTLY);
            else if (want >= 0 && want != 0) spec = MeasureSpec.makeMeasureSpec(want, MeasureSpec.EXACTLY);
            else spec = MeasureSpec.makeMeasureSpec(avail, extent > 0 ? MeasureSpec.AT_MOST : MeasureSpec.UNSPECIFIED);
            if (axis == 0) {
                int h = lp.height > 0 ? MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                        : getChildMeasureSpec(hSpec, getPaddingTop() + getPaddingBottom() + lp.topMargin + lp.bottomMargin, LayoutParams.WRAP_CONTENT);
                c.measure(spec, h);
                s = c.getMeasuredWidth();
            } else {
                c.measure(MeasureSpec.makeMeasureSpec(size[0][i], MeasureSpec.EXACTLY), spec);
                s = c.getMeasuredHeight();
            }
        }
        int p;
        if (lo != OPEN && hi != OPEN) p = lo + mStart + Math.round((hi - lo - mStart - mEnd - s) * lp.bias[axis]);
        else if (lo != OPEN) p = lo + mStart;
        else if (hi != OPEN) p = hi - mEnd - s;
        else p = (axis == 0 ? getPaddingLeft() : getPaddingTop()) + mStart;
        if (c.getVisibility() == GONE) p = lo != OPEN ? lo : hi != OPEN ? hi : p;
        pos[axis][i] = p;
        size[axis][i] = s;
        state[axis][i] = 2;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (pos == null || pos[0].length != getChildCount()) return;
        for (int i = 0; i < getChildCount(); i++) {
            View c = getChildAt(i);
            if (c.getVisibility() != GONE) c.layout(pos[0][i], pos[1][i], pos[0][i] + size[0][i], pos[1][i] + size[1][i]);
        }
    }
}
