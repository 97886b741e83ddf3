/*
 * Holds the data for one expandable payment option. It has required identity and display fields
 * and optional texts, colours and input settings. It also has mutable view state, such as
 * expansion, entered text, error visibility and corner clipping, all in one Serializable data
 * class.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * Six parameters have no default and must be passed: id, status, imageUrl, title, type and
 * paymentCategory. The var properties are constructor parameters, so they take part in the
 * generated equals and hashCode. Changing showExpanded or inputText therefore changes an
 * instance's hash while it sits in a hash-based set or map. Java serialization also writes
 * marginConfigLayoutData when it is non-null.
 */
data class ExpandablePaymentOption(
    val id: Long,
    val submitText: String? = null,
    val expandableDescription: String? = null,
    val expandableSubtitle: String? = null,
    val expandableSubtitleColor: String? = null,
    val regex: String? = null,
    val descriptionImage: String? = null,
    var showErrorMessage: Boolean = false,
    val errorMessage: String? = null,
    val countryFlag: String? =  null,
    val countryCode: String? = null,
    val action: String? = null,
    val inputDigits: String? = null,
    val status: Boolean,
    val imageUrl: String?,
    val title: String?,
    val type: String?,
    val paymentCategory: String?,
    var showExpanded: Boolean = false,
    val showCountryFlag: Boolean = false,
    var inputText: String? = null,
    val inputHint: String? = null,
    val parentDescription: String? = null,
    val parentSubtitleColor: String? = null,
    val parentSubtitle: String? = null,
    val parentDescriptionColor: String? = null,
    val showRefreshLoader: Boolean? =null,
    val sectionTitle: String? = null,
    var shouldShowDivider: Boolean = false,
    var shouldClipTopBottom: Boolean = false,
    var shouldClipBottom: Boolean = false,
    var shouldClipTop: Boolean = false,
    var noClip: Boolean = false,
    var cornerRadius: Float?= null,
    var strokeWidth: Int? = null,
    val marginConfigLayoutData: LayoutConfigData? = null,
    val descriptionColor: String? = null,
    val descriptorText: String? = null,
    val secondaryText: String? = null,
    val hasSecondaryText: Boolean = false,
    val tertiaryText: String? = null,
) : Serializable
