/*
 * Describes one section of a chat item-selection list: an optional header, the ItemSelectionV2Data
 * snippets under it, spacing and a background color, and it can be shown as a recycler item.
 */
package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.SpacingConfigData
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

import java.io.Serializable

/**
 * All fields default to null. Java serialization also needs each non-null field's type to be
 * Serializable.
 */
data class ChatItemSelectionSectionData(
    val headerContainerData: HeaderContainerData? = null,
    val itemSelectionSnippetsData: List<ItemSelectionV2Data>? = null,
    val spacingConfigData: SpacingConfigData? = null,
    override var bgColor: ColorData? = null,
    override val id: String? = null
) : Serializable, UniversalRvData, BackgroundColorHolder, IdentifiableData
