/*
 * Turns an AlertData into a custom popup over the fragment's activity, or runs the discard handler
 * when the data is null. The inflated layout goes into an AlertDialog and, with one shared action
 * listener, into ReviewPopupViews, whose views are then filled: image or icon, background image,
 * title, message, separators and up to three buttons. The dialog is shown before its window width
 * is set.
 */
package com.jalmevel.dining.reviews.ui

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.application.zomato.district.R
import com.jalmevel.dining.reviews.utils.NegativeActionClickListener
import com.jalmevel.dining.reviews.utils.NeutralActionClickListener
import com.jalmevel.dining.reviews.utils.PositiveActionClickListener
import com.jalmevel.dining.reviews.utils.ReviewPopupViews
import com.zomato.library.mediakit.reviews.writereview.WriteReviewFragment
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import androidx.core.content.ContextCompat

internal class AlertDialogObserver(
    private val fragment: DTFeedbackFragment
) : Function1<AlertData?, Unit> {
    override fun invoke(alert_data: AlertData?) {
        with(fragment) {
            val fn = DiscardTapHandler(this)
            // A null alert shows nothing and runs the DiscardTapHandler instance, the same one
            // later handed to the dialog's action listener.
            if (alert_data == null) {
                fn()
                return
            }
            // Stops when there is no activity or it is finishing or destroyed, so no dialog window
            // is added to an activity that is going away.
            val activity = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
            // Closing the popup cancels the pending feedback step; its positive button only
            // records the cancel tap and keeps the page.
            val dismissAction = FeedbackVMCancelHandler(this)
            val confirmAction = CancelTapHandler(this)

            val view: View = LayoutInflater.from(activity).inflate(R.layout.write_review_popup,
                null, false)
            val builder = AlertDialog.Builder(activity)
            builder.setView(view)
            // A cancel, enabled by setCancelable(true) below, reaches dismissAction through
            // FeedbackCancelListener.
            builder.setOnCancelListener(FeedbackCancelListener(dismissAction))

            val alert = builder.create()
            // A colour of 0 is fully transparent, so only the inflated layout's own background is
            // drawn.
            alert.window?.setBackgroundDrawable(ColorDrawable(0))
            // One listener holds the dialog and all three handlers; ReviewPopupViews receives it
            // with the inflated view.
            val indicatorSet = AlertDialogActionListener(alert, fn,
                confirmAction, dismissAction)
            val popupViews: ReviewPopupViews = ReviewPopupViews(view, indicatorSet)
            alert.setCancelable(true)

            val bgImage = alert_data.bgImage
            // With a non-blank background image URL the root loses its padding; the top padding is
            // set again below in every case.
            if (bgImage?.url?.isNotBlank() == true){
                popupViews.root.setPadding(0,0,0,0)
            }
            val image = alert_data.image
            // An image takes precedence over the icon, which is filled only when no image is
            // given.
            if (image != null){
                ViewUtils2.loadImage(popupViews.imageView,
                    alert_data.image, null)
            }
            else{
                val iconView = popupViews.iconView
                if (iconView != null) {
                    iconView.text = alert_data.icon?.code
                    // The icon colour falls back to the theme's default text colour when the icon
                    // has no colour or it does not resolve.
                    iconView.setTextColor(ViewUtils2.resolveColor(popupViews.root.context, alert_data.icon?.color)
                        ?: ViewUtils2.getColorFromAttr(R.attr.color_text_default, popupViews.root.context))
                    iconView.visibility = if (iconView.text.isNullOrBlank()) View.GONE
                    else View.VISIBLE
                }
            }
            popupViews.bgImageView?.let{
                ViewUtils2.loadImage(it, alert_data.bgImage, null)
            }
            // The small femto top padding needs both the image and icon views to exist and be
            // GONE; otherwise, including when either view is missing, the extra spacing is used.
            if (popupViews.imageView != null && popupViews.imageView.visibility == View.GONE &&
                popupViews.iconView != null && popupViews.iconView.visibility == View.GONE){
                ViewUtils2.setPaddingDimens(popupViews.root, top = R.dimen.sushi_spacing_femto)
            }
            else{
                ViewUtils2.setPaddingDimens(popupViews.root, top = R.dimen.sushi_spacing_extra)
            }
            popupViews.titleView?.let{
                ViewUtils2.setTextData(it, ZTextData.build(25, alert_data.title,
                    textColorAttr = R.attr.color_text_default))
            }
            popupViews.messageView?.let{
                ViewUtils2.setTextData(it, ZTextData.build(25, alert_data.message,
                    textColorAttr = R.attr.color_text_default))
            }

            val positive = alert_data.positiveAction
            // Each action block follows one rule: a present action shows and binds its button and
            // sets its click listener, a missing one hides the button and its separator, here
            // separator1.
            if (positive != null) {
                popupViews.positiveButton?.visibility = View.VISIBLE
                ReviewPopupViews.bindButton(popupViews.positiveButton, positive)
                popupViews.positiveButton.setOnClickListener(PositiveActionClickListener(0, popupViews, alert_data))
            } else {
                popupViews.positiveButton?.visibility = View.GONE
                popupViews.separator1?.visibility = View.GONE
            }
            // A separator gradient wins over its colour; without either the line is grey 200.
            popupViews.separator1?.let {
                ViewUtils2.setGradientBackground(it, alert_data.separator1GradientColorData,
                    ViewUtils2.getColorFromData(it.context, alert_data.separator1ColorData)
                        ?: ContextCompat.getColor(popupViews.root.context, R.color.sushi_grey_200))
            }
            popupViews.separator2?.let{
                // Unlike separator1 this one takes no gradient, only its colour data or the grey
                // 200 fallback.
                ViewUtils2.setGradientBackground(it, null,
                    ViewUtils2.getColorFromData(it.context, alert_data.separator2ColorData)
                        ?: ContextCompat.getColor(popupViews.root.context, R.color.sushi_grey_200))
            }
            val negative = alert_data.negativeAction
            if (negative != null) {
                popupViews.negativeButton?.visibility = View.VISIBLE
                ReviewPopupViews.bindButton(popupViews.negativeButton, negative)
                popupViews.negativeButton.setOnClickListener(NegativeActionClickListener(popupViews, alert_data, 0))
            } else {
                popupViews.negativeButton?.visibility = View.GONE
                popupViews.separator2?.visibility = View.GONE
            }

            val neutral = alert_data.neutralAction
            if (neutral != null) {
                popupViews.neutralButton?.visibility = View.VISIBLE
                ReviewPopupViews.bindButton(popupViews.neutralButton, neutral)
                popupViews.neutralButton.setOnClickListener(NeutralActionClickListener(popupViews, alert_data, 0))
            } else {
                popupViews.neutralButton?.visibility = View.GONE
                popupViews.separator3?.visibility = View.GONE
            }

            alert.show()
            // The width is set after show(); the copied attributes keep every other window setting
            // and only the width changes.
            val lp: WindowManager.LayoutParams = WindowManager.LayoutParams()
            val screenWidth = ViewUtils.getScreenWidth()
            lp.copyFrom(alert.window?.attributes)
            // toInt() truncates the product; a 1080-pixel screen at a ratio of 0.85 would give 918
            // pixels.
            lp.width = (screenWidth * WriteReviewFragment.DIALOG_WIDTH_RATIO).toInt()
            alert.window?.attributes = lp
        }
    }
}
