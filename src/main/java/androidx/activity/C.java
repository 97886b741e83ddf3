/*
 * Sends the global visible rectangle of view b to a's l method each time the view tree scrolls,
 * building a fresh Rect for every callback, so calls share no object.
 */
package androidx.activity;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

// Sends the view's visible rect whenever the view tree scrolls.
public final class C implements ViewTreeObserver.OnScrollChangedListener {

    public final kotlinx.coroutines.channels.q a;
    public final View b;

    public C(kotlinx.coroutines.channels.q a, View b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public void onScrollChanged() {
        Rect rect = new Rect();
        b.getGlobalVisibleRect(rect);
        a.l(rect);
    }

}
