package com.zomato.android.zcommons.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.zomato.ui.atomiclib.atom.ZButton;

/**
 * The scanner's error sheet: its retry and close buttons. QRScanFragment looks the views up itself and
 * builds this holder.
 */
public final class NcvBottomSheetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ZButton button1;

    @NonNull
    public final ZButton button2;

    public NcvBottomSheetBinding(@NonNull ConstraintLayout rootView,
            @NonNull ZButton button1,
            @NonNull ZButton button2) {
        this.rootView = rootView;
        this.button1 = button1;
        this.button2 = button2;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
