/*
 * Adapts a Kotlin no-argument function to a dialog cancel listener, running the function when the
 * dialog is cancelled.
 */
package com.zomato.reviewsFeed.feedback.helpers;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;

public final class DialogCancelListener implements DialogInterface.OnCancelListener {

    public final Function0 callback;

    public DialogCancelListener(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        Function0 function0 = callback;
        // A null callback makes cancelling do nothing, and the function's return value is ignored.
        if(function0 != null) {
            function0.invoke();
        }
    }

}
