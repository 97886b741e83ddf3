/*
 * Wraps a NitroOverlay as a RecyclerView row. The constructor builds the overlay, which becomes
 * itemView, and makes it full width with wrapped height. bind then passes each NitroOverlayData
 * item to that overlay.
 */
package com.zomato.ui.android.overlay;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.zomato.android.zcommons.overlay.NitroOverlayData;
import com.zomato.ui.atomiclib.utils.rv.ItemViewHolder;

public class NitroOverlayViewHolder extends ItemViewHolder {
    /**
     * The initializer runs after the super constructor, so itemView already holds the NitroOverlay
     * built in the constructor.
     */
    public final NitroOverlay overlay = ((NitroOverlay) this.itemView);

    @Override
    public final void bind(Object obj) {
        // Null items, or items of any other type, are ignored, and the overlay keeps its previous
        // data.
        if (obj != null && (obj instanceof NitroOverlayData) && overlay != null) {
            overlay.setItem((NitroOverlayData) obj);
        }
    }

    public NitroOverlayViewHolder(Context context, int i) {
        super(new NitroOverlay(context, i), null);
        overlay.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public NitroOverlayViewHolder(Context context) {
        // Passes 3 as the overlay's int argument by default.
        this(context, 3);
    }
}
