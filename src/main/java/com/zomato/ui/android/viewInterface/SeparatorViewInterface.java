package com.zomato.ui.android.viewInterface;

/**
 * What a separator binding reads: its visibility, its type and whether both sides are indented.
 * The binding observes it, so it is an Observable (implementations extend BaseObservable).
 */
public interface SeparatorViewInterface extends androidx.databinding.Observable {
    int getVisibility();

    int getSeparatorType();

    boolean isBothSideIndented();
}
