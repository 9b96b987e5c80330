package com.obbetia.base.string;

import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.widget.TextView;

/**
 * Builds styled text for a TextView: sections are appended, then styles are laid on the first
 * occurrence of a given part of the text, e.g.
 * SpanUtil.create().addSection("工单号：123").setForeColor("工单号：", 0xFF595959).showIn(tv).
 */
public class SpanUtil {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String section) {
        if (section != null) {
            builder.append(section);
        }
        return this;
    }

    /**
     * Appends a section in the given Typeface style (e.g. Typeface.BOLD).
     */
    public SpanUtil addStyleSection(String section, int style) {
        if (!TextUtils.isEmpty(section)) {
            int start = builder.length();
            builder.append(section);
            builder.setSpan(new StyleSpan(style), start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }

    public SpanUtil setForeColor(String part, int color) {
        return span(part, new ForegroundColorSpan(color));
    }

    /**
     * Typeface style for the part: Typeface.NORMAL (0), BOLD (1), ITALIC, BOLD_ITALIC.
     */
    public SpanUtil setStyle(String part, int style) {
        return span(part, new StyleSpan(style));
    }

    /**
     * Text size of the part in dp.
     */
    public SpanUtil setAbsSize(String part, int sizeDp) {
        return span(part, new AbsoluteSizeSpan(sizeDp, true));
    }

    public void showIn(TextView textView) {
        if (textView != null) {
            textView.setText(builder);
        }
    }

    /** An empty part, or a part not found in the text, leaves the text unstyled. */
    private SpanUtil span(String part, Object what) {
        if (TextUtils.isEmpty(part)) {
            return this;
        }
        int start = builder.toString().indexOf(part);
        if (start >= 0) {
            builder.setSpan(what, start, start + part.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return this;
    }
}
