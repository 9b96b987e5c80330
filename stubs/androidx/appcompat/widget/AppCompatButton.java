// Stand-in for androidx.appcompat.widget.AppCompatButton: the framework Button.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Only the three-argument constructor exists here; the library also has one- and two-argument ones
 * and applies tint and autosize attributes.
 */
public class AppCompatButton extends Button {
    public AppCompatButton(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
