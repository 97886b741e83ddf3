/*
 * Adds horizontal gaps around grid cells. A cell in the first or last column gets edgeSpacing on
 * its outer side, and each inner side gets half of horizontalSpacing, so two neighbours add up to
 * the full gap. Only the left and right offsets are set, and only when the layout manager is a
 * GridLayoutManager.
 */
package com.zomato.ui.android.recyclerView;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.application.zomato.district.R;
import com.zomato.commons.helpers.ResourceUtils;

import org.jetbrains.annotations.NotNull;

public class GridItemDecorator extends RecyclerView.ItemDecoration {
    public final int edgeSpacing;
    public final int horizontalSpacing;

    public GridItemDecorator() {
        this.edgeSpacing = ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_page_side);
        // By default the same page side spacing is used at the edges and between cells.
        this.horizontalSpacing = this.edgeSpacing;
    }

    public GridItemDecorator(int edgeSpacing, int horizontalSpacing) {
        ResourceUtils.getDimensionPixelSize2(R.dimen.sushi_spacing_page_side);
        this.edgeSpacing = edgeSpacing;
        this.horizontalSpacing = horizontalSpacing;
    }

    @Override
    public final void getItemOffsets(@NotNull Rect rect, @NotNull View view, @NotNull RecyclerView recyclerView, @NotNull RecyclerView.State state) {
        super.getItemOffsets(rect, view, recyclerView, state);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            GridLayoutManager.LayoutParams layoutParams = (GridLayoutManager.LayoutParams) view.getLayoutParams();
            int i = layoutParams.getSpanIndex();
            int i2 = layoutParams.getSpanSize();
            int i3 = gridLayoutManager.getSpanCount();
            int i4 = this.horizontalSpacing;
            int i5 = this.edgeSpacing;
            if (i == 0) {
                rect.left = i5;
            } else {
                // With horizontalSpacing 16 each inner side gets 8, giving 16 between neighbours;
                // an odd value loses one pixel to integer division.
                rect.left = i4 / 2;
            }
            // A cell is in the last column when it spans the whole grid or ends at the span count.
            // With 3 spans, span index 2 and size 1 give 2+1=3, so right becomes edgeSpacing.
            if (i3 == i2 || i + i2 == i3) {
                rect.right = i5;
            } else {
                rect.right = i4 / 2;
            }
        }
    }
}
