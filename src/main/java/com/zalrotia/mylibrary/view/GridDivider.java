package com.zalrotia.mylibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px lines of the given colour between the cells of a grid of spanCount columns: to the right of
 * every cell but the last column and below every cell but the last row.
 */
public class GridDivider extends RecyclerView.ItemDecoration {

    private final int spanCount;
    private final Paint paint = new Paint();

    public GridDivider(Context context, int spanCount, int color) {
        this.spanCount = spanCount;
        paint.setColor(color);
    }

    /** Sets the right and bottom line widths (0 or 1) of the cell of view. */
    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        int count = state.getItemCount();
        boolean lastColumn = (position + 1) % spanCount == 0;
        boolean lastRow = position >= count - (count % spanCount == 0 ? spanCount : count % spanCount);
        outRect.set(0, 0, lastColumn ? 0 : 1, lastRow ? 0 : 1);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect lines = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(lines, child, parent, state);
            c.drawRect(child.getRight(), child.getTop(), child.getRight() + lines.right, child.getBottom() + lines.bottom, paint);
            c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + lines.bottom, paint);
        }
    }
}
