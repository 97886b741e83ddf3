package com.zomato.commons.helpers;

import android.app.Activity;
import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.NonNull;

import com.zomato.commons.network.NetworkConfigHolder;

import java.lang.ref.WeakReference;

public class ActivityUtils2 {
    public View rootView;
    public GlobalLayoutPaddingListener layoutListener;

    public ActivityUtils2(@NonNull Activity activity, @NonNull View view) {
        // The window's decor view becomes the root measured for the visible frame.
        this(activity.getWindow().getDecorView(), view);
    }

    /**
     * The listener keeps only weak references, so it does not keep either view alive, and it does
     * nothing once either is collected.
     */
    public ActivityUtils2(@NonNull View rootView, @NonNull View view) {
        this.rootView = rootView;
        this.layoutListener = new GlobalLayoutPaddingListener();
        this.layoutListener.paddedViewRef = new WeakReference<>(view);
        this.layoutListener.decorViewRef = new WeakReference<>(rootView);
    }

    /** The root whose tree the padding listener is attached to. */
    public View getView() {
        return rootView;
    }

    public GlobalLayoutPaddingListener getListener() {
        return layoutListener;
    }

    // Cleared by the owner once it has detached the listener, so neither view is kept.
    public void setView(View view) {
        rootView = view;
    }

    public void setListener(GlobalLayoutPaddingListener listener) {
        layoutListener = listener;
    }

    /**
     * Pads the bottom of the view by the height the visible window frame is cut off at the bottom.
     */
    public static final class GlobalLayoutPaddingListener implements ViewTreeObserver.OnGlobalLayoutListener {
        public WeakReference<View> paddedViewRef;
        public WeakReference<View> decorViewRef;

        @Override
        public final void onGlobalLayout() {
            if (this.paddedViewRef != null && this.paddedViewRef.get() != null && this.decorViewRef != null && this.decorViewRef.get() != null) {
                Rect rect = new Rect();
                this.decorViewRef.get().getWindowVisibleDisplayFrame(rect);
                // Example: heightPixels 2400 and a visible bottom of 1500 give 900 px of padding;
                // a full-height frame gives 0.
                int i = this.decorViewRef.get().getContext().getResources().getDisplayMetrics().heightPixels - rect.bottom;
                if (i != 0) {
                    // Padding is only set when it changes, avoiding a redundant layout request on
                    // every pass. setPadding also zeroes the left, top and right padding.
                    if (this.paddedViewRef.get().getPaddingBottom() != i) {
                        this.paddedViewRef.get().setPadding(0, 0, 0, i);
                    }
                } else if (this.paddedViewRef.get().getPaddingBottom() != 0) {
                    this.paddedViewRef.get().setPadding(0, 0, 0, 0);
                }
            }
        }
    }

    /**
     * Hides for whichever window holds the view's root; any failure is reported and swallowed.
     */
    public static void hideKeyboard(View view, Context context) {
        try {
            ((InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getRootView().getWindowToken(), 0);
        } catch (Exception unused) {
            NetworkConfigHolder.communicator.onError();
        }
    }

    /** The activity form most callers use: hides for its focused view. */
    public static void hideKeyboard(Activity activity) {
        hideKeyboardFromActivity(activity);
    }

    /**
     * Does nothing without a focused view or when the input method is not accepting text.
     */
    public static void hideKeyboardFromActivity(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isAcceptingText()) {
                if (activity.getCurrentFocus() != null) {
                    if (activity.getCurrentFocus().getWindowToken() != null) {
                        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), 0);
                    }
                }
            }
        }
    }

    /**
     * Re-applied when a screen with text inputs (a web page) comes back: the window resizes for the
     * keyboard instead of letting it cover the focused field. GUESS: the flags this sets.
     */
    public static void applyUiFlags(Activity activity) {
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    public static void toggleKeyboard(Activity activity) {
        if (activity != null && activity.getCurrentFocus() != null) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).toggleSoftInput(0, 0);
        }
    }

    public static void showKeyboard(View view) {
        // A null view is ignored.
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
        }
    }
}
