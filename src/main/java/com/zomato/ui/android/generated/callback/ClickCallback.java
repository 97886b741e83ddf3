package com.zomato.ui.android.generated.callback;

/**
 * Forwards a click to the binding that listens, along with the source id fixed at construction,
 * so one binding can serve many views.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;

    public ClickCallback(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(callbackArg_0, mSourceId);
    }

    /**
     * The kit's bindings override one of these four names. Each default hands over to the next,
     * so the click reaches whichever one a binding overrides.
     */
    public interface Listener {
        default void _internalCallbackOnClick(android.view.View view, int sourceId) {
            onClick(view, sourceId);
        }

        default void onClick(android.view.View view, int sourceId) {
            onClickCallback(view, sourceId);
        }

        default void onClickCallback(android.view.View view, int sourceId) {
            onCallbackClick(view, sourceId);
        }

        default void onCallbackClick(android.view.View view, int sourceId) {
        }
    }
}
