/*
 * Hosts the dining payment status fragment as the activity's only content. It builds the fragment
 * from a serialized init model in the intent and finds it again later by the tag
 * "ZPayDineoutStatusFragment". The fragment reaches back through StatusCallback, which the
 * activity hands out through findComponent. Back presses are passed to the fragment's button, and
 * results from the address picker become an API call built from the fragment's pending action.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.application.edition.commons.crashlogger.CrashLogger
import com.application.edition.login.ui.activity.LoginActivity
import com.application.zomato.district.R
import com.clevertap.android.sdk.login.DiningCommunicatorHolder
import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import com.zomato.android.zcommons.baseClasses.ComponentProvider
import com.zomato.android.zcommons.baseinterface.BaseCommonsActivity
import com.zomato.android.zcommons.utils.ApiRequestHelper
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.dining.zomatoPayV3.statusPage.domain.ZPayDiningStatusInitModel
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.init.atomicProvider
import com.zomato.ui.lib.data.action.OpenAddressSelectionSheetActionData
import java.lang.ref.WeakReference

class ZPayDiningStatusActivity : BaseCommonsActivity(), BackPressHandler,
    ZPayDiningStatusFragment.StatusCallback,
    ComponentProvider {

    companion object {
        /**
         * Intent extra key for a Serializable ZPayDiningStatusInitModel; if it is absent or of
         * another type, onCreate finishes the activity at once.
         */
        const val INIT_MODEL_KEY = "init_model"
    }

    override fun openLogin() {
        // Login opens only when a dining communicator is registered, and otherwise nothing
        // happens. CLEAR_TOP together with SINGLE_TOP reuses a login activity already in the task
        // instead of stacking a new one.
        if (DiningCommunicatorHolder.communicator != null) {
            val loginIntent = Intent(this, LoginActivity::class.java)
            loginIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_SINGLE_TOP
            startActivity(loginIntent)
        }
    }

    // The status page is this activity's only content, so closing the page closes the activity.
    override fun onDismissRequested() {
        finish()
    }

    override fun <T : Any?> findComponent(clazz: Class<T>): T? {
        // Answers only when StatusCallback can be assigned to the requested class and then returns
        // this activity; every other class gets null.
        if (clazz.isAssignableFrom(ZPayDiningStatusFragment.StatusCallback::class.java)) {
            return this as T
        }
        return null
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results that arrive while the activity is finishing or destroyed are ignored.
        val act = if (!isFinishing && !isDestroyed) this else null
        act ?: return
        // 17011: result of the address selection screen
        if (requestCode == 17011 && resultCode == Activity.RESULT_OK && data != null
            && data.hasExtra("extra_zomato_location")
        ) {
            val zomatoLocation =
                data.extras?.getSerializable("extra_zomato_location") as? ZomatoLocation
            zomatoLocation ?: return
            val statusFragment = supportFragmentManager
                .findFragmentByTag("ZPayDineoutStatusFragment") as? ZPayDiningStatusFragment
            if (statusFragment == null || !statusFragment.isAdded) return
            // The success action comes from the fragment's pending action. A network call is made
            // only if that pending action is an address selection sheet whose success action has
            // type api_call_on_tap.
            val action = (statusFragment.statusView?.pendingAction
                ?.actionData as? OpenAddressSelectionSheetActionData)?.successAction
            if (action != null && action.actionType == "api_call_on_tap") {
                statusFragment.let {
                    if (it.isAdded && it.activity?.isFinishing == false && it.activity?.isDestroyed == false) {
                        val mOkHttpClient = action.actionData as? ApiCallActionData
                        mOkHttpClient?.apply {
                            // The picked location is turned into a JSON tree under
                            // selected_location, and the map becomes the request body. If that
                            // throws, the error is logged when atomicProvider is set, and the body
                            // is sent without the key.
                            val requestMap = HashMap<String, Any>()
                            try {
                                requestMap["selected_location"] =
                                    BaseGsonParser.getGson(
                                        AdapterFactoryTypes.APP,
                                        "DiningSdk"
                                    ).toJsonTree(
                                        zomatoLocation
                                    )
                            } catch (e: Exception) {
                                if (atomicProvider != null) {
                                    CrashLogger.logException(e)
                                }
                            }
                            mOkHttpClient.postBody = BaseGsonParser.toJson(
                                requestMap,
                                "DiningSdk"
                            )
                        }
                        ApiRequestHelper.triggerNetworkCall(
                            "DiningSdk",
                            mOkHttpClient,
                            activityRef = WeakReference(it.activity),
                            context = it.requireContext()
                        )
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_fragment_holder)

        val model = intent.extras?.getSerializable(INIT_MODEL_KEY) as? ZPayDiningStatusInitModel
        // A fragment is added only on a fresh start, because after recreation the fragment manager
        // restores the existing one and a second add would duplicate it. commitAllowingStateLoss
        // lets the commit go through even after state was saved.
        if (model != null && savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.fragment_holder_container,
                    ZPayDiningStatusFragment.newInstance(model),
                    "ZPayDineoutStatusFragment"
                )
                .commitAllowingStateLoss()
        } else if (model == null) {
            finish()
        }
    }

    override fun canHandleBack(): Boolean {
        val fragment = supportFragmentManager.findFragmentByTag("ZPayDineoutStatusFragment")
        if (fragment is ZPayDiningStatusFragment && fragment.isAdded) {
            // Back is consumed by simulating a tap on the fragment's button, so it acts like that
            // button. A missing or detached fragment returns false so that default back handling
            // runs.
            fragment.button?.callOnClick()
            return true
        }
        return false
    }
}
