/*
 * Turns one section's payment method into a list of at most one item for the none-eligible
 * adapter. If the section's action is link_wallet or add_vpa and the method type is neither
 * amazon_pay nor amazon_pay_later, it builds an expandable option that carries vpa, payeeName and
 * accountNumber. In every other case it builds a plain payment option. Those three properties are
 * read only when buildItems runs, so callers must set them first. Spacings are resolved once, when
 * the builder is constructed.
 */
package payments.zomato.paymentkit.promoforward.recyclerview.noneeligible

import android.content.res.Resources
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import payments.zomato.paymentkit.paymentmethodsv2.response.SectionDataItem
import payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments.ExpandablePaymentOptionFactory

/**
 * Builds the [NoneEligibleItem] models from [SectionDataItem] model
 *
 * @param sectionData [SectionDataItem] to build the items from
 * @param resources Android resources object
 */
class NoneEligibleItemsBuilder(private val sectionData: SectionDataItem, private val resources: Resources) {
    /**
     * These values reach only the expandable item and may stay null; set them before calling
     * buildItems.
     */
    var vpa: String? = null
    var payeeName: String? = null
    var accountNumber: String? = null
    /**
     * Macro spacing becomes the right spacing and pico spacing the left spacing of whichever item
     * is built.
     */
    private val macroSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_macro).toFloat()
    private val picoSpacing = ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)

    /**
     * Builds the list of [NoneEligibleItem] objects from the section data
     */
    fun buildItems(): ArrayList<NoneEligibleItem> {
        // When the section has no paymentMethodObject, this list is returned empty.
        val items = ArrayList<NoneEligibleItem>()

        sectionData.paymentMethodObject?.let { paymentMethod ->
            val linkXOptions = sectionData.action == "link_wallet" || sectionData.action == "add_vpa"
            val isNotAmazonPay =
                paymentMethod.type != "amazon_pay" && paymentMethod.type != "amazon_pay_later"
            // For example, action "add_vpa" with method type "upi" gives an expandable item, while
            // action "link_wallet" with type "amazon_pay" falls through to a plain option.
            if (linkXOptions && isNotAmazonPay) {
                items.add(
                    NoneEligibleItem.ExpandadedPaymentOptionItem(
                        ExpandablePaymentOptionFactory.create(
                            data = paymentMethod,
                            action = sectionData.action,
                            payeeName = payeeName,
                            vpa = vpa,
                            accountNumber = accountNumber,
                            leftSpacing = picoSpacing,
                            rightSpacing = macroSpacing,
                            isPartialRedemptionAllowed = true
                        )
                    )
                )
            } else {
                // The plain option passes fetchBalanceType false, no selected payment id and
                // stackOptions false, and it ignores vpa, payeeName and accountNumber.
                items.add(
                    NoneEligibleItem.PaymentOptionItem(
                        getPaymentOptionFromData(
                            data = paymentMethod,
                            action = sectionData.action,
                            resources = resources,
                            leftSpacing = picoSpacing,
                            rightSpacing = macroSpacing,
                            fetchBalanceType = false,
                            selectedPaymentId = null,
                            stackOptions = false
                        )
                    )
                )
            }
        }
        return items
    }
}
