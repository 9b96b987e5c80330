// Stand-in for androidx.recyclerview.widget.OrientationHelper: only its orientation constants are used.
package androidx.recyclerview.widget;

public abstract class OrientationHelper {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private OrientationHelper() { }
}
