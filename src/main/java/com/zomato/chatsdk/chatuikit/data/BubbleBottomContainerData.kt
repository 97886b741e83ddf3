/*
 * Serializable wrapper holding one optional button for a bubble's bottom container.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.button.ButtonData

import java.io.Serializable

data class BubbleBottomContainerData(val buttonData: ButtonData?) : Serializable
