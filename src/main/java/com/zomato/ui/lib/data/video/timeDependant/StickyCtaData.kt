/*
 * A section item for a sticky call-to-action. Gson fills a title, a subtitle and a nested "data"
 * object that holds the action button, and getters and setters expose each of them. It is built
 * for ORDER_ITEM_ACTION_ACTIVE sections and takes meta and type from its base class.
 */
package com.zomato.ui.lib.data.video.timeDependant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

import java.io.Serializable

class StickyCtaData() : VideoTimeDependantSectionItem() {

    @SerializedName("data")
    @Expose
    private var data: StickyCtaInnerData? = null

    @SerializedName("title")
    @Expose
    private var title: TextData? = null

    @SerializedName("subtitle")
    @Expose
    private var subtitle: TextData? = null

    fun getData() = data

    fun getTitle() = title

    fun getSubtitle() = subtitle

    fun setData(data: StickyCtaInnerData?) {
        this.data = data
    }

    fun setTitle(title: TextData?) {
        this.title = title
    }

    fun setSubtitle(subtitle: TextData?) {
        this.subtitle = subtitle
    }

    /**
     * The button is nested so that it is read from data.action_button in the JSON.
     */
    class StickyCtaInnerData() : Serializable {
        @SerializedName("action_button")
        @Expose
        private var button: ButtonData? = null

        fun getButton() = button

        fun setButton(button: ButtonData?) {
            this.button = button
        }
    }

}
