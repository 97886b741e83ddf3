package com.zomato.android.zcommons.baseClasses

import android.content.Context
import androidx.fragment.app.Fragment
import com.zomato.android.zcommons.baseinterface.ActivityCallback
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.baseinterface.NavigationBarListener
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.performance.monitoring.cpu.CpuStatsAggregator
import com.zomato.performance.monitoring.memory.MemoryStatsAggregator

/**
 * Base for app fragments: reports attach, resume, pause and detach to the communicator and
 * resolves components through the parent chain.
 */
abstract class BaseFragment : Fragment(), ComponentProvider {

    private val memoryStatsAggregator by lazy { MemoryStatsAggregator() }

    private val cpuStatsAggregator by lazy { CpuStatsAggregator() }

    /**
     * Name under which the lifecycle events of this fragment are reported,
     * which is just the fragment's canonical class name.
     */
    val pageName by lazy { this.javaClass.canonicalName.toString() }

    init {
        // Creation timestamp; the value is not kept.
        System.currentTimeMillis().toString()
    }

    /**
     * Override this to define custom navigation configurations.
     * This config will automatically be applied to navigation bar whenever the fragment becomes visible to the user.
     */
    open fun getNavigationBarConfig(): NavigationBarConfig {
        return NavigationBarConfig.defaultConfig
    }

    /**
     * By default the lookup is delegated to the parent.
     */
    override fun <T> findComponent(componentClass: Class<T>): T? {
        return findParentComponent(componentClass)
    }

    /**
     * Looks for a component of particular class up the hierarchy of parents
     */
    fun <T> findParentComponent(componentClass: Class<T>): T? {
        // A nested fragment asks its parent fragment, a top-level one asks its host context; if
        // that is not a ComponentProvider the result is null.
        val parent: Any? = parentFragment ?: context
        return (parent as? ComponentProvider)?.findComponent(componentClass)
    }

    fun setActivityCallback(activityCallback: ActivityCallback?) {
        // A null callback is forwarded as well, clearing the activity's callback.
        (activity as? BaseCommonsActivity)?.setActivityCallback(activityCallback)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Back presses reach a handler only through its parent, so a parent that is not a
        // BackPressPropagator is logged as an exception rather than thrown.
        if (this is BackPressHandler) {
            val parent: Any? = parentFragment ?: context
            if (parent !is BackPressPropagator) {
                CommunicatorHolder.communicator.logException(
                    Throwable(
                        "Parent " +
                                (parentFragment ?: context)?.javaClass?.simpleName +
                                " of " +
                                javaClass.simpleName +
                                " should be a BackPressPropagator"
                    )
                )
            }
        }
        CommunicatorHolder.communicator.onScreenAttached(this)
        CommunicatorHolder.communicator.trackUiEvent(
            uiEventType = UI_EVENT_TYPE.ATTACHED,
            uiType = UI_TYPE.FRAGMENT,
            uiName = pageName
        )
    }

    override fun onDestroyView() {
        // Runs before super so the activity is still reachable while the view is torn down;
        // passing null clears the callback held by the activity.
        setActivityCallback(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        CommunicatorHolder.communicator.onScreenResumed(this)
        CommunicatorHolder.communicator.trackUiEvent(
            uiEventType = UI_EVENT_TYPE.RESUMED,
            uiType = UI_TYPE.FRAGMENT,
            uiName = pageName
        )
    }

    override fun onPause() {
        super.onPause()
        CommunicatorHolder.communicator.onScreenPaused(this)
        CommunicatorHolder.communicator.trackUiEvent(
            uiEventType = UI_EVENT_TYPE.PAUSED,
            uiType = UI_TYPE.FRAGMENT,
            uiName = pageName
        )
    }

    override fun onDetach() {
        // The aggregators are lazy, so stopping them here creates them if they were never used.
        memoryStatsAggregator.stop()
        cpuStatsAggregator.stop()

        CommunicatorHolder.communicator.onScreenDetached(this)
        // The DETACHED event is sent after super.onDetach, unlike the other lifecycle events,
        // which follow super in onResume and onPause only.
        super.onDetach()
        CommunicatorHolder.communicator.trackUiEvent(
            uiEventType = UI_EVENT_TYPE.DETACHED,
            uiType = UI_TYPE.FRAGMENT,
            uiName = pageName
        )
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Only a change to visible re-applies the navigation bar config; becoming hidden sends
        // nothing.
        if (isVisibleToUser) {
            CommunicatorHolder.communicator.onFragmentVisible(pageName)
            val navigationBarConfig = getNavigationBarConfig()
            // Skipped silently when no parent provides a NavigationBarListener.
            findParentComponent(NavigationBarListener::class.java)?.applyNavigationBarConfig(
                navigationBarConfig
            )
        }
    }
}
