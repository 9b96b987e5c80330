/*
 * An image view whose shape drawing is handed to a per-instance RoundHelperImpl, with circle mode
 * switched on at construction. Construction gives the helper the context, XML attributes and this
 * view, and onSizeChanged passes it each new size. draw places the normal image drawing between
 * the helper's preDraw and drawPath. Every radius and stroke setter from RoundMethodInterface is
 * forwarded unchanged.
 */
package com.obbetia.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obbetia.round.core.RoundHelperImpl;
import com.obbetia.round.core.RoundMethodInterface;

public class GCircleImageView extends AppCompatImageView implements RoundMethodInterface {

    /**
     * Each view owns its own helper, so radius and stroke state is never shared between instances.
     */
    private final RoundHelperImpl mHelper = new RoundHelperImpl();

    public GCircleImageView(Context context) {
        this(context, null);
    }

    public GCircleImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors lead here with null attrs and defStyleAttr 0, so init runs once
     * per view whichever constructor is used, and setCircle(true) always comes after it.
     */
    public GCircleImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper.init(context, attrs, this);
        mHelper.setCircle(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHelper.onSizeChanged(w, h);
    }

    /**
     * preDraw gets the canvas before the image is painted and drawPath gets it afterwards,
     * together with the current drawable state, so drawPath's output lies on top of the image.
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
