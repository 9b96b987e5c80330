/*
 * A ConstraintLayout that hands its rounding and stroke work to a private RoundHelperImpl. The
 * constructor sets up the helper and onSizeChanged reports each new size to it. draw wraps the
 * whole layout drawing, children included, between the helper's preDraw and drawPath calls. The
 * radius and stroke setters required by RoundMethodInterface only forward their arguments.
 */
package com.obbetia.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.obbetia.round.core.RoundHelperImpl;
import com.obbetia.round.core.RoundMethodInterface;

public class GRoundConstraintLayout extends ConstraintLayout implements RoundMethodInterface {

    private final RoundHelperImpl mHelper = new RoundHelperImpl();

    public GRoundConstraintLayout(@NonNull Context context) {
        this(context, null);
    }

    public GRoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor path ends here, using null attrs and defStyleAttr 0 when none are given,
     * so the helper is set up exactly once.
     */
    public GRoundConstraintLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper.init(context, attrs, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHelper.onSizeChanged(w, h);
    }

    /**
     * Overriding draw rather than onDraw puts the children, which View.draw paints through
     * dispatchDraw, between preDraw and drawPath; drawPath, given the current drawable state,
     * therefore paints over the children.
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

    /**
     * The four corner values pass to the helper in the order received.
     */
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
