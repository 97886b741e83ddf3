/*
 * Scroll listener for endless lists. After each scroll it finds the last visible position and
 * calls onLoadMore with the next page number once that position comes within visibleThreshold
 * items of the end. The loading flag blocks further calls until the item count grows, and a
 * shrinking count restarts paging from page 0.
 */
package payments.zomato.paymentkit.ui.helpers;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public abstract class PaginationScrollListener extends RecyclerView.OnScrollListener {
    public int currentPage = 0;
    public final RecyclerView.LayoutManager layoutManager;
    public boolean loading = true;
    public int previousTotalItemCount = 0;
    /**
     * Number of items before the end at which a load is triggered; the grid constructors multiply
     * it by the span count, e.g. 5 × 3 spans = 15.
     */
    public int visibleThreshold = 5;

    public abstract void onLoadMore(int i);

    public PaginationScrollListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    public PaginationScrollListener(LinearLayoutManager layoutManager, int visibleThreshold) {
        this(layoutManager);
        // A threshold of zero or less is ignored and the default of 5 is kept.
        if (visibleThreshold > 0) {
            this.visibleThreshold = visibleThreshold;
        }
    }

    public PaginationScrollListener(GridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.visibleThreshold *= layoutManager.getSpanCount();
    }

    public PaginationScrollListener(StaggeredGridLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.visibleThreshold *= layoutManager.getSpanCount();
    }

    @Override
    public final void onScrolled(RecyclerView view, int dx, int dy) {
        int totalItemCount = this.layoutManager.getItemCount();
        int lastVisibleItemPosition;
        if (this.layoutManager instanceof StaggeredGridLayoutManager) {
            // Each span reports its own last visible position, and the largest wins, e.g. [7, 9]
            // gives 9.
            int[] lastPositions = ((StaggeredGridLayoutManager) this.layoutManager).findLastVisibleItemPositions(null);
            int maxSize = 0;
            int i = 0;
            while (i < lastPositions.length) {
                if (i == 0) {
                    maxSize = lastPositions[i];
                } else if (lastPositions[i] > maxSize) {
                    maxSize = lastPositions[i];
                }
                i++;
            }
            lastVisibleItemPosition = maxSize;
        } else {
            RecyclerView.LayoutManager layoutManager;
            if (this.layoutManager instanceof GridLayoutManager) {
                lastVisibleItemPosition = ((GridLayoutManager) this.layoutManager).findLastVisibleItemPosition();
            } else {
                layoutManager = this.layoutManager;
                if (layoutManager instanceof LinearLayoutManager) {
                    lastVisibleItemPosition = ((LinearLayoutManager) layoutManager).findLastVisibleItemPosition();
                } else {
                    // Any other layout manager counts as position 0, so a load fires only while
                    // the total is below visibleThreshold.
                    lastVisibleItemPosition = 0;
                }
            }
        }
        // A shrunken count resets paging to page 0; an empty list also re-enters the loading
        // state.
        if (totalItemCount < this.previousTotalItemCount) {
            this.currentPage = 0;
            this.previousTotalItemCount = totalItemCount;
            if (totalItemCount == 0) {
                this.loading = true;
            }
        }
        // Loading ends only when the count exceeds the last recorded count by two or more, e.g. 20
        // items after 0.
        if (this.loading && totalItemCount > this.previousTotalItemCount + 1) {
            this.loading = false;
            this.previousTotalItemCount = totalItemCount;
        }
        // Example: 20 items, threshold 5 and last visible position 16 give 21 > 20, so page 1 is
        // requested and loading stays set until more items arrive.
        if (!this.loading && lastVisibleItemPosition + this.visibleThreshold > totalItemCount) {
            this.currentPage++;
            this.loading = true;
            onLoadMore(this.currentPage);
        }
    }
}
