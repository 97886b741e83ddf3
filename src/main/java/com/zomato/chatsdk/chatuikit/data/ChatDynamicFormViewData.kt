/*
 * Serializable wrapper around the list of view items that make up a dynamic form.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

data class ChatDynamicFormViewData(val viewList: List<UniversalRvData>) : Serializable
