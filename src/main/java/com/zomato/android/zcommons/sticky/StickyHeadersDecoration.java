/*
 * Draws nothing itself; on every RecyclerView draw pass it decides whether a separate
 * StickyHeadContainer should show a pinned copy of the header above the list. onDraw finds the
 * first visible position and steps past items hidden under the container. It then searches
 * backwards for the nearest item of the header view type and shows or hides the container based on
 * that. When translation is on, it shifts the container's child so the next header can push it up.
 * State shared with the container includes stickyPosition, offset and lastOffset, and the
 * header-change listener.
 */
package com.zomato.android.zcommons.sticky;

import android.graphics.Canvas;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class StickyHeadersDecoration extends RecyclerView.ItemDecoration {
    public RecyclerView.Adapter adapter;
    public final StickyHeadContainer container;
    /**
     * Per-span first visible positions, filled only when a StaggeredGridLayoutManager is in use.
     */
    public int[] staggeredTops;
    public int currentPosition;
    public int headerPosition;
    public final int headerViewType;
    /**
     * Clearing this hides the container on every draw, whatever the scroll position.
     */
    public boolean stickyEnabled = true;
    public boolean translationEnabled = false;
    public ReverseLayoutProvider reverseLayoutProvider;

    public StickyHeadersDecoration(StickyHeadContainer container, int headerViewType, StickyHeaderMarker headerMarker) {
        this(container, headerViewType, headerMarker, null);
    }

    public StickyHeadersDecoration(StickyHeadContainer container, int headerViewType, boolean translationEnabled) {
        // The marker is not passed on, and the reverse provider is null, so the show check in
        // onDraw uses the non-strict comparison.
        this(container, headerViewType, null, null);
        this.translationEnabled = translationEnabled;
    }

    public StickyHeadersDecoration(StickyHeadContainer container, int headerViewType, StickyHeaderMarker headerMarker, ReverseLayoutProvider reverseLayoutProvider) {
        this.container = container;
        this.headerViewType = headerViewType;
        this.reverseLayoutProvider = reverseLayoutProvider;
    }

    @Override
    public final void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        int firstPos;
        RecyclerView.Adapter newAdapter = parent.getAdapter();
        // Runs on the first draw and after any adapter swap; resetting headerPosition to -1
        // prevents a header index from the old adapter being reused.
        if (adapter != newAdapter) {
            adapter = newAdapter;
            headerPosition = -1;
            final StickyHeadersDecoration current = StickyHeadersDecoration.this;
            final RecyclerView recyclerView = parent;
            if (newAdapter != null) newAdapter.registerAdapterDataObserver(new StickyAdapterObserver(current, recyclerView));
        }

        if (adapter == null)
            return;

        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager)
            firstPos = ((GridLayoutManager) layoutManager).findFirstVisibleItemPosition();

        else if (layoutManager instanceof LinearLayoutManager)
            firstPos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
        else if (layoutManager instanceof StaggeredGridLayoutManager) {
            StaggeredGridLayoutManager sgm = (StaggeredGridLayoutManager) layoutManager;
            // The spans can report different first items; for example [4, 2, 7] gives firstPos 2
            // after the min loop below.
            staggeredTops = sgm.findFirstVisibleItemPositions(new int[sgm.getSpanCount()]);

            firstPos = Integer.MAX_VALUE;
            for (int staggeredTop : staggeredTops) firstPos = Math.min(staggeredTop, firstPos);
        } else
            firstPos = 0;

        // Moves firstPos forward to the last item whose bottom is still inside the container's
        // child height. Example: a height of 120 with bottoms 40, 100 and 160 for positions 5, 6
        // and 7 gives 6. If the first item already ends below 120, firstPos is unchanged.
        if (layoutManager != null && container.getVisibility() == View.VISIBLE) {
            int containerHeight = container.getChildHeight();
            int translationCheckPos = firstPos;

            for (int i = firstPos; i < layoutManager.getItemCount(); i++) {
                View view = layoutManager.findViewByPosition(i);

                if (view == null || (view.getBottom() > containerHeight)) {
                    break;
                } else {
                    translationCheckPos = i;
                }
            }
            firstPos = translationCheckPos;
        }
        currentPosition = firstPos;

        int headerPos = findHeaderPosition(firstPos);
        // A -1 result (no header at or above firstPos) keeps the previous headerPosition instead
        // of clearing it.
        if (headerPos >= 0 && headerPosition != headerPos) {
            headerPosition = headerPos;
        }
        // The container shows only if a header was found and the current position is past it. With
        // a null provider or a reverse layout, being on the header itself counts (current 3,
        // header 3 shows); otherwise current must be strictly greater.
        if (stickyEnabled && currentPosition > -1 && !((reverseLayoutProvider == null || reverseLayoutProvider.isReverseLayout()) ? currentPosition < headerPosition : currentPosition <= headerPosition) && headerPosition > -1) {
            // Probes the child at mid-width just below the container's bottom edge, which is where
            // the next header would push against the pinned one.
            View header = parent.findChildViewUnder(canvas.getWidth() / 2, ((float) container.getChildHeight() + 0.01f));
            int translation = 0;
            // A following header that has not reached the top gives a negative offset; for example
            // top 80 with height 120 gives -40, lifting the pinned copy by 40.
            if (isHeaderView(parent, header) && header.getTop() > 0) {
                translation = header.getTop() - container.getChildHeight();
            }

            StickyHeadContainer.OnHeaderChangeListener listener = container.headerChangeListener;
            // The listener fires only when the pinned header actually changes, not on every frame.
            if (listener != null && container.stickyPosition != headerPosition) {
                listener.onHeaderChanged(headerPosition);
            }
            container.stickyPosition = headerPosition;
            if (translationEnabled) {
                if (container.lastOffset != translation) {
                    container.offset = translation;
                    // Moves the child by the difference from the last applied offset, not the
                    // absolute value; going from -10 to -40 shifts it by -30.
                    ViewCompat.offsetTopAndBottom(container.getChildAt(0), container.offset - container.lastOffset);
                }
                container.lastOffset = container.offset;
            }
            container.setVisibility(View.VISIBLE);
            container.setStickyVisible(true);
        } else {
            // MIN_VALUE marks that no header is pinned, so the next shown header always differs
            // and fires the listener.
            container.stickyPosition = Integer.MIN_VALUE;
            container.setVisibility(View.INVISIBLE);
            container.setStickyVisible(false);
        }
    }

    public boolean isHeaderView(@NonNull RecyclerView parent, View view) {
        int position = parent.getChildAdapterPosition(view);
        // -1 is RecyclerView's no-position value for a view that is not bound to an adapter item.
        if (position == -1) return false;;
        int type = adapter.getItemViewType(position);
        return headerViewType == type;
    }

    /**
     * Scans from fromPosition down to 0, including fromPosition itself; returns -1 if there is no
     * header or if fromPosition is negative.
     */
    public int findHeaderPosition(int fromPosition) {
        for (int i = fromPosition; i >= 0; i--) {
            int type = adapter.getItemViewType(i);
            if (headerViewType == type)
                return i;
        }

        return -1;
    }

    /**
     * Makes the list's own header view visible again and clears both stored positions, so the next
     * onDraw picks the header from scratch. Requires the RecyclerView to have a layout manager.
     */
    public static void resetHeader(StickyHeadersDecoration current, RecyclerView parent) {
        View currentHeader = parent.getLayoutManager().findViewByPosition(current.headerPosition);
        if (currentHeader != null) {
            currentHeader.setVisibility(View.VISIBLE);
        }

        current.container.stickyPosition = Integer.MIN_VALUE;
        current.headerPosition = -1;
    }

    public interface ReverseLayoutProvider {
        boolean isReverseLayout();
    }

    public interface StickyHeaderMarker {}
}
