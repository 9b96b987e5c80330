/*
 * Replaces the pull-to-refresh header's status texts with the app's own string resources, so every
 * state of the classic header shows localized wording. Each constructor first lets ClassicsHeader
 * build itself, then overwrites the pulling, refreshing, loading, release, finish, failed, update
 * and secondary texts.
 */
package com.obbetia.work.view;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.obbetia.work.R;

public class CustomFreshHeader extends ClassicsHeader {

    /**
     * Used when the header is created in code. The assignments come after super(), so they replace
     * whatever the parent set up during construction.
     */
    public CustomFreshHeader(Context context) {
        super(context);
        REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }

    /**
     * Used when the header is inflated from XML. It repeats the same eight assignments, so any new
     * or changed text must be edited in all three constructors.
     */
    public CustomFreshHeader(Context context, AttributeSet attrs) {
        super(context, attrs);
        REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }

    /**
     * Used for XML inflation with a default style attribute. The text setup is identical to the
     * other two constructors.
     */
    public CustomFreshHeader(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        REFRESH_HEADER_PULLING = context.getString(R.string.srl_header_pulling);
        REFRESH_HEADER_REFRESHING = context.getString(R.string.srl_header_refreshing);
        REFRESH_HEADER_LOADING = context.getString(R.string.srl_header_loading);
        REFRESH_HEADER_RELEASE = context.getString(R.string.srl_header_release);
        REFRESH_HEADER_FINISH = context.getString(R.string.srl_header_finish);
        REFRESH_HEADER_FAILED = context.getString(R.string.srl_header_failed);
        REFRESH_HEADER_UPDATE = context.getString(R.string.srl_header_update);
        REFRESH_HEADER_SECONDARY = context.getString(R.string.srl_header_secondary);
    }
}
