package com.zalrotia.mylibrary.view;

import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a fixed gap (in px) after every item but the last, to the right in a horizontal list and
 * below in a vertical one.
 */
public class SpacesItemDecoration extends RecyclerView.ItemDecoration {

    private final int space;
    private int orientation = LinearLayoutManager.VERTICAL;

    public SpacesItemDecoration(int space) {
        this.space = space;
    }

    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean last = position == state.getItemCount() - 1;
        if (orientation == LinearLayoutManager.HORIZONTAL)
            outRect.set(0, 0, last ? 0 : space, 0);
        else
            outRect.set(0, 0, 0, last ? 0 : space);
    }
}
