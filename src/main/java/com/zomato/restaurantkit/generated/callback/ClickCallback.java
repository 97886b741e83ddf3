package com.zomato.restaurantkit.generated.callback;

/**
 * Forwards a click to the binding that owns it along with the source id fixed at construction, so
 * one binding can serve many views.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    public final CallbackListener mListener;
    public final int mSourceId;

    public ClickCallback(CallbackListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener.onClick(callbackArg_0, mSourceId);
    }

    /**
     * The bindings name their click method either way; each overrides one of the two, and the
     * other forwards to it.
     */
    public interface CallbackListener {
        default void onClick(android.view.View callbackArg_0, int sourceId) {
            _internalCallbackOnClick(callbackArg_0, sourceId);
        }

        default void _internalCallbackOnClick(android.view.View callbackArg_0, int sourceId) {
            onClick(callbackArg_0, sourceId);
        }
    }

    /** The older name of {@link CallbackListener}. */
    public interface Listener extends CallbackListener {
    }
}
