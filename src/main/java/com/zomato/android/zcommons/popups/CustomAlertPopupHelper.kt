/*
 * Builds and shows a custom alert dialog from an AlertData. show copies the alert fields into a
 * CustomAlertPopupData, inflates the popup layout and wraps it in a ProUnlockPopup, then styles
 * each view from that data before showing the dialog. A delayed ConfettiStartRunnable and
 * ConfettiHideListener share one confetti view reference, and the dismiss callback, button
 * listener and auto-dismiss runnable reach the activity only through a WeakReference. After
 * showing the dialog, it may track an impression, attaches a PopupDismissListener and, for a
 * positive autoDismissTime, schedules the dismissal on the main looper.
 */
package com.zomato.android.zcommons.popups

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.providers.UiTrackingListener
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.getColorFromData
import com.zomato.ui.atomiclib.utils.getColorFromToken
import com.zomato.ui.atomiclib.utils.getGravityInt
import com.zomato.ui.atomiclib.utils.setBackgroundColorData
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setMarginDimens
import com.zomato.ui.atomiclib.utils.setPaddingDimens
import com.zomato.ui.atomiclib.utils.setRoundedBackground
import com.zomato.ui.atomiclib.utils.setRoundedCorners
import com.zomato.ui.atomiclib.utils.setZImageData
import com.zomato.ui.atomiclib.utils.setZTextData
import java.lang.ref.WeakReference
import kotlin.jvm.internal.Ref

