/*
 * Adapts a Kotlin no-argument callback to a dialog cancel listener. When the dialog is cancelled
 * it invokes the callback, and it does nothing if the callback given was null.
 */
package com.jalmevel.dining.reviews.ui;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FeedbackCancelListener implements DialogInterface.OnCancelListener {
  public final Function0<Unit> onCancelCallback;

  public FeedbackCancelListener(Function0<Unit> onCancelCallback) {
    this.onCancelCallback = onCancelCallback;
  }

  @Override
  public final void onCancel(DialogInterface dialog) {
    DTFeedbackFragment.Companion companion = DTFeedbackFragment.Companion;
    Function0<Unit> callback = onCancelCallback;
    // A null callback is allowed, and cancelling then has no effect.
    if (callback != null) {
      callback.invoke();
    }
  }
}
