package com.obbetia.base.ui.edittext;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps an amount typed into the EditText well formed: at most two decimals, a leading "." becomes
 * "0.", and no leading zeros before other digits ("05" becomes "5").
 */
public class EditTextJudgeNumberWatcher implements TextWatcher {
    private static final int DECIMALS = 2;
    private final EditText editText;

    public EditTextJudgeNumberWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text;
        int dot = fixed.indexOf('.');
        if (dot >= 0 && fixed.length() - dot - 1 > DECIMALS) {
            fixed = fixed.substring(0, dot + DECIMALS + 1);
        }
        if (fixed.startsWith(".")) {
            fixed = "0" + fixed;
        }
        while (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
            fixed = fixed.substring(1);
        }
        if (!fixed.equals(text)) {
            // Replacing the text calls this watcher again; the fixed text then passes unchanged.
            s.replace(0, s.length(), fixed);
            editText.setSelection(s.length());
        }
    }
}
