/*
 * Base bottom sheet fragment that sends back presses to a BackPressHandler subclass, gives its
 * dialog window a layered background, styles the navigation bar once the view exists, and resolves
 * components through its parent fragment or context. On attach, resume, pause and detach it
 * reports a UI event under pageName to CommunicatorHolder.communicator, calling init(this)
 * alongside each report. Memory and CPU aggregators are started on attach and stopped and flushed
 * on detach, so one measurement covers the whole attached period.
 */
package com.zomato.android.zcommons.baseClasses

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.baseinterface.BackPressHandler
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.baseinterface.NavigationBarListener
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.performance.monitoring.cpu.CpuStatsAggregator
import com.zomato.performance.monitoring.memory.MemoryStatsAggregator
import com.zomato.ui.atomiclib.utils.AppThemeHolder

abstract class BaseBottomSheetProviderFragment : BottomSheetDialogFragment(),
    ComponentProvider, NavigationBarListener {

    /**
     * Canonical class name of the concrete subclass, resolved on first use and sent with each UI
     * event.
     */
    val pageName: Lazy<String> = lazy { javaClass.canonicalName.toString() }

    /**
     * Creation time in milliseconds as text, fixed per instance; two instances created in the same
     * millisecond share it.
     */
    val pageId = System.currentTimeMillis().toString()

    private val memoryStatsAggregator: Lazy<MemoryStatsAggregator> = lazy { MemoryStatsAggregator() }
    private val cpuStatsAggregator: Lazy<CpuStatsAggregator> = lazy { CpuStatsAggregator() }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached when the dialog is built. A subclass
        // that implements BackPressHandler takes over back presses entirely, and the dialog's
        // default back handling is skipped.
        val dialog: Dialog = object : BottomSheetDialog(activity!!, theme) {
            override fun onBackPressed() {
                if (this@BaseBottomSheetProviderFragment is BackPressHandler) {
                    (this@BaseBottomSheetProviderFragment as BackPressHandler).handleBackPress()
                } else {
                    super.onBackPressed()
                }
            }
        }
        // Above API 23 the window background becomes a two-layer drawable: an empty top layer over
        // the host's navigation bar colour, white if there is none. The colour layer is inset from the top
        // by the screen height.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            val window = dialog.window
            if (window != null) {
                val metric = DisplayMetrics()
                val windowmanager = window.windowManager
                val d: Display = windowmanager.defaultDisplay
                d.getMetrics(metric)
                val backColor = GradientDrawable()
                backColor.shape = GradientDrawable.RECTANGLE
                val color = activity?.window?.navigationBarColor ?: Color.WHITE
                backColor.setColor(color)
                val arr = arrayOf<Drawable>(GradientDrawable(), backColor)
                val colorDrawable = LayerDrawable(arr)
                // With heightPixels 2400, the colour layer's top edge sits 2400 px below the top
                // of the drawable's bounds.
                colorDrawable.setLayerInsetTop(1, metric.heightPixels)
                window.setBackgroundDrawable(colorDrawable)
            }
        }
        return dialog
    }

    final override fun applyNavigationBarConfig(navigationBarConfig: NavigationBarConfig) {
        // In dark theme the passed config is ignored and the window always gets
        // NavigationBarConfig.DARK. Before a dialog or window exists, either branch does nothing.
        if (AppThemeHolder.isDarkTheme()) {
            dialog?.apply {
                val config = NavigationBarConfig.DARK
                window?.let { window ->
                    NavigationBarListener.applyConfig(window, config)
                }
            } ?: Unit
            return
        }

        dialog?.apply {
            window?.let { window ->
                with(NavigationBarListener) {
                    applyConfig(window, navigationBarConfig)
                }
            }
        } ?: Unit
    }

    open fun defaultNavigationBarConfig(): NavigationBarConfig =
        NavigationBarConfig.DEFAULT

    final override fun <T> findComponent(clazz: Class<T>): T? {
        // The lookup goes to the parent fragment if there is one, else the host context, and never
        // this fragment; it returns null when that holder is not a ComponentProvider.
        val provider: Any? = parentFragment ?: context
        return (provider as? ComponentProvider)?.findComponent(clazz)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The aggregators measure from attach to detach.
        memoryStatsAggregator.value.start()
        cpuStatsAggregator.value.start()
        // Unlike the other lifecycle reports, the attach event is sent before init(this) is
        // called.
        CommunicatorHolder.communicator
            .addUiEventData(UI_EVENT_TYPE.ATTACHED, UI_TYPE.FRAGMENT, pageName.value)
        CommunicatorHolder.communicator.init(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog is built before the view is created, so its window can be styled here with
        // the subclass's default config.
        applyNavigationBarConfig(defaultNavigationBarConfig())
    }

    // Closes the sheet without throwing when its state is already saved.
    open fun dismissSafely() {
        // The isAdded check turns calls on a fragment that is not attached into no-ops.
        if (isAdded) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        (activity is BaseCommonsActivity)
        super.onDestroyView()
    }

    override fun onDetach() {
        // The aggregators started at attach stop here and send what they measured.
        memoryStatsAggregator.value.stop()
        cpuStatsAggregator.value.stop()
        // The aggregators are lazy and first touched in onAttach, so these calls reach the same
        // instances that were started there.
        memoryStatsAggregator.value.sendData()
        cpuStatsAggregator.value.sendData()
        CommunicatorHolder.communicator.init(this)
        CommunicatorHolder.communicator
            .addUiEventData(UI_EVENT_TYPE.DETACHED, UI_TYPE.FRAGMENT,pageName.value)
        super.onDetach()
    }

    override fun onPause() {
        super.onPause()
        CommunicatorHolder.communicator.init(this)
        CommunicatorHolder.communicator
            .addUiEventData(UI_EVENT_TYPE.PAUSED, UI_TYPE.FRAGMENT,pageName.value)
    }

    override fun onResume() {
        super.onResume()
        CommunicatorHolder.communicator.init(this)
        CommunicatorHolder.communicator
            .addUiEventData(UI_EVENT_TYPE.RESUMED, UI_TYPE.FRAGMENT,pageName.value)
    }

}
