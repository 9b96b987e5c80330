/*
 * An image view that leaves the shape to whatever radii reach a private RoundHelperImpl, without
 * the setCircle(true) call that GCircleImageView makes. Construction sets up the helper and
 * onSizeChanged passes it every new size. draw surrounds the image drawing with preDraw and
 * drawPath. The radius and stroke setters forward straight through.
 */
package com.obbetia.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.obbetia.round.core.RoundHelperImpl;
import com.obbetia.round.core.RoundMethodInterface;

public class GRoundImageView extends AppCompatImageView implements RoundMethodInterface {

    private final RoundHelperImpl mHelper = new RoundHelperImpl();

    public GRoundImageView(Context context) {
        this(context, null);
    }

    public GRoundImageView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Reached from every constructor, with null attrs and defStyleAttr 0 filled in when missing,
     * so the helper is set up once per view.
     */
    public GRoundImageView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper.init(context, attrs, this);
    }

    /**
     * Called after super so the helper gets the final width and height on every size change,
     * including the first layout, when the old size is 0 by 0.
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHelper.onSizeChanged(w, h);
    }

    /**
     * super.draw draws the background and the image between preDraw and drawPath; drawPath also
     * receives getDrawableState, so it is given pressed or focused state.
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
