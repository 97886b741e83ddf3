/*
 * Hosts the cart screen: onCreate reads a GenericCartInitModel from the launching intent and shows
 * a GenericCartFragment, either as a bottom sheet or inside the fragment holder container,
 * depending on its pageType. The fragment talks back through CartCallbacks. onCartAction stores an
 * action that later replaces the default back handling, and onCartDismissed finishes the activity.
 * Activity results are passed on to the fragment. getTheme reads the same pageType, so initModel
 * is set before super.onCreate.
 */
package com.zomato.cartkit.genericcartV2

import android.app.Activity
import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import com.application.zomato.district.R
import com.zomato.android.zcommons.baseClasses.CommonsKitBottomSheetProviderFragment
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContractProvider
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.genericbottomsheet.BottomSheetActionListener
import com.zomato.android.zcommons.init.CommonsKitRegistry
import com.zomato.android.zcommons.init.CommunicatorHolder
import com.zomato.android.zcommons.tabbed.home.base.BaseAppCompactActivity
import com.zomato.android.zcommons.utils.AppThemeHelper
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.logException
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData
import java.util.LinkedHashMap

open class GenericCartActivity : BaseAppCompactActivity(), GenericCartFragment.CartCallbacks, BottomSheetActionListener, CommonsBaseViewModelContractProvider {

    var initModel: GenericCartInitModel? = null
    var fragment: GenericCartFragment? = null
    /**
     * Set only by onCartAction; while it is non-null, every back press runs this action instead of
     * the default back behaviour.
     */
    var actionItem: ActionItemData? = null

    override fun getViewModelContract(): CommonsBaseViewModelContract? = null

    fun onActivityAttached(activity: Activity?) = Unit

    override fun onActionItemClicked(actionItemData: ActionItemData?) {
        // Only "dismiss_page" is handled; any other type, or a null item, does nothing.
        when(actionItemData?.actionType){
            "dismiss_page" -> onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        fragment?.onActivityResult(requestCode, resultCode, data)
    }

    override fun onCartDismissed() {
        // Skips finish when the activity is already finishing or destroyed, so a repeated
        // dismissal does nothing.
        if(!isFinishing and !isDestroyed)
            finish()
    }

    override fun onBackPressed() {
        // A stored back action takes over the default back handling.
        actionItem?.let {
            // "dismiss_page" closes the cart; any other type goes to the click action handler
            // registered for currentTag, and nothing happens if none is registered.
            when(it.actionType){
                "dismiss_page" -> onCartDismissed()
                else -> CommonsKitRegistry.getClickActionHandler(currentTag)?.handleAction(it, activity = this, flowType = FLOW_TYPE.FLOW_TYPE_ACTION_ITEM_RESOLVER)
            }
            // Makes let return non-null, so the elvis never falls through to super.onBackPressed
            // once an action is stored, whatever handleAction returns.
            Unit
        }?: super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        initModel = intent.extras?.getSerializable(INIT_MODEL) as? GenericCartInitModel
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)
        showCartFragment()
    }

    open fun showCartFragment() {
        // Copied to locals so that, inside apply where the fragment is the receiver, these names
        // still mean the activity's values.
        val tag = currentTag
        val cartInitModel = initModel
        val fragment = GenericCartFragment().apply {
            val bundle = Bundle()
            bundle.putSerializable(INIT_MODEL, cartInitModel)
            CommonsKitBottomSheetProviderFragment.putCommonsKitTag(bundle, tag)
            arguments = bundle
        }
        this.fragment = fragment
        // Only the exact value "bottomSheet" shows a dialog; null or any other pageType replaces
        // the container's content.
        if (initModel?.pageType == "bottomSheet") {
            fragment.show(supportFragmentManager, "GenericCartFragment")
        } else {
            val holder = supportFragmentManager.beginTransaction()
            holder.replace(R.id.fragment_holder_container, fragment, "GenericCartFragment")
            holder.commit()
        }
    }

    override fun onCartAction(data: ActionItemData?) {
        actionItem = data
    }

    override fun onSheetDataChanged(state: Boolean, data: GenericBottomSheetData?) = Unit

    override fun updateTrackingParams(hashMap: LinkedHashMap<*, *>) = Unit

    override fun getTheme(): Resources.Theme {
        val theme = super.getTheme()
        // Bottom sheets keep the base theme; full pages get the no-action-bar style.
        if (initModel?.pageType != "bottomSheet") {
            theme.applyStyle(R.style.AppTheme_NoActionBar, true)
        }
        // A failure while resolving the app theme is only logged, and the theme built so far is
        // still returned.
        try {
            if (CommunicatorHolder.communicator != null) {
                when (AppThemeHelper.getAppTheme("")) {
                    AppThemeType.GREEN -> theme.applyStyle(R.style.GreenThemeType1, true)
                    else -> Unit
                }
            }
        } catch (e: Throwable) {
            logException(e)
        }
        return theme
    }

    companion object{
        const val INIT_MODEL = "init_model"
    }
}
