/*
 * Returning true marks each touch as handled, so the view's own touch handling never runs and
 * events stop here.
 */
package payments.zomato.paymentkit.retryv2.ui;

import android.view.MotionEvent;
import android.view.View;

public final class RetryV2TouchListener implements View.OnTouchListener {

    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
