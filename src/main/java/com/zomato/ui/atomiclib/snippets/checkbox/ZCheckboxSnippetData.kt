/*
 * Row model for the checkbox snippet. It pairs the checkbox content with optional spacing and an
 * optional id, so list code can space and identify the row.
 */
package com.zomato.ui.atomiclib.snippets.checkbox

import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

data class ZCheckboxSnippetData(
    val checkBoxData: ZCheckboxData,
    override val spacingConfiguration: SpacingConfiguration?,
    override val id: String? = null
) : SpacingConfigurationHolder, UniversalRvData, IdentifiableData
