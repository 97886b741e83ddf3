/*
 * Declares a data-binding Observable view model. It exposes display texts, a top padding and state
 * flags, plus commands to refresh, reset, expand, collapse, hide and show.
 */
package com.zomato.ui.android.viewInterface;

import androidx.databinding.Observable;

public interface ViewModelInterface extends Observable {
    String getTagText();

    String getLabel();

    String getPrimaryText();

    String getSecondaryText();

    String getHint();

    String getSubtext();

    String getDescription();

    String getErrorText();

    int getTopPadding();

    boolean isDismissible();

    boolean isVisible();

    boolean isEnabled();

    boolean isLoading();

    boolean isSelected();

    void refresh();

    void reset();

    void expand();

    void collapse();

    void hide();

    void show();

    boolean isExpanded();
}
