/*
 * Models a bottom sheet that Gson fills from JSON, with texts, a button list, a snippet list, a
 * submit button, an image and a background color. It implements IdentifiableData and
 * BackgroundColorHolder, so code written against those interfaces can read its id and read or
 * replace its bgColor.
 */
package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The JSON keys mix camelCase and snake_case, and listData and submitAction read keys named
 * "snippet_list" and "submit_button". The first six parameters have no defaults, so there is no
 * no-argument constructor and the null defaults apply only to Kotlin callers. bgColor is a var, so
 * it can change after parsing.
 */
data class BottomSheetDataTypeV1(@SerializedName("title")
                                 @Expose
                                 val title: TextData?,

                                 @SerializedName("subtitle")
                                 @Expose
                                 val subtitle: TextData?,

                                 @SerializedName("buttons")
                                 @Expose
                                 val buttons: List<ActionButton>?,

                                 @SerializedName("bottomSheetType")
                                 @Expose
                                 val bottomSheetType: String?,

                                 @SerializedName("snippet_list")
                                 @Expose
                                 val listData: List<ChatSnippetResponseData>?,

                                 @SerializedName("submit_button")
                                 @Expose
                                 val submitAction: ButtonData?,

                                 @SerializedName("image")
                                 @Expose
                                 val image: ImageData? = null,

                                 @SerializedName("bg_color")
                                 @Expose
                                 override var bgColor: ColorData? = null,

                                 @SerializedName("id")
                                 @Expose
                                 override val id: String? = null
) : Serializable, IdentifiableData, BackgroundColorHolder
