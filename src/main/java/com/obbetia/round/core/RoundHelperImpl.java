/*
 * Keeps a view's corner radii, stroke and circle flag and turns them into two paths: an inverted
 * outline that erases everything outside the shape, and a border inset by half the stroke width.
 * init reads the attributes and onSizeChanged supplies the size. Every setter that changes
 * geometry ends in refresh, which rebuilds both paths and invalidates the view. Until a non-zero
 * size arrives both paths stay empty, so drawPath erases nothing. Each preDraw must be followed by
 * drawPath in the same frame, because drawPath's restore closes the layer that preDraw opened.
 */
package com.obbetia.round.core;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.obbetia.base.R;

/**
 * Clips a view to rounded corners (or a circle) and draws a border over it. The view calls
 * preDraw before it draws and drawPath after: preDraw opens a layer, drawPath clears everything
 * outside the rounded outline, closes the layer and strokes the border in the colour for the
 * view's current state.
 * Layout attributes (R.styleable.GRoundView): round_radius, round_radius_top_left,
 * round_radius_top_right, round_radius_bottom_left, round_radius_bottom_right,
 * round_stroke_width, round_stroke_color (colour or colour state list), round_circle.
 */
public class RoundHelperImpl implements RoundMethodInterface {
    /**
     * Null until init; refresh and setStrokeColor invalidate only once it is set.
     */
    private View view;
    /** Radii as Path wants them: x,y pairs for top-left, top-right, bottom-right, bottom-left. */
    private final float[] radii = new float[8];
    private float strokeWidth;
    private ColorStateList strokeColor = ColorStateList.valueOf(Color.WHITE);
    private boolean circle;

    private final RectF layerRect = new RectF();
    private final RectF strokeRect = new RectF();
    private final Path clipPath = new Path();
    private final Path strokePath = new Path();
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Zero until onSizeChanged, and refresh builds no path while either is zero.
     */
    private int width;
    private int height;

