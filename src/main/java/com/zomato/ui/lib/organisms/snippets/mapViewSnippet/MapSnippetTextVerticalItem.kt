/*
 * One vertical text entry in a map snippet: Gson fills title, subtitle, icon and left image, while
 * the two replacement strings carry no annotations, unlike the other four.
 */
package com.zomato.ui.lib.organisms.snippets.mapViewSnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Title, subtitle and both replacement strings are var, so they can change after parsing;
 * extending BaseTrackingData lets this item go wherever that type is expected.
 */
data class MapSnippetTextVerticalItem (
                                    @SerializedName("title") @Expose var title: TextData? = null,
                                    @SerializedName("subtitle") @Expose var subtitle: TextData? = null,
                                    @SerializedName("icon") @Expose val icon: IconData? = null,
                                    @SerializedName("left_image") @Expose val leftImage:ImageData? = null,
                                    var titleReplacementText: String? = null,
                                    var subtitleReplacementText: String? = null
) : BaseTrackingData(), Serializable
