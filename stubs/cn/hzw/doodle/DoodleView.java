// Stand-in for Doodle's DoodleView (cn.hzw.doodle): shows the image with its text items; save() hands the
// composed bitmap to the listener's onSaved. No free-hand drawing.
package cn.hzw.doodle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodlePen;

public class DoodleView extends FrameLayout implements IDoodle {
    private final Bitmap bitmap;
    private final IDoodleListener listener;
    private final ImageView imageView;
    private final List<DoodleText> items = new ArrayList<>();
    private IDoodlePen pen = DoodlePen.BRUSH;
    private IDoodleColor color;
    private DoodleShape shape = DoodleShape.HAND_WRITE;
    private float size;
    private boolean editMode, ready;
    private DoodleTouchDetector touchDetector;

    public DoodleView(Context context, Bitmap bitmap, IDoodleListener listener) {
        super(context);
        this.bitmap = bitmap;
        this.listener = listener;
        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refresh();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (!ready) {
            ready = true;
            listener.onReady(this);
        }
    }

    public Bitmap getBitmap() { return bitmap; }

    public IDoodlePen getPen() { return pen; }

    public void setPen(IDoodlePen pen) { this.pen = pen; }

    public IDoodleColor getColor() { return color; }

    public void setColor(IDoodleColor color) { this.color = color; }

    public float getSize() { return size; }

    public void setSize(float size) { this.size = size; }

    public void setShape(DoodleShape shape) { this.shape = shape; }

    /**
     * Only stored, and touches never reach it, so nothing can be drawn or selected by touch,
     * unlike the library, where this detector handles the view's touch events.
     */
    public void setDefaultTouchDetector(DoodleTouchDetector detector) { touchDetector = detector; }

    public boolean isEditMode() { return editMode; }

    public void setEditMode(boolean editMode) { this.editMode = editMode; }

    public void addItem(DoodleText item) {
        items.add(item);
        refresh();
    }

    public void undo() {
        if (!items.isEmpty()) items.remove(items.size() - 1);
        refresh();
    }

    public void refresh() {
        imageView.setImageBitmap(compose());
    }

    public void save() {
        listener.onSaved(this, compose(), this::refresh);
    }

    private Bitmap compose() {
        Bitmap out = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(out);
        for (DoodleText item : items) item.draw(canvas);
        return out;
    }
}
