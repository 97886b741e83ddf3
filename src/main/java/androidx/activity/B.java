package androidx.activity;

import android.graphics.Rect;
import android.view.View;

// View.OnLayoutChangeListener that sends the view's visible rect whenever the view's layout changes.
public final class B implements View.OnLayoutChangeListener {

    public final kotlinx.coroutines.channels.q a;

    public B(kotlinx.coroutines.channels.q a) {
        this.a = a;
    }

    @Override
    public void onLayoutChange(
            View view,
            int left,
            int top,
            int right,
            int bottom,
            int oldLeft,
            int oldTop,
            int oldRight,
            int oldBottom) {
        // Return if not changed to avoid unnecessary overhead of creating Rect objects
        // for every change.
        if (left == oldLeft && right == oldRight && top == oldTop && bottom == oldBottom) return;
        // A new Rect per event, since the object is handed on and a shared one could change while
        // still in use.
        Rect rect = new Rect();
        // Fills root-view coordinates clipped by ancestors. The rect can be empty when the view is
        // not visible.
        view.getGlobalVisibleRect(rect);
        a.l(rect);
    }

}
