/*
 * Shows an intro page by hosting one fragment inside a toolbar activity whose window has a
 * translucent, light status bar. createIntent packs the deeplink query params into an InitModel
 * and adds a service type string. onCreate reads both back from the extras and adds the fragment
 * under a fixed tag. onSaveInstanceState flags the bundle so that a recreated instance closes at
 * once instead of rebuilding.
 */
package com.zomato.walletkit.money.intro

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.application.zomato.district.R
import com.zomato.android.zcommons.legacyViews.utils.ViewUtils
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.android.zcommons.utils.SystemUiUtils
import java.io.Serializable

class ZomatoMoneyIntroPageActivity : ZToolBarActivity() {

    class InitModel(
        val url: String? = null,
        val postBody: String? = null,
        var postbackParams: String? = null,
        val deeplinkQueryParams: HashMap<String, String>? = null,
        val source: String? = null,
    ) : Serializable

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only a restored instance sees this flag, so after a configuration change or process
        // recreation the page finishes rather than showing again.
        if (savedInstanceState?.getBoolean("has_page_recreated") == true) {
            finish()
            return
        }
        setContentView(R.layout.activitiy_send_gift_card)
        SystemUiUtils.setTranslucentStatusBar(this)
        ViewUtils.setupWindow(this)
        SystemUiUtils.setLightStatusBar(this)
        findViewById<View?>(R.id.root)?.setOnApplyWindowInsetsListener(InsetsListener(this))

        val fragmentKey = "ZomatoMoneyIntroPageFragment"

        val fragment = supportFragmentManager.findFragmentByTag(fragmentKey)
        // The tag lookup stops a second fragment from being added when one is already attached.
        if (fragment !is ZomatoMoneyIntroPageFragment) {
            val initModel: InitModel? = intent.extras?.get("init_model") as? InitModel
            // Throws if the extra is absent; createIntent always sets it.
            val xServiceType = intent.extras?.getString("x-service-type")!!
            ZomatoMoneyIntroPageFragment.createInstance(initModel, xServiceType).apply newFragment@{
                this@ZomatoMoneyIntroPageActivity.supportFragmentManager.beginTransaction().apply {
                    add(R.id.fragment_container, this@newFragment, fragmentKey)
                    // Committed allowing state loss, as the page is (re)built from the intent.
                    commitAllowingStateLoss()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("has_page_recreated", true)
    }

    companion object {

        @JvmStatic
        fun createIntent(
            context: Context?,
            deeplinkQueryParams: HashMap<String, String>?,
            xServiceType: String,
        ): Intent =
            Intent(context, ZomatoMoneyIntroPageActivity::class.java).apply {
                // Only the query params are filled; url, postBody, postbackParams and source stay
                // null.
                putExtra("init_model", InitModel(deeplinkQueryParams = deeplinkQueryParams))
                putExtra("x-service-type", xServiceType)
            }
    }
}
