/*
 * A FrameLayout whose rounded corners and stroke are handled by its own RoundHelperImpl. The
 * helper gets the context, attributes and view once at construction, and every size change
 * afterwards. It also gets the canvas on both sides of the layout's full draw pass. All
 * RoundMethodInterface setters are one-line forwards, so how a radius or stroke takes effect is
 * decided in the helper, not here.
 */
package com.obbetia.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.round.core.RoundHelperImpl;
import com.obbetia.round.core.RoundMethodInterface;

public class GRoundFrameLayout extends FrameLayout implements RoundMethodInterface {

    /**
     * Created for each instance and final, so each layout keeps its own radius and stroke state
     * for its whole life.
     */
    private final RoundHelperImpl mHelper = new RoundHelperImpl();

    public GRoundFrameLayout(@NonNull Context context) {
        this(context, null);
    }

    public GRoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The shorter constructors delegate here, so init always receives this view, even when there
     * are no XML attributes.
     */
    public GRoundFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper.init(context, attrs, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHelper.onSizeChanged(w, h);
    }

    /**
     * super.draw paints the background, the content and the children between the two helper calls,
     * so drawPath, given the drawable state, ends up over the child views.
     */
    @Override
    public void draw(Canvas canvas) {
        mHelper.preDraw(canvas);
        super.draw(canvas);
        mHelper.drawPath(canvas, this.getDrawableState());
    }

    @Override
    public void setRadius(float radius) {
        mHelper.setRadius(radius);
    }

    @Override
    public void setRadius(float lt, float rt, float rb, float lb) {
        mHelper.setRadius(lt, rt, rb, lb);
    }

    @Override
    public void setRadiusLeft(float radius) {
        mHelper.setRadiusLeft(radius);
    }

    @Override
    public void setRadiusRight(float radius) {
        mHelper.setRadiusRight(radius);
    }

    @Override
    public void setRadiusTop(float radius) {
        mHelper.setRadiusTop(radius);
    }

    @Override
    public void setRadiusBottom(float radius) {
        mHelper.setRadiusBottom(radius);
    }

    @Override
    public void setRadiusTopLeft(float radius) {
        mHelper.setRadiusTopLeft(radius);
    }

    @Override
    public void setRadiusTopRight(float radius) {
        mHelper.setRadiusTopRight(radius);
    }

    @Override
    public void setRadiusBottomLeft(float radius) {
        mHelper.setRadiusBottomLeft(radius);
    }

    @Override
    public void setRadiusBottomRight(float radius) {
        mHelper.setRadiusBottomRight(radius);
    }

    @Override
    public void setStrokeWidth(float width) {
        mHelper.setStrokeWidth(width);
    }

    @Override
    public void setStrokeColor(int color) {
        mHelper.setStrokeColor(color);
    }
}