object CustomAlertPopupHelper {
    /**
     * Returns without effect when activityContext is null or the activity is destroyed. All
     * remaining work sits inside activityRef.get(), so a null activity also skips the popup
     * entirely.
     */
    @JvmStatic
    fun show(
        commonsKitTag: String, activityContext: Context?, activity: Activity?, alertData: AlertData, successConfettiLoader: ZLottieAnimationView?
    ) {
        // activityContext is only checked for null; the layout and the dialog are built from the
        // activity itself.
        activityContext ?: return
        if (AndroidUtils.isActivityDestroyed(activity)) return

        // The dismiss callback, button click listener and auto-dismiss runnable receive this
        // reference instead of the activity.
        val activityRef: WeakReference<Activity> = WeakReference(activity)

        // Fields not assigned here keep whatever defaults CustomAlertPopupData gives them, and the
        // branches below read those values. Examples are bgColor, bgImage, imageTopData,
        // dimAmount, the separator flags and shouldAddCustomSubtitlePadding.
        val customAlertPopupData = CustomAlertPopupData().apply {
            header = alertData.header
            title = alertData.title
            subtitle = alertData.message
            subtitle2 = alertData.subtitle2
            actionButton = alertData.positiveAction
            imageData = alertData.image
            defaultTitleFontType = 39
            // autoDismissTime changes only when autoDismissData and its time are both non-null;
            // the time is converted with toInt() before it is stored.
            alertData.autoDismissData?.timeInSeconds?.toInt()?.let { autoDismissTime = it }
            overlayConfettiAnimation = alertData.overlayAnimation
            showingPopupId = alertData.alertId
            tagData = alertData.tagData
            shouldShowCrossButton = alertData.shouldShowCrossButton
            extractAndSaveBaseTrackingData(alertData)
        }

        activityRef.get()?.let { activityNotNull ->
            val customAlertView: View = LayoutInflater.from(activityNotNull).inflate(
                R.layout.layout_pro_unlocked,
                null,
                false
            )

            // The reference starts as the caller's loader view, which may be null. In that case
            // ConfettiStartRunnable looks the view up in customAlertView.
            val successConfetti = Ref.ObjectRef<ZLottieAnimationView?>()
            successConfetti.element = successConfettiLoader

            // The confetti runnable is posted to the main looper with a 200 ms delay.
            Handler(Looper.getMainLooper()).postDelayed(
                ConfettiStartRunnable(
                    successConfetti,
                    customAlertView,
                    customAlertPopupData
                ), 200
            )

            val separator1 = customAlertView.findViewById<View>(R.id.separator1)

            // The flag is nullable, so the separator is shown only for an exact true and only when
            // the layout contains the separator view.
            if (customAlertPopupData.shouldShowSeparator1 == true && separator1 != null) {
                separator1.visibility = View.VISIBLE
                separator1.setBackgroundColorData(
                    customAlertPopupData.separator1ColorData,
                    customAlertPopupData.separator1GradientColorData,
                    0f
                )
            } else {
                // The fallback lambda is only created here and never invoked.
                { separatorFallback(separator1) }
            }

            // The transparent dialog style and the transparent window background below leave the
            // rounded background drawn on popup.background as the popup's visible shape.
            val builder = AlertDialog.Builder(
                activityNotNull,
                R.style.dialog_transparent_regular
            )
            builder.setView(customAlertView)
            val dialog: AlertDialog = builder.create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            // The dim is changed only when dimAmount is set; otherwise the theme's dim stays. For
            // example, 0.5 is passed as 0.5f.
            val dimAmount = customAlertPopupData.dimAmount
            if (dimAmount != null) {
                dialog.window?.setDimAmount(dimAmount.toFloat())
            }
            // DialogDismissCallback lets the popup close the dialog, but only while the activity
            // is alive and the dialog is showing.
            val popup = ProUnlockPopup(
                commonsKitTag,
                customAlertView,
                callback = DialogDismissCallback(activityRef, dialog)
            )

            // The same radius is used for the background here and for bgImageView through
            // setRoundedCorners below.
            val defaultCornerRadius =
                popup.container.context.resources.getDimensionPixelSize(R.dimen.sushi_corner_radius_large).toFloat()
            val context = popup.container.context
            // When getColorFromData returns null, for example because bgColor is unset, the
            // COLOR_SURFACE_PRIMARY token colour is used instead.
            val bgColorInt = context.getColorFromData(customAlertPopupData.bgColor)
                ?: popup.background.context.getColorFromToken(ColorToken.COLOR_SURFACE_PRIMARY)
            setRoundedBackground(
                defaultCornerRadius,
                bgColorInt,
                popup.background
            )

            setRoundedCorners(defaultCornerRadius, 0, popup.bgImageView)
            // A bgImage takes precedence over the "pro" id. A "pro" popup with bgImage set gets
            // sushi_spacing_femto, without one it gets sushi_spacing_loose, and any other popup
            // gets sushi_spacing_extra. This value is only used when imageTopData is null.
            val spacingDefault =
                if (customAlertPopupData.bgImage != null) {
                    R.dimen.sushi_spacing_femto
                } else if (customAlertPopupData.showingPopupId == "pro") {
                    R.dimen.sushi_spacing_loose
                } else {
                    R.dimen.sushi_spacing_extra
                }

            // With a top image, only bottom padding of sushi_spacing_base is set. Without one, the
            // top image is hidden and spacingDefault pads both the top and the bottom.
            if (customAlertPopupData.imageTopData != null) {
                popup.topImageView.setImageData(customAlertPopupData.imageTopData!!, null)
                popup.background.setPaddingDimens(
                    null, null, null, R.dimen.sushi_spacing_base
                )
            } else {
                popup.topImageView.visibility = View.GONE
                popup.background.setPaddingDimens(
                    null, spacingDefault, null, spacingDefault
                )
            }
            popup.headerView?.setZTextData(
                ZTextData.build(25, customAlertPopupData.header, color = R.color.sushi_grey_800)
            )


            val titleFontType = customAlertPopupData.defaultTitleFontType
                ?: 38
            popup.titleView?.setZTextData(
                ZTextData.build(titleFontType, customAlertPopupData.title)
            )

            popup.subtitleView?.setZTextData(
                ZTextData.build(24, customAlertPopupData.subtitle)
            )

            // setPadding sets all four sides, so subtitle2View's left, right and bottom padding
            // become 0, leaving only the micro spacing on top.
            if (customAlertPopupData.shouldAddCustomSubtitlePadding == true) {
                popup.subtitle2View?.setPadding(0, popup.container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_micro), 0, 0)
            }

            popup.subtitle2View?.setZTextData(ZTextData.build(13, customAlertPopupData.subtitle2))
            // Gravity is changed only when the text data carries an alignment; otherwise the
            // layout's gravity stays.
            customAlertPopupData.title?.alignment?.let { popup.titleView?.gravity = it.getGravityInt() }
            customAlertPopupData.subtitle?.alignment?.let { popup.subtitleView?.gravity = it.getGravityInt() }
            customAlertPopupData.subtitle2?.alignment?.let { popup.subtitle2View?.gravity = it.getGravityInt() }

            popup.tagView?.setTagData(customAlertPopupData.tagData)

            // Both null and false hide the cross button; only an exact true shows it.
            val shouldShowCrossButton = customAlertPopupData.shouldShowCrossButton == true
            if(shouldShowCrossButton) {
                popup.crossButton?.visibility = View.VISIBLE
            } else  {
                popup.crossButton?.visibility = View.GONE
            }


            // Only "pro" and "nu" get special layout handling. For "nu", the animation repeats
            // without end, the button spans the full width and the image wraps its content. Any
            // other id, including null, gets sushi_spacing_page_side on subtitle2View.
            if (customAlertPopupData.showingPopupId == "pro") {
                popup.subtitle2View?.setPaddingDimens(null, R.dimen.sushi_spacing_loose)
            } else if (customAlertPopupData.showingPopupId == "nu") {
                popup.animationView?.repeatCount = ValueAnimator.INFINITE
                popup.headerView?.setMarginDimens(null, null, null, R.dimen.sushi_spacing_extra)
                popup.subtitle2View?.setPaddingDimens(null, R.dimen.sushi_spacing_pico)
                popup.actionButtonView.layoutParams?.width = ViewGroup.LayoutParams.MATCH_PARENT
                popup.imageView?.layoutParams?.apply {
                    width = ViewGroup.LayoutParams.WRAP_CONTENT
                    height = ViewGroup.LayoutParams.WRAP_CONTENT
                }
            } else {
                popup.subtitle2View?.setPaddingDimens(
                    null,
                    R.dimen.sushi_spacing_page_side
                )
            }

            popup.actionButtonView.setButtonData(customAlertPopupData.actionButton)
            // Compact padding is applied to text buttons and to buttons with no type, which
            // includes a null actionButton.
            if (customAlertPopupData.actionButton?.type == "text" || customAlertPopupData.actionButton?.type == null) {
                popup.actionButtonView.setPadding(
                    popup.container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    popup.container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini),
                    popup.container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_macro),
                    popup.container.context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_mini)
                )
            }

            // The click listener gets the popup data, the popup and the weak activity reference.
            popup.actionButtonView.setOnClickListener(
                ProUnlockPopupClickListener(
                    customAlertPopupData,
                    popup,
                    activityRef
                )
            )

            popup.crossButton?.setOnClickListener(
                ProUnlockPopupCloseListener(popup)
            )

            // Stays at femto unless bgImageView ends up visible after its image is set, in which
            // case it becomes size_40. It then pads the spacer on both top and bottom.
            var imageSpacing = R.dimen.sushi_spacing_femto
            // takeIf turns an empty URL into null, so an empty string does not select the
            // animation branch.
            val animationUrl: String? = customAlertPopupData.imageData?.animationData?.url?.takeIf { it.isNotEmpty() }

            // The order is: animation URL first (only if animationView exists), then a non-empty
            // static image URL, otherwise both views are hidden. An animation URL with no
            // animationView falls through to the image check.
            if (animationUrl != null && popup.animationView != null) {
                popup.imageView?.visibility = View.GONE
                popup.animationView?.apply {
                    visibility = View.VISIBLE
                    setAnimationFromUrl(animationUrl)
                    g()
                }
            } else if (customAlertPopupData.imageData?.url?.isNotEmpty() == true) {
                if (popup.imageView != null) {
                    popup.imageView?.visibility = View.VISIBLE
                    var width = customAlertPopupData.imageData?.width
                    var height = customAlertPopupData.imageData?.height
                    // The size is applied only when both width and height are present. Each passes
                    // through DpToPx.convert, and the params are reassigned so the new size is
                    // used.
                    if (width != null && height != null) {
                        val layoutParams = popup.imageView?.layoutParams
                        layoutParams?.width = androidx.media3.exoplayer.analytics.DpToPx.convert(width)!!
                        layoutParams?.height = androidx.media3.exoplayer.analytics.DpToPx.convert(height)!!
                        popup.imageView?.layoutParams = layoutParams
                    }
                    popup.imageView?.setZImageData(ZImageData.fromImageData(customAlertPopupData.imageData), null)
                }
                popup.animationView?.visibility = View.GONE
            } else {
                popup.imageView?.visibility = View.GONE
                popup.animationView?.visibility = View.GONE
            }

            popup.bgImageView?.setImageData(customAlertPopupData.bgImage, 1f)
            // This check runs after setImageData, so the visibility that call leaves on
            // bgImageView decides the spacing.
            if (popup.bgImageView != null && popup.bgImageView?.visibility == View.VISIBLE) {
                imageSpacing = R.dimen.size_40
            }

            popup.spacer.setPaddingDimens(null, imageSpacing, null, imageSpacing)
            dialog.show()

            // The impression event is sent only when v.a is non-null, and it carries the popup's
            // trackingHashMap.
            if (v.a != null) {
                UiTrackingListener.UiTrackingDefaults.trackEventWithDefaults(
                    UIKitDataTrackerProviderImpl.INSTANCE,
                    customAlertPopupData,
                    "impression",
                    customAlertPopupData.trackingHashMap,
                    null,
                    24
                )
            }
            // The listener fires on any dismissal of the dialog and reports it through
            // PopupDismissListener.
            dialog.setOnDismissListener(
                PopupDismissListener(
                    customAlertPopupData
                )
            )

            // For example, an autoDismissTime of 5 posts the runnable 5000 ms later; 0 or a
            // negative value schedules nothing. The 1000L keeps the multiplication in Long.
            if (customAlertPopupData.autoDismissTime > 0) {
                val handler = Handler(Looper.getMainLooper())
                val runnable = androidx.media3.exoplayer.drm.DismissDialogRunnable(1, activityRef, dialog)
                handler.postDelayed(
                    /* r = */ runnable,
                    /* delayMillis = */ customAlertPopupData.autoDismissTime * 1000L
                )
            }
        }
    }

    /**
     * Hides the separator if it exists; a null view is ignored.
     */
    private fun separatorFallback(separator1: View?) {
        separator1?.let { view ->
            view.visibility = View.GONE
        }
    }
}
