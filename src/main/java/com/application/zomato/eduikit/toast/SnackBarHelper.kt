/*
 * Builds a custom snackbar by inflating the remind-me layout, styling its container, binding its
 * views from a RemindMeSnackBarData, and inserting it into a transparent-tinted Snackbar attached
 * to the given root view. RemindMeSnackBarData.create turns a ShowSnackBarType1 proto into that
 * data, so callers convert first and then call a show method. The two show methods differ only in
 * how button clicks are routed. One runs a plain callback. The other hands the data and activity
 * to ToastActionClickListener with type 0. showSnackBar forwards to the activity variant.
 */
package com.application.zomato.eduikit.toast

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import com.application.zomato.eduikit.imagetext.type1.SnippetClickListener
import com.application.zomato.eduikit.imagetext.type1.SnippetSecondaryClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.SeparatorData
import com.quavaren.snippetregistrykt.protos.ShowSnackBarType1
import com.google.android.material.snackbar.Snackbar
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable

object SnackBarHelper {

    /**
     * Both buttons run the same onClick, wrapped in SnippetClickListener for the right button and
     * SnippetSecondaryClickListener for the top one; the snackbar stays up for
     * Snackbar.LENGTH_LONG.
     */
    fun showRemindMeSnackBar(context: Context, rootView: ViewGroup, data: RemindMeSnackBarData, onClick: () -> Unit) {
        val toastView = LayoutInflater.from(context).inflate(R.layout.layout_remind_me_toast, rootView, false)
        // The empty message and the transparent tint keep the snackbar's own text and background
        // out of sight, so only the inflated layout shows.
        val snackBar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG);
        val transparentColor = ColorStateList.valueOf(context.resources.getColor(R.color.color_transparent))
        snackBar.view.backgroundTintList = transparentColor
        // The safe cast gives null if the snackbar view is another layout type; the custom view is
        // then not added, yet show still runs.
        val snackBarLayout = snackBar.view as? Snackbar.SnackbarLayout
        val rootContainer = toastView.findViewById<ConstraintLayout>(R.id.root_container)
        val leftImage = toastView.findViewById<ZRoundedImageView>(R.id.leftImage)
        val leftIcon = toastView.findViewById<StaticIconView>(R.id.leftIcon)
        val title = toastView.findViewById<StaticTextView>(R.id.title)
        val subtitle = toastView.findViewById<StaticTextView>(R.id.subtitle)
        val bottomTitle = toastView.findViewById<StaticTextView>(R.id.bottom_title)
        val topButton = toastView.findViewById<ZButton>(R.id.top_button)
        val button = toastView.findViewById<ZButton>(R.id.button)
        val separator = toastView.findViewById<ZSeparator>(R.id.separator)
        // The let skips styling when the layout has no root_container view; the grey,
        // white-translucent and dimension resources all come from this context.
        rootContainer?.let {
            ViewUtils2.applyBackground(it,
                context.resources.getColor(R.color.sushi_grey_600),
                context.resources.getDimension(R.dimen.dimen_16),  context.resources.getColor(R.color.color_white_trans_seventy),
                context.resources.getDimensionPixelSize(R.dimen.dimen_point_three),
                null)
        }

