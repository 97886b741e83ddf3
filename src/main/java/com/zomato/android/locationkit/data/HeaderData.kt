/*
 * Holds header settings read from JSON: title and subtitle texts, a filter button icon, a search
 * bar and four nullable Boolean flags, where null means the key was absent rather than false.
 * Copies come from a JSON round trip through the shared app Gson, which produces fresh nested
 * objects.
 */
package com.zomato.android.locationkit.data

import com.google.gson.JsonSyntaxException
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.application.edition.commons.crashlogger.CrashLogger
import com.zomato.android.locationkit.utils.AppEditionConfig
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.utils.AdapterFactoryTypes
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.SearchBarData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

class HeaderData : Serializable, Cloneable {
    @SerializedName("title")
    @Expose
    var title: TextData? = null
        /**
         * Only code inside this class can assign it, and subtitle works the same way; Gson writes
         * the backing field by reflection.
         */
        private set

    @SerializedName("subtitle")
    @Expose
    var subtitle: TextData? = null
        private set

    @SerializedName("filter_button")
    @Expose
    var filterButton: IconData? = null

    @SerializedName("should_show_category_rail")
    @Expose
    var shouldShowCategoryRail: Boolean? = null

    @SerializedName("should_hide_menu_tabs")
    @Expose
    var shouldHideMenuTabs: Boolean? = null

    @SerializedName("show_sticky_category_header")
    @Expose
    var showStickyCategoryHeader: Boolean? = null

    @SerializedName("use_sticky_menu_tabs")
    @Expose
    var useStickyTabs: Boolean? = null

    @SerializedName("search_bar")
    @Expose
    var searchBar: SearchBarData? = null

    // Deep copy made by serializing this object to JSON and parsing it back.
    public override fun clone(): Any {
        return try {
            // The same configProvider check picks the Edition key for both steps, so writing and
            // reading use matching Gson settings.
            val gsonKey = if (AppEditionConfig.configProvider != null) "Edition" else null
            val json = BaseGsonParser.getGson(AdapterFactoryTypes.APP, gsonKey).toJson(this)
            BaseGsonParser.getGson(AdapterFactoryTypes.APP, if (AppEditionConfig.configProvider == null) null else "Edition")
                .fromJson(json, HeaderData::class.java)!!
        } catch (e: JsonSyntaxException) {
            if (AppEditionConfig.configProvider != null) {
                CrashLogger.logException(e)
            }
            // On a parse failure the result is a plain Any, not a HeaderData, and the exception is
            // logged only when configProvider is set.
            Any()
        }
    }
}
