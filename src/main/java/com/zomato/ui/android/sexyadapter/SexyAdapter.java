/*
 * Base RecyclerView adapter over a list of CustomRecyclerViewData. Each item's getType picks its
 * view type, and subclasses create the holder for that type in createItemViewHolder. setItems
 * replaces the list contents and refreshes every row, while removeItem drops one position with a
 * single-item notification. On attach it records impressions for trackable items and passes attach
 * and detach events to ViewRenderer holders.
 */
package com.zomato.ui.android.sexyadapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.commons.logging.AppLogger;
import com.zomato.ui.atomiclib.data.CustomRecyclerViewData;
import com.zomato.ui.atomiclib.utils.rv.data.TrackableItem;
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.ViewRenderer;

import java.util.ArrayList;
import java.util.List;

public abstract class SexyAdapter extends RecyclerView.Adapter {
    public ArrayList items;

    public abstract RecyclerView.ViewHolder createItemViewHolder(ViewGroup viewGroup, int i);

    @Deprecated
    public SexyAdapter(Context context) {
        this.items = new ArrayList<CustomRecyclerViewData>() {
        };
    }

    public SexyAdapter() {
        this.items = new ArrayList(1);
    }

    public final <T extends CustomRecyclerViewData> void setItems(List<T> list) {
        // A null list is ignored and keeps the current items; an empty list clears them.
        if (list != null) {
            if (this.items == null) {
                this.items = new ArrayList();
            }
            this.items.clear();
            // Copies the entries into this adapter's own list, so later changes to the passed list
            // are not seen.
            this.items.addAll(list);
            notifyDataSetChanged();
        }
    }

    @Override
    public final int getItemCount() {
        if (this.items == null) {
            return 0;
        }
        return this.items.size();
    }

    @Override
    public final int getItemViewType(int i) {
        // Every item must be a CustomRecyclerViewData, or this cast throws.
        return ((CustomRecyclerViewData) this.items.get(i)).getType();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder viewHolder) {
        // Holders without a valid position (-1, or past the end of the list) get neither an
        // impression nor an attach callback.
        if (viewHolder.getAdapterPosition() < this.items.size() && viewHolder.getAdapterPosition() != -1) {
            CustomRecyclerViewData customRecyclerViewData = (CustomRecyclerViewData) this.items.get(viewHolder.getAdapterPosition());
            if ((customRecyclerViewData instanceof TrackableItem) && ((TrackableItem) customRecyclerViewData).shouldTrack()) {
                ((TrackableItem) customRecyclerViewData).trackImpression(viewHolder.getAdapterPosition());
            }
            if (viewHolder instanceof ViewRenderer) {
                ((ViewRenderer) viewHolder).onAttachToWindow();
            }
        }
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder viewHolder) {
        // Unlike attach, detach is passed on with no position check.
        if (viewHolder instanceof ViewRenderer) {
            ((ViewRenderer) viewHolder).onDetachFromWindow();
        }
    }

    public final void removeItem(int i) {
        if (this.items == null) {
            return;
        }
        // An out-of-range index is logged as an exception and ignored instead of throwing.
        if (i < 0 || i >= this.items.size()) {
            AppLogger.logException(new Throwable("Attempt to remove item from invalid position : size = " + this.items.size() + " index = " + i));
            return;
        }
        this.items.remove(i);
        // Reports one removed item, so the rows after it shift instead of every row being rebound.
        notifyItemRangeRemoved(i, 1);
    }
}