        // Every field of data is nullable, so each binder may get null; how an absent value looks
        // is decided inside those binders.
        StaticTextViewUtils.bindIcon(leftIcon, data.leftIcon, null, null)
        ViewUtils2.bindImage(leftImage, data.leftImage, null)
        AtomicViewBinder.bindStaticTextView(title, data.title, false)
        AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle, false)
        AtomicViewBinder.bindStaticTextView(bottomTitle, data.bottomTitle, false)
        AtomicViewBinder.bindButton(topButton, data.topButton)
        AtomicViewBinder.bindButton(button, data.rightButton)
        SnippetDataConverter.bindSeparator(separator!!, data.separatorData)

        button.setOnClickListener(SnippetClickListener(onClick))
        topButton.setOnClickListener(SnippetSecondaryClickListener(onClick))

        // Index 0 inserts the custom view as the first child of the snackbar layout, ahead of its
        // built-in content.
        snackBarLayout?.addView(toastView, 0)

        snackBar.show()

    }

    /**
     * Same construction as showRemindMeSnackBar, but the buttons get listeners that take the whole
     * data object and this activity instead of a callback.
     */
    fun showRemindMeSnackBarFromActivity(context: FragmentActivity, rootView: ViewGroup, data: RemindMeSnackBarData) {
        val toastView = LayoutInflater.from(context).inflate(R.layout.layout_remind_me_toast, rootView, false)
        val snackBar = Snackbar.make(rootView, "", Snackbar.LENGTH_LONG);
        val transparentColor = ColorStateList.valueOf(context.resources.getColor(R.color.color_transparent))
        snackBar.view.backgroundTintList = transparentColor
        val snackBarLayout = snackBar.view as? Snackbar.SnackbarLayout
        val rootContainer = toastView.findViewById<ConstraintLayout>(R.id.root_container)
        val leftImage = toastView.findViewById<ZRoundedImageView>(R.id.leftImage)
        val leftIcon = toastView.findViewById<StaticIconView>(R.id.leftIcon)
        val title = toastView.findViewById<StaticTextView>(R.id.title)
        val subtitle = toastView.findViewById<StaticTextView>(R.id.subtitle)
        val bottomTitle = toastView.findViewById<StaticTextView>(R.id.bottom_title)
        val topButton = toastView.findViewById<ZButton>(R.id.top_button)
        val button = toastView.findViewById<ZButton>(R.id.button)
        val separator = toastView.findViewById<ZSeparator>(R.id.separator)
        rootContainer?.let {
            ViewUtils2.applyBackground(it,
                context.resources.getColor(R.color.sushi_grey_600),
                context.resources.getDimension(R.dimen.dimen_16),  context.resources.getColor(R.color.color_white_trans_seventy),
                context.resources.getDimensionPixelSize(R.dimen.dimen_point_three),
                null)
        }

        StaticTextViewUtils.bindIcon(leftIcon, data.leftIcon, null, null)
        ViewUtils2.bindImage(leftImage, data.leftImage, null)
        AtomicViewBinder.bindStaticTextView(title, data.title, false)
        AtomicViewBinder.bindStaticTextView(subtitle, data.subtitle, false)
        AtomicViewBinder.bindStaticTextView(bottomTitle, data.bottomTitle, false)
        AtomicViewBinder.bindButton(topButton, data.topButton)
        AtomicViewBinder.bindButton(button, data.rightButton)
        SnippetDataConverter.bindSeparator(separator!!, data.separatorData)


        // Type 0 makes the listener cast target to RemindMeSnackBarData and argument to
        // FragmentActivity, so these arguments must keep exactly these types.
        button.setOnClickListener(ToastActionClickListener(type = 0, target = data, argument = context))
        topButton.setOnClickListener(ToastSecondaryActionClickListener(0, data, context))

        snackBarLayout?.addView(toastView, 0)

        snackBar.show()
    }

    /**
     * Serializable holder for every value the remind-me layout binds; all fields default to null,
     * so callers pass only what they have.
     */
    data class RemindMeSnackBarData(
        val title: ZTextData? = null,
        val subtitle: ZTextData? = null,
        val bottomTitle: ZTextData? = null,
        val leftImage: ImageData? = null,
        val topButton: ButtonData? = null,
        val rightButton: ButtonData? = null,
        val leftIcon: IconData? = null,
        val separatorData: SeparatorData? = null
    ) : Serializable {

        companion object {
            /**
             * A null type still yields an instance: image and buttons become null through the safe
             * calls, the texts get whatever toZTextData returns for null, and leftIcon is always
             * null.
             */
            fun create(
                type: ShowSnackBarType1?
            ): RemindMeSnackBarData {
                // Arguments before leftIcon are positional, so their order must match the
                // constructor; the proto's button becomes rightButton, and the title defaults to
                // size 33 against 12 for the other two texts.
                return RemindMeSnackBarData(
                    SnippetDataConverter.toZTextData(
                        type?.title,
                        defaultTextSize = 33,
                        colorRes = R.color.sushi_grey_050
                    ),
                    SnippetDataConverter.toZTextData(
                        type?.subtitle,
                        defaultTextSize = 12,
                        colorRes = R.color.sushi_grey_100
                    ),
                    SnippetDataConverter.toZTextData(
                        type?.bottom_title,
                        defaultTextSize = 12,
                        colorRes = R.color.sushi_grey_100
                    ),
                    type?.image?.let { SnippetDataConverter.toImageData(it) },
                    type?.top_button?.let { SnippetDataConverter.toButtonData(it, null, null) },
                    type?.button?.let { SnippetDataConverter.toButtonData(it, null, null) },
                    leftIcon = null,
                    type?.separator
                )
            }
        }
    }

    // Click actions show their snackbar under this name.
    fun showSnackBar(context: FragmentActivity, rootView: ViewGroup, data: RemindMeSnackBarData) =
        showRemindMeSnackBarFromActivity(context, rootView, data)
}
