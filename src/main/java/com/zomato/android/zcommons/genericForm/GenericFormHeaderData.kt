/*
 * Gson model for a form header with an optional title, image and top-right icon; it is
 * Serializable, so it can be stored or passed with Java serialization.
 */
package com.zomato.android.zcommons.genericForm

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

data class GenericFormHeaderData(
  @SerializedName("title")
  @Expose
  val title: TextData? = null,
  @SerializedName("image")
  @Expose
  val image: ImageData? = null,
  @SerializedName("top_right_icon")
  @Expose
  val topRightIconData: IconData? = null,
) : Serializable
