// Stand-in for androidx.cardview.widget.CardView: a FrameLayout on a rounded background of
// app:cardBackgroundColor (white by default) with app:cardCornerRadius and app:cardElevation.
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray color = read(context, attrs, "cardBackgroundColor");
        TypedArray radius = read(context, attrs, "cardCornerRadius");
        TypedArray elevation = read(context, attrs, "cardElevation");
        GradientDrawable background = new GradientDrawable();
        background.setColor(color == null ? Color.WHITE : color.getColor(0, Color.WHITE));
        background.setCornerRadius(radius == null ? 0 : radius.getDimension(0, 0));
        setBackground(background);
        setElevation(elevation == null ? 0 : elevation.getDimension(0, 0));
        setClipToOutline(true);
        for (TypedArray a : new TypedArray[]{color, radius, elevation}) if (a != null) a.recycle();
    }

    /** The app attribute of that name as set on this view, or null. */
    private static TypedArray read(Context context, AttributeSet attrs, String name) {
        int attr = context.getResources().getIdentifier(name, "attr", context.getPackageName());
        return attrs == null || attr == 0 ? null : context.obtainStyledAttributes(attrs, new int[]{attr});
    }
}