    public void init(Context context, AttributeSet attrs, View view) {
        this.view = view;
        // Drawing into a saved layer needs the view to draw even without a background.
        view.setWillNotDraw(false);
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        strokePaint.setStyle(Paint.Style.STROKE);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GRoundView);
            // round_radius is the fallback for each corner: round_radius 8dp with
            // round_radius_top_left 0 gives corners 0, 8dp, 8dp, 8dp, read as px.
            float all = a.getDimension(R.styleable.GRoundView_round_radius, 0);
            float lt = a.getDimension(R.styleable.GRoundView_round_radius_top_left, all);
            float rt = a.getDimension(R.styleable.GRoundView_round_radius_top_right, all);
            float rb = a.getDimension(R.styleable.GRoundView_round_radius_bottom_right, all);
            float lb = a.getDimension(R.styleable.GRoundView_round_radius_bottom_left, all);
            // The refresh this triggers still sees width 0, so the stroke width and circle flag
            // read below shape the paths only once onSizeChanged calls refresh.
            setRadiusValues(lt, rt, rb, lb);
            strokeWidth = a.getDimension(R.styleable.GRoundView_round_stroke_width, 0);
            ColorStateList color = a.getColorStateList(R.styleable.GRoundView_round_stroke_color);
            if (color != null) {
                strokeColor = color;
            }
            circle = a.getBoolean(R.styleable.GRoundView_round_circle, false);
            a.recycle();
        }
    }

    public void setCircle(boolean isCircle) {
        circle = isCircle;
        refresh();
    }

    public void onSizeChanged(int w, int h) {
        width = w;
        height = h;
        refresh();
    }

    public void preDraw(Canvas canvas) {
        layerRect.set(0, 0, width, height);
        // Everything the view draws until drawPath lands in this layer, so the CLEAR paint erases
        // only the view's own pixels and not what lies behind it.
        canvas.saveLayer(layerRect, null);
    }

    public void drawPath(Canvas canvas, int[] drawableState) {
        // With inverse fill the path covers everything outside the outline, and CLEAR makes those
        // pixels transparent.
        canvas.drawPath(clipPath, clearPaint);
        canvas.restore();
        if (strokeWidth > 0) {
            strokePaint.setStrokeWidth(strokeWidth);
            // Picks the colour for the view's current state, such as pressed, and falls back to
            // the default colour when no state matches.
            strokePaint.setColor(strokeColor.getColorForState(drawableState, strokeColor.getDefaultColor()));
            canvas.drawPath(strokePath, strokePaint);
        }
    }

    @Override
    public void setRadius(float radius) {
        setRadiusValues(radius, radius, radius, radius);
    }

    @Override
    public void setRadius(float lt, float rt, float rb, float lb) {
        setRadiusValues(lt, rt, rb, lb);
    }

    @Override
    public void setRadiusLeft(float radius) {
        // Keeps the right-hand corners: radii[2] is the top-right x radius and radii[4] the
        // bottom-right one.
        setRadiusValues(radius, radii[2], radii[4], radius);
    }

    @Override
    public void setRadiusRight(float radius) {
        setRadiusValues(radii[0], radius, radius, radii[6]);
    }

    @Override
    public void setRadiusTop(float radius) {
        setRadiusValues(radius, radius, radii[4], radii[6]);
    }

    @Override
    public void setRadiusBottom(float radius) {
        setRadiusValues(radii[0], radii[2], radius, radius);
    }

    @Override
    public void setRadiusTopLeft(float radius) {
        setRadiusValues(radius, radii[2], radii[4], radii[6]);
    }

    @Override
    public void setRadiusTopRight(float radius) {
        setRadiusValues(radii[0], radius, radii[4], radii[6]);
    }

    @Override
    public void setRadiusBottomLeft(float radius) {
        setRadiusValues(radii[0], radii[2], radii[4], radius);
    }

    @Override
    public void setRadiusBottomRight(float radius) {
        setRadiusValues(radii[0], radii[2], radius, radii[6]);
    }

    @Override
    public void setStrokeWidth(float width) {
        strokeWidth = width;
        refresh();
    }

    @Override
    public void setStrokeColor(int color) {
        // Colour is not part of either path, so a redraw is enough and refresh is skipped.
        strokeColor = ColorStateList.valueOf(color);
        if (view != null) {
            view.invalidate();
        }
    }

    private void setRadiusValues(float lt, float rt, float rb, float lb) {
        // Equal x and y radii make each corner a circular arc.
        radii[0] = radii[1] = lt;
        radii[2] = radii[3] = rt;
        radii[4] = radii[5] = rb;
        radii[6] = radii[7] = lb;
        refresh();
    }

    /** Rebuilds the outline (inverse, so drawing it clears the outside) and the border path. */
    private void refresh() {
        clipPath.reset();
        strokePath.reset();
        if (width > 0 && height > 0) {
            // A stroke is centred on its path, so insetting by half keeps it inside the view: with
            // width 4 the border rect runs from 2 to w-2.
            float half = strokeWidth / 2f;
            RectF bounds = new RectF(0, 0, width, height);
            strokeRect.set(half, half, width - half, height - half);
            if (circle) {
                // The circle fits the shorter side: a 200 by 100 view gets radius 50 at (100, 50),
                // and with stroke 4 the border circle has radius 48.
                float r = Math.min(width, height) / 2f;
                clipPath.addCircle(width / 2f, height / 2f, r, Path.Direction.CW);
                strokePath.addCircle(width / 2f, height / 2f, r - half, Path.Direction.CW);
            } else {
                clipPath.addRoundRect(bounds, radii, Path.Direction.CW);
                float[] inner = new float[8];
                for (int i = 0; i < 8; i++) {
                    // Shrinks each radius by the same half so the border follows the clipped
                    // curve, clamped at 0: radius 10 with stroke 4 gives 8, and radius 1 gives 0.
                    inner[i] = Math.max(0, radii[i] - half);
                }
                strokePath.addRoundRect(strokeRect, inner, Path.Direction.CW);
            }
            clipPath.setFillType(Path.FillType.INVERSE_WINDING);
        }
        if (view != null) {
            view.invalidate();
        }
    }
}
