package com.zomato.restaurantkit.generated.callback;

/**
 * Generated-shape view callback for a binding that listens to a view's attach state: when the view
 * is detached from its window, the owning binding gets onClick with the source id fixed at
 * construction (the rating streak binding dismisses its tip then).
 */
public final class ClickCallback2 implements android.view.View.OnAttachStateChangeListener {
    public final ClickListener mListener;
    public final int mSourceId;

    public ClickCallback2(ClickListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onViewAttachedToWindow(android.view.View view) {
    }

    @Override
    public void onViewDetachedFromWindow(android.view.View view) {
        mListener.onClick(view, mSourceId);
    }

    public interface ClickListener {
        void onClick(android.view.View view, int sourceId);
    }
}
