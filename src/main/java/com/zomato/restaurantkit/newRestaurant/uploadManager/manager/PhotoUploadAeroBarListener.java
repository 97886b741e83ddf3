/*
 * Handles taps on the aero bar posted after a batch photo upload fails. The left action sends the
 * same wrapper back to UploadService as a retry, stamped with a new time and a "retry" trigger.
 * The right action asks for confirmation and then hands the wrapper to PhotoDeleteListener, but
 * only once that upload id is no longer in progress. The body, right-container, bar, click and
 * bottom-button taps all end in the empty onBodyTap, so they do nothing.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.aerobar.AeroBarClickListener;
import com.zomato.android.zcommons.aerobar.AeroBarData;
import com.zomato.android.zcommons.aerobar.AeroBarManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.restaurantkit.newRestaurant.uploadManager.data.UploadObjectWrapper;
import com.zomato.restaurantkit.newRestaurant.uploadManager.upload.UploadService;
import com.zomato.ui.atomiclib.init.AtomicInitKt;
import com.zomato.ui.atomiclib.snippets.dialog.ConfirmationDialog;

public final class PhotoUploadAeroBarListener implements AeroBarClickListener {
    /**
     * Read both as the manager whose context starts the service and as the holder of in-progress
     * photo upload ids.
     */
    public final UploadManagerHolder uploadManager;
    public final UploadObjectWrapper wrapper;

    public PhotoUploadAeroBarListener(UploadManagerHolder uploadManagerHolder, UploadObjectWrapper uploadObjectWrapper) {
        this.uploadManager = uploadManagerHolder;
        this.wrapper = uploadObjectWrapper;
    }

    /**
     * Every tap that is not a left or right action funnels here and has no effect.
     */
    @Override
    public void onBodyTap(AeroBarData aeroBarData) {
    }

    @Override
    public void onLeftActionTap(AeroBarData aeroBarData) {
        BaseUploadManager baseUploadManager = this.uploadManager;
        // The base context starts null, so it is set to the app context before use. The field is
        // shared, so later readers see it too.
        baseUploadManager.context = ResourceUtils.appContext;
        // Epoch seconds, matching the division by 1000.
        this.wrapper.setTimestamp(System.currentTimeMillis() / 1000);
        this.wrapper.setJumboTrigger("retry");
        Intent intent = new Intent(baseUploadManager.context, UploadService.class);
        Bundle bundle = new Bundle();
        // The wrapper is changed before it is bundled, so the service gets the new timestamp and
        // trigger. This listener's wrapper keeps those changes for any later tap.
        bundle.putSerializable("EXTRA_UPLOAD_OBJECT", this.wrapper);
        // The review retry sends 1 under the same key.
        bundle.putInt("EXTRA_UPLOAD_TYPE", 3);
        intent.putExtras(bundle);
        baseUploadManager.context.startService(intent);
    }

    @Override
    public void onRightActionTap(AeroBarData aeroBarData) {
        Activity activity = AeroBarManager.INSTANCE.getActivity();
        UploadManagerHolder uploadManagerHolder = this.uploadManager;
        UploadObjectWrapper uploadObjectWrapper = this.wrapper;
        // While the id is still listed as uploading, the delete tap is ignored and no dialog is
        // shown.
        if (!uploadManagerHolder.photoUploadIds.contains(Integer.valueOf(uploadObjectWrapper.getUploadId()))) {
            ConfirmationDialog.Builder confirmationDialogBuilder = new ConfirmationDialog.Builder(activity);
            confirmationDialogBuilder.message = AtomicInitKt.getString(R.string.photo_delete_ask);
            confirmationDialogBuilder.positiveButtonText = AtomicInitKt.getString(R.string.ok);
            confirmationDialogBuilder.negativeButtonText = AtomicInitKt.getString(R.string.cancel);
            // The delete itself happens only in PhotoDeleteListener, after the positive button is
            // tapped.
            confirmationDialogBuilder.dialogClickListener = new PhotoDeleteListener(uploadObjectWrapper);
            confirmationDialogBuilder.show();
        }
    }

    @Override
    public void onRightContainerTap(AeroBarData aeroBarData) {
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
