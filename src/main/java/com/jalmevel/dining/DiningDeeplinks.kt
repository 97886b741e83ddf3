package com.jalmevel.dining

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.application.zomato.district.R
import com.zomato.dining.dining360.data.Dining360InitModel
import com.zomato.dining.dining360.view.Dining360Activity
import com.zomato.dining.experiences.ExperiencePageActivity
import com.zomato.dining.experiences.ExperiencePageInitModel
import com.zomato.dining.maps.data.DiningMapInitModel
import com.zomato.dining.maps.view.DiningMapsActivity
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.zomatoLive.ZomatoLiveHomeActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReportErrorInitModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperActivity
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.seeallfeature.SeeAllHelperFragment
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.views.ReportError
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/**
 * The dining screens that no other part of the app opens (the restaurant page's 360° view, its see-all list and
 * its report-an-error form; the dining SDK's experience page, map search, dining search and live events), reached by edition:// links like the other dining
 * pages; DeeplinkRouter asks here for a host it does not route itself.
 */
object DiningDeeplinks {

    // A text row's margins and paddings (dimension ids, as the row's holder reads them).
    private val rowSpacing = LayoutConfigData(
        R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_page_side, R.dimen.sushi_spacing_base, R.dimen.dimen_0,
        R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0, R.dimen.dimen_0
    )

    fun intentFor(context: Context, uri: Uri): Intent? {
        val params = HashMap<String, String>()
        uri.queryParameterNames.forEach { params[it] = uri.getQueryParameter(it).orEmpty() }
        val resId = params["res_id"]?.toIntOrNull() ?: 0
        return when (uri.host) {
            "dining_360" -> Intent(context, Dining360Activity::class.java)
                .putExtra("dining_360_init_map", Dining360InitModel(params))
            "report_error" -> Intent(context, ReportError::class.java)
                .putExtra("init_model", ReportErrorInitModel(params))
                .putExtra("res_id", resId)
            // The list's rows are the link's "item" values, under its title and the restaurant's name.
            "restaurant_see_all" -> Intent(context, SeeAllHelperActivity::class.java)
                .putExtra(SeeAllHelperFragment.BUNDLE_KEY_PAGE_TITLE, params["title"].orEmpty())
                .putExtra(SeeAllHelperFragment.BUNDLE_KEY_RESTAURANT_NAME, params["name"].orEmpty())
                .putExtra("res_phone", params["phone"])
                .putExtra("res_id", resId)
                .putExtra(SeeAllHelperFragment.BUNDLE_KEY_ITEMS, ArrayList(uri.getQueryParameters("item").map {
                    ZTextViewItemRendererData(ZTextViewItemData(text = TextData(it), layoutConfigData = rowSpacing))
                }))
            "dining_experience" -> Intent(context, ExperiencePageActivity::class.java)
                .putExtra("init_model", ExperiencePageInitModel(params))
            "dining_maps" -> Intent(context, DiningMapsActivity::class.java)
                .putExtra("dining_init_map", DiningMapInitModel(HashMap<String, Any>(params)))
            // Dining search over restaurants (listing by use case) and the live events home (events search):
            // the page posts to the URL its init model's API data names; "q" is the typed keyword.
            "dining_search" -> Intent(context, DiningSearchV14Activity::class.java)
                .putExtra("KEY_CONFIG", searchModel(params, "/gateway/search/v1/get_listing_by_usecase"))
            "zomato_live" -> Intent(context, ZomatoLiveHomeActivity::class.java)
                .putExtra("KEY_CONFIG", searchModel(params, "gw/goout/events/search"))
            else -> null
        }
    }

    private fun searchModel(params: HashMap<String, String>, url: String) = DiningSearchV14Activity.InitModel(
        searchKeyword = params["q"].orEmpty(), queryParams = params, deeplinkQueryParams = params,
        apiData = ApiCallActionData(url)
    )
}
