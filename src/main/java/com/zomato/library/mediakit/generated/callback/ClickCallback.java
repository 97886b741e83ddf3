package com.zomato.library.mediakit.generated.callback;

/**
 * Forwards a click to the binding that owns it along with the source id fixed at construction, so
 * one binding can serve many views.
 */
public final class ClickCallback implements android.view.View.OnClickListener {
    public final ClickCallbackListener mListener;
    public final int mSourceId;

    public ClickCallback(ClickCallbackListener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public final void onClick(android.view.View callbackArg_0) {
        mListener.onClick(callbackArg_0, mSourceId);
    }

    /**
     * The bindings name their click method in one of four ways; each overrides one of them, and the
     * others forward along the chain until they reach it.
     */
    public interface ClickCallbackListener {
        default void onClick(android.view.View callbackArg_0, int sourceId) {
            _internalCallbackOnClick(callbackArg_0, sourceId);
        }

        default void _internalCallbackOnClick(android.view.View callbackArg_0, int sourceId) {
            onInternalClick(callbackArg_0, sourceId);
        }

        default void onInternalClick(android.view.View callbackArg_0, int sourceId) {
            onPhotoAction(callbackArg_0, sourceId);
        }

        default void onPhotoAction(android.view.View callbackArg_0, int sourceId) {
            onClick(callbackArg_0, sourceId);
        }
    }
}
