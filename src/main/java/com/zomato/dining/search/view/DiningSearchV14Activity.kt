/*
 * Hosts the dining search screen. onCreate reads a serialized InitModel from the intent extras
 * under KEY_CONFIG; if it is missing, onCreate logs an error and finishes. Otherwise it sets the
 * layout, lets content draw under a transparent status bar, and adds DiningSearchV14Fragment once.
 * Later calls find that fragment by fragmentTag for back handling and date-range results, so
 * lookups must use the same tag it was added with.
 */
package com.zomato.dining.search.view

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import com.application.zomato.district.R
import com.google.android.gms.internal.measurement.v
import com.zomato.android.zcommons.aerobar.AeroBarHelper
import com.zomato.android.zcommons.dateRangePicker.interfaces.DateRangeSelectionListener
import com.zomato.android.zcommons.filters.data.SearchData
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivityWithAeroBar
import com.zomato.ui.android.utils.OnSearchActivityIllegallyOPenException
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.data.DiningSearchResultType
import com.zomato.dining.utils.DINING_SCREEN_FAILURE_TYPE
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.data.action.OpenSearchResultBottomsheetData
import com.zomato.ui.lib.utils.autoscroll.AutoScrollListener
import com.zomato.android.zcommons.baseClasses.BackPressHandler
import java.io.Serializable
import java.util.Date

@Suppress("unused", "UNUSED_PARAMETER")
open class DiningSearchV14Activity : ZToolBarActivityWithAeroBar(), DateRangeSelectionListener, AutoScrollListener {
    /**
     * Tag for the search fragment; showSearchFragment, canHandleBack and onDateRangeApplied all
     * rely on this exact string.
     */
    val fragmentTag = "DiningSearchV14Fragment"

    companion object {
        /**
         * Intent extra key that onCreate reads the InitModel from; callers must put a Serializable
         * InitModel under it.
         */
        private const val KEY_CONFIG = "KEY_CONFIG"
    }

    open class InitModel @JvmOverloads constructor(
        val searchKeyword: String? = "",
        val queryParams: HashMap<String, String>? = null,
        val deeplinkQueryParams: HashMap<String, String>? = null,
        val filterInfo: SearchData.StrippedFilterInfo? = null,
        val searchType: DiningSearchResultType = DiningSearchResultType.GENERIC,
        val hideSearchBar: Boolean = false,
        val pageType: String = "",
        val postBodyParams: String? = null,
        val header: HeaderData? = null,
        val apiData: ApiCallActionData? = null,
        val shouldApplyInsets: Boolean? = null,
        val pageConfig: OpenSearchResultBottomsheetData.PageConfig? = null,
        var searchPageTrackingData: SearchPageTrackingData? = null
    ) : Serializable {
        /**
         * Starts at -1; these body properties can only be set after construction, unlike the
         * constructor parameters.
         */
        var height = -1
        var fixHeightRatioForBottomSheet: Float? = null
        var disableAndHideLocationSnippet: Boolean = false
        // The deeplink that opened the page and the id of the page it was opened from (tap analytics).
        var deeplink: String? = null
        var sourceId: String? = null
    }

    /**
     * Serializable so it can be stored inside InitModel; screenFailureType stays null when none is
     * given.
     */
    data class SearchPageTrackingData(
        val screenFailureType: DINING_SCREEN_FAILURE_TYPE? = null
    ): Serializable


    // No commons base declares this hook; the id names where this screen's aerobar sits.
    fun getAeroBarContainerId() = R.id.dining_search_aerobar_container

    // Back goes to the search fragment first when it handles back itself.
    override fun canHandleBack(): Boolean =
        (supportFragmentManager.findFragmentByTag(fragmentTag) as? BackPressHandler)?.canHandleBack() == true

    /**
     * isVisible is ignored; onCreate sets aeroBarEnabled to false, so this shows nothing unless it
     * is set true again.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (aeroBarEnabled.get())
            AeroBarHelper.showAeroBar(this, true, false)
    }

    /**
     * Dates are dropped if no fragment has the tag, if it is not a DiningSearchV14Fragment, or if
     * its viewModel is null.
     */
    override fun onDateRangeApplied(date1: Date?, date2: Date?) {
        (supportFragmentManager?.findFragmentByTag(fragmentTag) as? DiningSearchV14Fragment)?.viewModel?.onDatesApplied(date1, date2)
    }


    open fun showSearchFragment(initModel: InitModel) {
        // Prevents a second copy, e.g. when the activity is recreated and the fragment manager has
        // already restored the tagged fragment.
        if (supportFragmentManager.findFragmentByTag(fragmentTag) == null) {
            supportFragmentManager.beginTransaction().run {
                DiningSearchV14Fragment.create(initModel).let { fragment ->
                    add(R.id.search_fragment_container, fragment, fragmentTag)
                    // commit runs asynchronously, so findFragmentByTag can still return null until
                    // the transaction executes.
                    commit()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // as? turns both a missing extra and a value of another type into null, which is handled
        // below.
        val initModel = intent.extras?.getSerializable(KEY_CONFIG) as? InitModel

        // return stops setContentView and fragment setup from running on a finishing activity.
        if (initModel == null) {
            v.a?.logError(OnSearchActivityIllegallyOPenException("You need to start SearchActivity through start() method only"))
            finish()
            return
        }

        aeroBarEnabled.set(false)
        setContentView(R.layout.activity_dining_search)
        // Failures are logged rather than thrown, so the screen still opens with default system
        // bars.
        try { //This is to color the statusbar
            window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        } catch (ignore: Exception) {
            v.a?.logError(ignore)
        }
        // Kept in its own try so a failure setting the flags above does not skip setting the
        // color.
        try { //This is to color the statusbar
            window.statusBarColor = ResourceUtils.getColorCompat(this, R.color.color_transparent)
        } catch (ignore: Exception) {
            v.a?.logError(ignore)
        }
        // Must come after setContentView, because the fragment is added into
        // search_fragment_container from that layout.
        showSearchFragment(initModel)
    }

    override fun onResume() {
        // Only calls through to the superclass.
        super.onResume()}
}
