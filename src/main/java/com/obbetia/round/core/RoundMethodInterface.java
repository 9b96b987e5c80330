package com.obbetia.round.core;

/**
 * Corner radii (in px) and border of a rounded view. Corners go clockwise from top-left.
 */
public interface RoundMethodInterface {
    void setRadius(float radius);

    void setRadius(float lt, float rt, float rb, float lb);

    void setRadiusLeft(float radius);

    void setRadiusRight(float radius);

    void setRadiusTop(float radius);

    void setRadiusBottom(float radius);

    void setRadiusTopLeft(float radius);

    void setRadiusTopRight(float radius);

    void setRadiusBottomLeft(float radius);

    void setRadiusBottomRight(float radius);

    void setStrokeWidth(float width);

    void setStrokeColor(int color);
}
