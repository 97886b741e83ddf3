/*
 * A plain holder for the QR scanner's views, filled only by its constructor from views looked up
 * elsewhere; it inflates and finds nothing itself. Besides storing each argument, the constructor
 * sets two aliases: snackbarAnchor is the same CoordinatorLayout as the root, and
 * enterCodeEdittext the same ZOtpEditText as otpEditText. Nothing here checks the views, so the
 * @NonNull markers are the only rule on what callers pass.
 */
package com.zomato.android.zcommons.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import com.zomato.android.zcommons.qrscan.view.QRBackgroundView;
import com.zomato.ui.atomiclib.atom.ZButton;
import com.zomato.ui.atomiclib.atom.ZIconFontTextView;
import com.zomato.ui.atomiclib.atom.ZTextView;
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView;
import com.zomato.ui.lib.atom.ZOtpEditText;

/**
 * Views of the QR scanner (fragment_qr_scan): camera preview and viewfinder, the code-entry bottom sheet,
 * the camera permission prompt and the error sheet. QRScanFragment looks them up itself and builds this
 * holder.
 */
public final class QRScanBinding implements ViewBinding {
    /**
     * Private and read through getRoot; snackbarAnchor holds this same object.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    @NonNull
    public final QRBackgroundView backgroundView;

    @NonNull
    public final ConstraintLayout bottomSheet;

    @NonNull
    public final ZTextView bottomSheetSubtitle;

    @NonNull
    public final ZTextView bottomSheetTitle;

    @NonNull
    public final ZTextView cameraPermTitle;

    @NonNull
    public final ZIconFontTextView closeIcon;

    @NonNull
    public final View divider;

    @NonNull
    public final ZIconFontTextView flashIcon;

    @NonNull
    public final View leftDivider;

    /**
     * A nested holder for the error sheet, handed in already built; its buttons are reached
     * through it, not as fields of this class.
     */
    @NonNull
    public final NcvBottomSheetBinding ncvBottomSheet;

    @NonNull
    public final StaticTextView or;

    @NonNull
    public final ZOtpEditText otpEditText;

    /** The code-entry field under the name its text watcher reads; the same view as otpEditText. */
    @NonNull
    public final ZOtpEditText enterCodeEdittext;

    @NonNull
    public final ZButton permissionButton;

    /**
     * The CameraX view that shows the live camera feed.
     */
    @NonNull
    public final PreviewView previewView;

    @NonNull
    public final View rightDivider;

    @NonNull
    public final ZIconFontTextView toolbarIcon;

    // The coordinator root, under the name the permission snackbar is anchored by.
    @NonNull
    public final CoordinatorLayout snackbarAnchor;

    /**
     * Seventeen arguments fill nineteen fields, because the two alias fields are set from
     * arguments that already fill other fields.
     */
    public QRScanBinding(@NonNull CoordinatorLayout rootView,
            @NonNull QRBackgroundView backgroundView,
            @NonNull ConstraintLayout bottomSheet,
            @NonNull ZTextView bottomSheetSubtitle,
            @NonNull ZTextView bottomSheetTitle,
            @NonNull ZTextView cameraPermTitle,
            @NonNull ZIconFontTextView closeIcon,
            @NonNull View divider,
            @NonNull ZIconFontTextView flashIcon,
            @NonNull View leftDivider,
            @NonNull NcvBottomSheetBinding ncvBottomSheet,
            @NonNull StaticTextView or,
            @NonNull ZOtpEditText otpEditText,
            @NonNull ZButton permissionButton,
            @NonNull PreviewView previewView,
            @NonNull View rightDivider,
            @NonNull ZIconFontTextView toolbarIcon) {
        this.rootView = rootView;
        // Set from the same argument as rootView, so the snackbar anchor and getRoot always return
        // one view.
        this.snackbarAnchor = rootView;
        this.backgroundView = backgroundView;
        this.bottomSheet = bottomSheet;
        this.bottomSheetSubtitle = bottomSheetSubtitle;
        this.bottomSheetTitle = bottomSheetTitle;
        this.cameraPermTitle = cameraPermTitle;
        this.closeIcon = closeIcon;
        this.divider = divider;
        this.flashIcon = flashIcon;
        this.leftDivider = leftDivider;
        this.ncvBottomSheet = ncvBottomSheet;
        this.or = or;
        this.otpEditText = otpEditText;
        // Both code-entry names point at one view, so text or listeners set through either name
        // act on the same field.
        this.enterCodeEdittext = otpEditText;
        this.permissionButton = permissionButton;
        this.previewView = previewView;
        this.rightDivider = rightDivider;
        this.toolbarIcon = toolbarIcon;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }
}
