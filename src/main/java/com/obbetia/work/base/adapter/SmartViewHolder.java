/*
 * Holds one row view and offers chainable setters for TextViews found by id inside it.
 */
package com.obbetia.work.base.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Row holder of BaseRecyclerAdapter, with helpers that set a child TextView by id.
 */
public class SmartViewHolder extends RecyclerView.ViewHolder {

    public SmartViewHolder(View itemView) {
        super(itemView);
    }

    public SmartViewHolder text(int id, CharSequence text) {
        // The lookup is repeated on every call; an id that is missing from the row is ignored.
        TextView view = itemView.findViewById(id);
        if (view != null) {
            view.setText(text);
        }
        return this;
    }

    public SmartViewHolder textColorId(int id, int colorId) {
        TextView view = itemView.findViewById(id);
        if (view != null) {
            // colorId is a colour resource, resolved against the row's context so themed values
            // apply.
            view.setTextColor(ContextCompat.getColor(itemView.getContext(), colorId));
        }
        return this;
    }
}
