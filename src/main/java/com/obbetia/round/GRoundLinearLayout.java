/*
 * A LinearLayout whose rounding and stroke come from a private RoundHelperImpl. Control passes
 * from the constructor, which calls init, through onSizeChanged, which passes the new width and
 * height. It ends in draw, which places the full layout pass between preDraw and drawPath. The
 * RoundMethodInterface setters add no logic and only forward radius, corner and stroke values to
 * the helper.
 */
package com.obbetia.round;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obbetia.round.core.RoundHelperImpl;
import com.obbetia.round.core.RoundMethodInterface;

public class GRoundLinearLayout extends LinearLayout implements RoundMethodInterface {

    private final RoundHelperImpl mHelper = new RoundHelperImpl();

    public GRoundLinearLayout(@NonNull Context context) {
        this(context, null);
    }

    public GRoundLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here, with null attrs and defStyleAttr 0 when the caller gave none, so
     * init runs once per layout.
     */
    public GRoundLinearLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mHelper.init(context, attrs, this);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mHelper.onSizeChanged(w, h);
    }

    /**
     * View.draw runs dispatchDraw, so children are painted inside super.draw; they sit between
     * preDraw and drawPath, and whatever drawPath paints lies above them.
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

    /**
     * Width and color reach the helper unchanged; this class does no unit conversion.
     */
    @Override
    public void setStrokeWidth(float width) {
        mHelper.setStrokeWidth(width);
    }

    @Override
    public void setStrokeColor(int color) {
        mHelper.setStrokeColor(color);
    }
}
