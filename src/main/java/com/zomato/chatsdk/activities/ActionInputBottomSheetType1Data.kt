/*
 * Holds the content of an action-input bottom sheet as one Serializable value, so it can travel in
 * a Bundle or Intent extra; only the list, image and background colour have defaults.
 */
package com.zomato.chatsdk.activities

import com.zomato.chatsdk.chatuikit.data.ActionableButton
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class ActionInputBottomSheetType1Data(
    val title: TextData?,
    val message: TextData?,
    val listData: List<UniversalRvData>? = null,
    val actionableButtons: List<ActionableButton>?,
    val primaryAction: ButtonData?,
    val image: ImageData? = null,
    val bgColor: ColorData? = null,
) : Serializable {
    /**
     * Written out by hand in declaration order, so a property added to the constructor will not
     * show up in this string unless it is added here too.
     */
    override fun toString(): String {
        return "ActionInputBottomSheetType1Data(title=$title, message=$message, listData=$listData, actionableButtons=$actionableButtons, primaryAction=${primaryAction}" +
                ", image=$image, bgColor=$bgColor)"
    }

}
