/*
 * Returning true marks each touch as handled, so the view's own touch handling never runs and
 * events stop here.
 */
package payments.zomato.paymentkit.promoforward.views;

import android.view.MotionEvent;
import android.view.View;

public final class NoneEligibleTouchListener implements View.OnTouchListener {

    // Consumes every touch event.
    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
