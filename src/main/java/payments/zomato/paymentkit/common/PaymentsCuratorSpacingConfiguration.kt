/*
 * Supplies pixel spacing for each side by resolving the four stored dimension resource ids through
 * ResourceUtils on every getter call, not once at construction.
 */
package payments.zomato.paymentkit.common

import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

class PaymentsCuratorSpacingConfiguration(
    private val spacingLeft: Int,
    private val spacingRight: Int,
    private val spacingTop: Int,
    private val spacingBottom: Int,
) : SpacingConfiguration {
    override fun getLeftSpacing(): Int = ResourceUtils.getDimensionPixelOffset(spacingLeft)

    override fun getRightSpacing(): Int = ResourceUtils.getDimensionPixelOffset(spacingRight)

    override fun getBottomSpacing(): Int = ResourceUtils.getDimensionPixelOffset(spacingBottom)

    override fun getTopSpacing(): Int = ResourceUtils.getDimensionPixelOffset(spacingTop)
}
