/*
 * Adds vertical spacing to list items. Every item gets spacing below it, and adapter position 0
 * also gets it above, so the gaps between items and at both ends are equal.
 */
package com.lanretix.selfcare.client.view.custom;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

public class DefaultItemDecorator extends RecyclerView.ItemDecoration {
    public int spacing;

    public DefaultItemDecorator(int spacing) {
        this.spacing = spacing;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (parent.getChildLayoutPosition(view) == 0) {
            outRect.top = spacing;
        }
        outRect.bottom = spacing;
    }
}
