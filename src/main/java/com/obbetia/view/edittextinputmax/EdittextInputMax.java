/*
 * A vertical layout built in code: an EditText on top and a counter TextView under it. The XML
 * attributes are read once in the constructor. A length filter caps the input, and a text watcher
 * refreshes the counter after every change, so the two children stay in step.
 */
package com.obbetia.view.edittextinputmax;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obbetia.view.R;

/**
 * Multi-line text box with a "typed/max" counter under it. The attributes inputMaxHint and
 * inputMaxLength (default 200) set the hint and the length limit.
 */
public class EdittextInputMax extends LinearLayout {

    private final EditText editText;
    private final TextView countText;
    /**
     * Read once from XML; the filter and the counter both use this value, so it cannot change
     * after construction.
     */
    private final int maxLength;

    public EdittextInputMax(Context context) {
        this(context, null);
    }

    public EdittextInputMax(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.EdittextInputMax);
        String hint = a.getString(R.styleable.EdittextInputMax_inputMaxHint);
        maxLength = a.getInt(R.styleable.EdittextInputMax_inputMaxLength, 200);
        // The TypedArray must be recycled once its values have been read.
        a.recycle();

        editText = new EditText(context);
        editText.setHint(hint);
        editText.setGravity(Gravity.TOP | Gravity.START);
        editText.setMinLines(4);
        // The filter also trims pasted text, so the text length never goes above maxLength; with a
        // value of 0 no text can be entered.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        addView(editText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        countText = new TextView(context);
        countText.setGravity(Gravity.END);
        addView(countText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Called before the watcher is added so the counter shows "0/200" (with the default)
        // before anything is typed.
        updateCount();

        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // afterTextChanged runs once per edit, including deletions; typing "abc" shows
                // "3/200".
                updateCount();
            }
        });
    }

    private void updateCount() {
        countText.setText(editText.length() + "/" + maxLength);
    }

    public String getEdittextText() {
        return editText.getText().toString();
    }
}
