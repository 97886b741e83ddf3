package com.zomato.reviewsFeed.feedback.snippets.data

import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import java.io.Serializable

/**
 * The checkbox card under the rating card; kept hidden (isLayoutVisible false) when the rating has
 * no bottom container, so the rating group always has the same rows.
 */
class FeedbackCheckboxSnippetData(
    val checkBoxData: CheckBoxData? = null,
    val checkBoxIcon: IconData? = null,
    override var spacingConfiguration: SpacingConfiguration? = null,
    override var topRadius: Float? = null,
    override var bottomRadius: Float? = null,
    var isLayoutVisible: Boolean = true
) : UniversalRvData, SpacingConfigurationHolder, CornerRadiusHolder, Serializable {

    // The renderer reads these names.
    val isVisible: Boolean get() = isLayoutVisible
    val suffixIcon: IconData? get() = checkBoxIcon
}
