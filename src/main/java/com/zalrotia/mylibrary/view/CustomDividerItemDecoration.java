/*
 * Reserves and paints a 1px light-grey line after list items: to the right in a horizontal list,
 * below in any other. getItemOffsets makes room for the line and onDraw paints into that room.
 * Both decide through hasDivider, so they stay in step as the mode changes.
 */
package com.zalrotia.mylibrary.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 1px divider lines for a linear list. Divider mode 0 draws them only between items; any other
 * mode also draws one after the last item.
 */
public class CustomDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final int orientation;
    private final Paint paint = new Paint();
    /**
     * The default is 1, so the last item also gets a line until setDividerMode(0) is called.
     */
    private int dividerMode = 1;

    public CustomDividerItemDecoration(Context context, int orientation) {
        this.orientation = orientation;
        paint.setColor(Color.parseColor("#e5e5e5"));
    }

    public void setDividerMode(int dividerMode) {
        this.dividerMode = dividerMode;
    }

    private boolean hasDivider(View view, RecyclerView parent, RecyclerView.State state) {
        // In mode 0 with 5 items, positions 0 to 3 pass and position 4 does not. A view with no
        // adapter position (-1) also passes.
        return dividerMode != 0 || parent.getChildAdapterPosition(view) < state.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int size = hasDivider(view, parent, state) ? 1 : 0;
        // Any orientation other than HORIZONTAL is drawn as vertical.
        if (orientation == LinearLayoutManager.HORIZONTAL)
            outRect.set(0, 0, size, 0);
        else
            outRect.set(0, 0, 0, size);
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!hasDivider(child, parent, state)) continue;
            if (orientation == LinearLayoutManager.HORIZONTAL)
                c.drawRect(child.getRight(), child.getTop(), child.getRight() + 1, child.getBottom(), paint);
            else
                c.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + 1, paint);
        }
    }
}
