/*
 * Declares a data-binding Observable that exposes an animating flag and a pixel size.
 */
package com.zomato.ui.android.viewInterface;

import androidx.databinding.Observable;

public interface ViewStateObservable extends Observable {
    boolean isAnimating();

    int getWidthPx();

    int getHeightPx();
}
