/*
 * Hosts GenericListingFragment under a single-title toolbar. launch() packs the URL, params, body,
 * header and colour into intent extras, and onCreate hands them on unchanged as the fragment's
 * arguments. onSaveInstanceState marks the bundle so that any recreated instance finishes instead
 * of rebuilding. The toolbar title and background colour come from the HeaderData extra, falling
 * back to an empty title and the default toolbar colour.
 */
package com.zomato.android.zcommons.genericlisting.view

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.widget.Toolbar

import com.application.zomato.district.R
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContract
import com.zomato.android.zcommons.baseinterface.CommonsBaseViewModelContractProvider
import com.zomato.android.zcommons.baseinterface.NavigationBarConfig
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.StatusBarConfig
import com.zomato.ui.atomiclib.utils.AppThemeHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.molecules.toolbar.ZToolBar

class GenericListingActivity : ZToolBarActivity(), GenericListingHost, CommonsBaseViewModelContractProvider {

    lateinit var root: FrameLayout
    var headerData: HeaderData? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // A saved state carrying the flag written in onSaveInstanceState means the system
        // recreated this screen, so it closes rather than restoring the fragment.
        if (savedInstanceState != null && savedInstanceState.getBoolean("has_page_recreated")) {
            finish()
            return
        }

        setContentView(R.layout.fragment_holder)
        root = findViewById(R.id.root)
        // launch() writes HEADER_DATA as a Serializable. When it is absent, headerData stays null
        // and the title becomes the empty string, which setupSingleTitleToolbar then leaves unset.
        headerData = intent?.extras?.getSerializable("HEADER_DATA") as HeaderData?

        setupSingleTitleToolbar(headerData?.title?.text ?: "", 0, View.OnClickListener { onBackPressed() })

        val fragment = GenericListingFragment()
        // The fragment receives every launch() extra under the same keys; with no extras it gets
        // an empty Bundle.
        fragment.arguments = intent?.extras ?: Bundle()

        val transaction = supportFragmentManager.beginTransaction()
        // replace swaps out whatever fragment already sits in root.
        transaction.replace(root.id, fragment, "IdProofFragment")
        transaction.commit()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Set on every save, so any later restore of this activity goes down the finish() path in
        // onCreate.
        outState.putBoolean("has_page_recreated", true)
    }

    override fun getNavigationBarConfig(): NavigationBarConfig {
        // Chooses the navigation bar style from the app theme at the time of the call.
        return if (AppThemeHolder.isDarkTheme()) NavigationBarConfig.DARK else NavigationBarConfig.DEFAULT
    }

    companion object {
        /**
         * Starts the activity. queryParams is stored under both the query and post-back keys, and
         * isV18 is stored as a nullable Boolean extra.
         */
        fun launch(
            context: Context?,
            url: String?,
            queryParams: String? = null,
            headerData: HeaderData? = null,
            postBody: String?,
            bgColorData: ColorData? = null,
            commonsKitTag: String,
            isV18: Boolean? = false
        ) {
            val intent = Intent(context, GenericListingActivity::class.java).apply {
                putExtra("GENERIC_URL", url)
                putExtra("GENERIC_QUERY_PARAMS", queryParams)
                putExtra("GENERIC_POST_BACK_PARAMS", queryParams)
                putExtra("GENERIC_POST_BODY", postBody)
                putExtra("HEADER_DATA", headerData)
                putExtra("BG_COLOR_DATA", bgColorData)
                putExtra("IS_V18", isV18)
                putExtra("KeyCommonsTag", commonsKitTag)
            }

            context?.startActivity(intent)
        }
    }

    override fun setupSingleTitleToolbar(title: String?, i: Int, listener: View.OnClickListener?) {
        val actionBar = supportActionBar
        if (actionBar != null) {
            // Without a listener, the left icon closes the activity.
            val l = listener ?: View.OnClickListener { finish() }
            actionBar.setDisplayShowTitleEnabled(false)
            val zToolBar = ZToolBar(this, ZToolBar.ZToolbarType.SINGLE_TITLE_NO_ACTION)
            if (!TextUtils.isEmpty(title)) {
                zToolBar.setTitleString(title)
            }
            zToolBar.apply {
                setTitleLeftIndent(true)
                setLeftIconVisible(true)
                setLeftIconType(0)
                setOnLeftIconClickListener(l)
                // Uses the header's toolbarBgColor when ViewUtils2 resolves it, and the default
                // toolbar colour otherwise.
                setCustomToolbarColor(ViewUtils2.getColorFromData(this@GenericListingActivity, headerData?.toolbarBgColor) ?: ViewUtils2.getDefaultToolbarColor(this@GenericListingActivity))
                setToolbarTextColor(ViewUtils2.getToolbarContentColor(this@GenericListingActivity))
                setToolbarIconsColor(ViewUtils2.getToolbarContentColor(this@GenericListingActivity))
                setCustomFeedbackForActions(R.drawable.nitro_toolbar_feedback)
                setSubtitleStringColor(ViewUtils2.getSubtitleColor(this@GenericListingActivity))
            }
            actionBar.setCustomView(zToolBar)
            actionBar.setDisplayShowCustomEnabled(true)
            actionBar.setElevation(0f)
            (zToolBar.parent as Toolbar).apply {
                setContentInsetsAbsolute(0, 0)
            }
        }
    }

    override fun applyStatusBarConfig(activity: Activity?) {
        // Always applies the DEFAULT status bar config to this activity.
        setStatusBarConfig(StatusBarConfig.DEFAULT, this)
    }

    override fun getViewModelContract(): CommonsBaseViewModelContract? {
        // Returns null, so this activity supplies no view model contract.
        return null
    }
}
