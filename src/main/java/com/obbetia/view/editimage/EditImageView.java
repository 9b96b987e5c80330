/*
 * An ImageView that adds no behaviour; its two constructors let it be made in code or inflated
 * from XML.
 */
package com.obbetia.view.editimage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Image view of the picture-editing screen.
 */
public class EditImageView extends ImageView {

    public EditImageView(Context context) {
        super(context);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
