/*
 * Base bottom sheet that blurs its dialog window and reports attach and detach events under the
 * concrete class's canonical name. It creates a BlurBottomSheetDialog that draws edge to edge.
 * After the view is created, it sizes a container and a spacer as fractions of the screen height
 * and then locks the sheet expanded. Subclasses provide the container and spacer through the two
 * getters, which default to null, and can override both ratios.
 */
package com.application.zomato.eduikit.base.bottomsheet

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.WindowCompat
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.WindowUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseClasses.UI_EVENT_TYPE
import com.zomato.android.zcommons.baseClasses.UI_TYPE
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2

open class BlurBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * For an anonymous class canonicalName is null, so the name becomes the string "null".
     */
    private val pageName: String by lazy {
        this::class.java.canonicalName.toString()
    }

    // Whether a tap on the dimmed backdrop closes the sheet; kept so a dialog created after the
    // call still gets it.
    private var dimmingTapEnabled = true

    /**
     * The theme is the one set by setStyle in onCreate. The stored tap flag is applied so that an
     * earlier setDimmingTapEnabled call still takes effect.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BlurBottomSheetDialog(requireContext(), theme).apply {
            setCanceledOnTouchOutside(dimmingTapEnabled)
        }

    /**
     * Updates both the stored flag and any live dialog, so the call works before or after the
     * dialog exists.
     */
    fun setDimmingTapEnabled(enabled: Boolean) {
        dimmingTapEnabled = enabled
        dialog?.setCanceledOnTouchOutside(enabled)
    }

    // Sheets close themselves from button callbacks and observers, possibly after the state is saved.
    fun dismissSheet() = dismissAllowingStateLoss()

    /**
     * Fraction of the screen height applied to the spacer view's constraint.
     */
    open fun getTopOffsetRatio(): Float = 0.55f

    /**
     * Fraction of the screen height used as the container's minimum height.
     */
    open fun getMinHeightRatio(): Float = 0.25f

    open fun getSpacerView(): View? = null

    /**
     * The view used as the bottom sheet container.
     */
    open fun getContainerLayout(): ConstraintLayout? = null

    fun createThemedInflater(layoutInflater: LayoutInflater) : LayoutInflater {
        val themedContext = ContextThemeWrapper(activity, R.style.EdTheme)
        return layoutInflater.cloneInContext(themedContext)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        CommunicatorHolder.communicator.onUiEvent(UI_EVENT_TYPE.ATTACHED, UI_TYPE.FRAGMENT, pageName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DEFAULT_VALUE is 0, which is DialogFragment's STYLE_NORMAL, so only the theme changes.
        setStyle(DEFAULT_VALUE, R.style.EdBottomSheetTheme)
    }

    override fun onDetach() {
        // The event is sent before super so it is reported while still attached.
        CommunicatorHolder.communicator.onUiEvent(UI_EVENT_TYPE.DETACHED, UI_TYPE.FRAGMENT, pageName)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mDialog = dialog
        if (mDialog != null) {
            val window = mDialog.window
            window?.let {
                // Blur is applied only when both the dialog and its window exist.
                WindowUtils.applyBlur(window)
            }
        }

        val container = getContainerLayout()

        container?.let {
            // With the 0.25 default on a 2000 px screen, the minimum height is 500 px.
            it.minHeight = getMinHeightRatio().times(ViewUtils2.getScreenHeight()).toInt()
        }

        // With the 0.55 default on a 2000 px screen, the spacer gets 1100 px.
        val spacerViewHeight = getTopOffsetRatio().times(ViewUtils2.getScreenHeight()).toInt()

        // Cloning copies the container's current constraints and only the spacer height is
        // changed. With no spacer, the clone is applied back unchanged.
        getContainerLayout()?.let {
            val constraintSet = ConstraintSet()
            constraintSet.clone(it)

            getSpacerView()?.let { spacer ->
                constraintSet.constrainHeight(spacer.id, spacerViewHeight)
            }

            constraintSet.applyTo(it)
        }

        // Keeps the sheet fully expanded once the view is laid out
        this.view?.post(Runnable@{
            // The block stops if the dialog is no longer a BottomSheetDialog, including when it is
            // gone.
            val behavior = (dialog as? BottomSheetDialog)?.behavior ?: return@Runnable
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            // Because the sheet cannot collapse, hide or be dragged, it closes only through the
            // outside tap, back or dismissSheet.
            behavior.skipCollapsed = true
            behavior.isHideable = false
            behavior.isDraggable = false
        })
    }

    /**
     * Turns off system-window fitting on the window and on the container and coordinator views, so
     * the sheet draws behind the system bars. Either view may be missing, so both lookups are
     * null-safe.
     */
    class BlurBottomSheetDialog(context: Context, theme: Int) : BottomSheetDialog(context, theme) {
        override fun onAttachedToWindow() {
            super.onAttachedToWindow()
            window?.let {
                WindowCompat.setDecorFitsSystemWindows(it, false)
            }
            val container = findViewById<View>(R.id.container)
            container?.setFitsSystemWindows(false)

            val coordinator = findViewById<View>(R.id.coordinator)
            coordinator?.setFitsSystemWindows(false)
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
