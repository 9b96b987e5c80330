// Stand-in for androidx.databinding.adapters.TextViewBindingAdapter (databinding-adapters): android:text binding.
package androidx.databinding.adapters;

import android.text.TextUtils;
import android.widget.TextView;

public class TextViewBindingAdapter {
    /** Sets the text only when it differs, so the cursor of an EditText is not reset needlessly. */
    public static void setText(TextView view, CharSequence text) {
        CharSequence oldText = view.getText();
        if (text == oldText || (text == null && oldText.length() == 0)) return;
        if (text != null && oldText != null && TextUtils.equals(text, oldText)) return;
        view.setText(text);
    }
}
