package com.obbetia.view.compassview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Compass dial. The host feeds it the azimuth from the orientation sensor through setRotate; the
 * dial turns so its north mark points north, and getCurrentOri names the direction faced.
 */
public class CompassView extends View {

    private static final String[] DIRECTIONS = {"北", "东北", "东", "东南", "南", "西南", "西", "西北"};

    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint needlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degree;

    public CompassView(Context context) {
        this(context, null);
    }

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(4);
        ringPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setColor(Color.DKGRAY);
        needlePaint.setColor(Color.RED);
        needlePaint.setStrokeWidth(6);
    }

    /**
     * Azimuth in degrees, 0 for north and growing clockwise.
     */
    public void setRotate(float degree) {
        this.degree = ((degree % 360) + 360) % 360;
        invalidate();
    }

    /**
     * The direction faced, in eight sectors of 45 degrees centred on each name.
     */
    public String getCurrentOri() {
        return DIRECTIONS[(int) ((degree + 22.5f) / 45f) % 8];
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float r = Math.min(cx, cy) - 8;
        if (r <= 0) return;
        textPaint.setTextSize(r / 5);
        canvas.drawCircle(cx, cy, r, ringPaint);
        canvas.save();
        canvas.rotate(-degree, cx, cy);
        for (int i = 0; i < 8; i += 2) {
            canvas.drawText(DIRECTIONS[i], cx, cy - r + r / 4, textPaint);
            canvas.rotate(90, cx, cy);
        }
        canvas.restore();
        canvas.drawLine(cx, cy, cx, cy - r * 0.7f, needlePaint);
    }
}
