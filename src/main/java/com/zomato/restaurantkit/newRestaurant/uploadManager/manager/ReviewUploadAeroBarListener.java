/*
 * Handles taps on the aero bar posted after a review upload fails. The left action resubmits the
 * UploadObject unchanged to UploadService. The right action asks for confirmation before
 * ReviewDeleteListener deletes the review, and only when the upload is no longer in progress and
 * the current activity is usable. Bar, click and bottom-button taps are routed through onBodyTap.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.aerobar.AeroBarClickListener;
import com.zomato.android.zcommons.aerobar.AeroBarData;
import com.zomato.android.zcommons.aerobar.AeroBarManager;
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.UploadService;
import com.zomato.ui.atomiclib.init.AtomicInitKt;
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;
import com.zomato.zdatakit.userModals.UploadObject;
import com.zomato.zdatakit.utils.Utils;

public final class ReviewUploadAeroBarListener implements AeroBarClickListener {
    public final UploadManagerHolder uploadManager;
    /**
     * The single review upload; its uploadId is the key checked in reviewUploadIds.
     */
    public final UploadObject uploadObject;

    public ReviewUploadAeroBarListener(UploadManagerHolder uploadManagerHolder, UploadObject uploadObject) {
        this.uploadManager = uploadManagerHolder;
        this.uploadObject = uploadObject;
    }

    @Override
    public void onBodyTap(AeroBarData aeroBarData) {
        AeroBarManager.INSTANCE.getActivity();
        UploadObject uploadObject = this.uploadObject;
        int resId = uploadObject.resId;
        uploadObject.getExperience();
        throw null;
    }

    @Override
    public void onLeftActionTap(AeroBarData aeroBarData) {
        // The manager's context must already be non-null, since this method reads it without
        // assigning it.
        BaseUploadManager baseUploadManager = this.uploadManager;
        UploadObject uploadObject = this.uploadObject;
        Intent intent = new Intent(baseUploadManager.context, UploadService.class);
        Bundle bundle = new Bundle();
        // Sent as is, with no new timestamp or trigger label, unlike the photo retry.
        bundle.putSerializable("EXTRA_UPLOAD_OBJECT", uploadObject);
        // The photo retry sends 3 under the same key.
        bundle.putInt("EXTRA_UPLOAD_TYPE", 1);
        intent.putExtras(bundle);
        baseUploadManager.context.startService(intent);
    }

    @Override
    public void onRightActionTap(AeroBarData aeroBarData) {
        Activity activity = AeroBarManager.INSTANCE.getActivity();
        UploadManagerHolder uploadManagerHolder = this.uploadManager;
        UploadObject uploadObject = this.uploadObject;
        // The dialog opens only if three checks pass: the upload is not in progress, an activity
        // exists, and Utils does not report that activity as invalid.
        if (!uploadManagerHolder.reviewUploadIds.contains(Integer.valueOf(uploadObject.uploadId)) && activity != null && !Utils.isActivityInvalid(activity)) {
            ConfirmationDialog.Builder confirmationDialogBuilder = new ConfirmationDialog.Builder(activity);
            confirmationDialogBuilder.message = AtomicInitKt.getString(R.string.review_delete_ask);
            confirmationDialogBuilder.positiveButtonText = AtomicInitKt.getString(R.string.ok);
            confirmationDialogBuilder.negativeButtonText = AtomicInitKt.getString(R.string.cancel);
            // The delete runs only from ReviewDeleteListener, after the positive button is tapped.
            confirmationDialogBuilder.dialogClickListener = new ReviewDeleteListener(uploadObject);
            confirmationDialogBuilder.show();
        }
    }

    @Override
    public void onRightContainerTap(AeroBarData aeroBarData) {
        onBodyTap(aeroBarData);
        throw null;
    }

    // The whole bar and its CTA act as a body tap.
    @Override
    public void onAeroBarClicked(AeroBarData aeroBarData) {
        onBodyTap(aeroBarData);
    }

    @Override
    public void onClick(AeroBarData aeroBarData) {
        onBodyTap(aeroBarData);
    }

    // Upload bars add no bottom view, so a bottom button tap only counts as a body tap.
    @Override
    public void onBottomButtonClicked(com.zomato.ui.atomiclib.data.action.ActionItemData clickAction, android.content.Context context, boolean isRecommended, Integer listPosition) {
        onBodyTap(null);
    }
}
