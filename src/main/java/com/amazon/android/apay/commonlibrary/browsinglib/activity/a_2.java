/*
 * Runs one of two actions, chosen by the code given at construction. Code 0 treats the target as a
 * BrowsingActivity and opens its request in the browser; any other code treats it as a
 * CartItemSnippetType1. The target is cast only when run, so a mismatched code and target fails at
 * that point.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.activity;

import android.view.KeyEvent;

import com.amazon.android.apay.commonlibrary.browsinglib.browsing.b_2;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.zomato.ui.lib.organisms.snippets.cart.cartItem.CartItemSnippetType1;

/**
 * Runnable that either launches the browser for a {@link BrowsingActivity} (action 0)
 * or runs the setup action of a {@link CartItemSnippetType1}.
 */
public final class a_2 implements Runnable {

    public final int a;
    /**
     * Held as KeyEvent.Callback so either kind of target fits; run casts it according to a.
     */
    public final KeyEvent.Callback b;

    public a_2(KeyEvent.Callback target, final int actionType) {
        this.a = actionType;
        this.b = target;
    }

    @Override
    public final void run() {

        switch (a) {
            case 0:
                BrowsingActivity activity = (BrowsingActivity) b;
                try {
                    b_2.b(activity.b1, activity);
                    InstrumentUtil.addMetricEvent("OpenUrlSuccess", "BrowsingActivity",
                            activity.b1.getStitchingId());
                } catch (AmazonPayError e) {
                    // Result code 0 equals RESULT_CANCELED; the error goes back in S4's "ERROR"
                    // extra.
                    activity.setResult(0, BrowsingActivity.S4(e));
                    activity.finish();
                }
                break;
            default:
                ((CartItemSnippetType1) b).runSetupButton();
                break;
        }

    }


}
