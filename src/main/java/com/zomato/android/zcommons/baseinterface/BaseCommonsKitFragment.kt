package com.zomato.android.zcommons.baseinterface

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.zomato.android.zcommons.baseClasses.BaseFragment
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A fragment bound to a commons kit tag: the tag comes from the host activity or the arguments, picks
 * the click action handler, and is handed to the fragment's view model once its view exists.
 */
abstract class BaseCommonsKitFragment : BaseFragment() {

    var commonsKitTag: String = ""

    /** The screen's view model, told the kit tag; null when the screen has none. */
    open fun getKitViewModel(): CommonsBaseViewModelContract? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The host activity's tag wins over the argument; with neither the fragment can't run.
        commonsKitTag = (activity as? BaseAppCompactActivity)?.commonsKitTag
            ?: arguments?.getString(KEY_COMMONS_TAG)
            ?: throw IllegalStateException("tag not registered")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getKitViewModel()?.setCommonsKitTag(commonsKitTag)
    }

    /** Resolves [data] with the kit's click action handler; ignored when the tag has none. */
    fun handleClickAction(data: ActionItemData?, flowType: FLOW_TYPE, clickEvent: ActionClickEvent?) {
        CommonsKitRegistry.getClickActionHandler(commonsKitTag)
            ?.handleClickAction(data, activity, clickEvent, flowType = flowType)
    }

    /** Starts [intent] only while the fragment is attached to a live activity. */
    open fun startActivityIfAttached(intent: Intent) {
        val host = activity?.takeIf { isAdded && !it.isFinishing && !it.isDestroyed } ?: return
        host.startActivity(intent)
    }

    companion object {
        const val KEY_COMMONS_TAG = "KeyCommonsTag"

        fun putCommonsKitTag(bundle: Bundle, commonsKitTag: String) {
            bundle.putString(KEY_COMMONS_TAG, commonsKitTag)
        }
    }
}
