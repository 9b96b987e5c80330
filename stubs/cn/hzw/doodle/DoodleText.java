// Stand-in for Doodle's DoodleText (cn.hzw.doodle): a text item drawn on the image at (x, y).
package cn.hzw.doodle;

import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

import cn.hzw.doodle.core.IDoodle;
import cn.hzw.doodle.core.IDoodleColor;
import cn.hzw.doodle.core.IDoodleItemListener;
import cn.hzw.doodle.core.IDoodlePen;
import cn.hzw.doodle.core.IDoodleSelectableItem;

public class DoodleText implements IDoodleSelectableItem {
    private final List<IDoodleItemListener> listeners = new ArrayList<>();
    private final IDoodle doodle;
    private final float size, x, y;
    private final IDoodleColor color;
    private String text;
    private boolean selected;

    public DoodleText(IDoodle doodle, String text, float size, IDoodleColor color, float x, float y) {
        this.doodle = doodle;
        this.text = text;
        this.size = size;
        this.color = color;
        this.x = x;
        this.y = y;
    }

    public String getText() { return text; }

    public void setText(String text) { this.text = text; }

    public IDoodlePen getPen() { return DoodlePen.TEXT; }

    public IDoodleColor getColor() { return color; }

    public float getSize() { return size; }

    public void setSelected(boolean selected) { this.selected = selected; }

    public void addItemListener(IDoodleItemListener listener) { if (!listeners.contains(listener)) listeners.add(listener); }

    public void removeItemListener(IDoodleItemListener listener) { listeners.remove(listener); }

    /**
     * Selection is not drawn here, unlike the library, which outlines the selected item.
     */
    void draw(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(color.getColor());
        paint.setTextSize(size);
        canvas.drawText(text, x, y, paint);
    }
}
