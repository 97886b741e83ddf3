/*
 * Base for bottom sheets that bind to a commons kit tag and route Gson and click handling through
 * the registry entry for that tag. onCreate takes the tag from the hosting BaseAppCompactActivity
 * first, else from arguments written by putCommonsKitTag, and throws if neither has one.
 * onViewCreated then builds the optional view model and passes it the same tag, so getGson and
 * handleClickAction rely on onCreate having run.
 */
package com.zomato.android.zcommons.baseClasses

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.google.gson.Gson
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.clickAction.BaseCommonsClickActionHandler
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.action.ActionClickEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException

abstract class CommonsKitBottomSheetProviderFragment : BaseBottomSheetProviderFragment() {

    /**
     * Stays empty until onCreate resolves it; getGson and handleClickAction read it for registry
     * lookups.
     */
    var commonsKitTag: String = ""
    var commonsKitView: CommonsBaseViewModelContract? = null

    fun hideKeyboard() {
        val fragment = if (isAdded) this else null
        val ctx = fragment?.activity
        if (fragment != null && ctx != null && !ctx.isFinishing && !ctx.isDestroyed) {
            // The guard above skips detached fragments and dying activities, but requireView still
            // throws before the view exists, so failures are only logged.
            kotlin.runCatching {
                (fragment.requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                    .hideSoftInputFromWindow(fragment.requireView().windowToken, 0)
            }.onFailure { logException(it) }
        }
    }

    /** The view model that takes this sheet's commons kit tag; sheets without one leave it null. */
    open fun createCommonsKitView(): CommonsBaseViewModelContract? = null

    fun getGson(): Gson = BaseGsonParser.getGson(AdapterFactoryTypes.APP, CommonsKitRegistry.getGsonKey(commonsKitTag))

    fun handleClickAction(data: ActionItemData?, flowType: FLOW_TYPE, clickEvent: ActionClickEvent?) {
        // A tag with no registered handler yields null, and the click is then dropped without any
        // effect.
        val handler = commonsKitTag.let { CommonsKitRegistry.getClickActionHandler(it) }
        handler?.let {
            it.handleClickAction(
                data,
                activity,
                clickEvent,
                flowType = flowType
            )
        }
    }

    companion object {
        private const val FAILED_TAG = "tag not registered"
        private const val KEY_COMMONS_TAG = "KeyCommonsTag"

        /**
         * Read in onCreate only when the host activity gives no tag, so callers set it before
         * adding the fragment.
         */
        fun putCommonsKitTag(bundle: Bundle, commonsKitTag: String) {
            bundle.putString(KEY_COMMONS_TAG, commonsKitTag)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The activity's tag wins over the argument; with neither, creation fails with FAILED_TAG.
        commonsKitTag = (activity as? BaseAppCompactActivity)?.commonsKitTag
            ?: arguments?.getString(KEY_COMMONS_TAG)
                    ?: throw Exception(FAILED_TAG)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every view creation, after onCreate, so each new view model receives the
        // already-resolved tag.
        commonsKitView = createCommonsKitView()
        commonsKitView?.setCommonsKitTag(commonsKitTag)
    }
}
