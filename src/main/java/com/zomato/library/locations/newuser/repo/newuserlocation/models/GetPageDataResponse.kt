package com.zomato.library.locations.newuser.repo.newuserlocation.models

import com.zomato.android.locationkit.data.ZomatoLocation
import com.zomato.android.locationkit.data.AddressTemplate
import com.zomato.commons.ZLatLng
import com.zomato.library.locations.newuser.utils.AddressTemplateCuratedData
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData

/** The new-user location page for a location: the page, or why it could not be had. */
sealed class GetPageDataResponse {

    /** [errorCode] is the HTTP code when there was one. */
    data class Error(
        val errorCode: Int? = null,
        val errorMessage: String? = null
    ) : GetPageDataResponse()

    /**
     * The page: its title, the map card, the address form and the location it is for. The page
     * state reads the title as [pageTitle] and the location as [location].
     */
    class PageData(
        val title: String = "",
        val mapData: MapData? = null,
        val addressData: AddressData,
        val userLocationCoordinate: ZomatoLocation? = null,
        val primaryCta: ButtonData? = null,
        val activateAddressFormOnLoad: Boolean = false
    ) : GetPageDataResponse() {

        val pageTitle: String get() = title

        val location: ZomatoLocation? get() = userLocationCoordinate

        /** The card over the map: the picked place and the button to change it. */
        open class MapData(
            val header: TextData? = null,
            val leftIcon: IconData? = null,
            val title: TextData? = null,
            val subtitle: TextData? = null,
            val rightButton: ButtonData? = null,
            val locationMapFooter: Any? = null,
            val latLng: ZLatLng? = null,
            val gradientData: GradientColorData? = null
        ) {
            val startIcon: IconData? get() = leftIcon

            val endButton: ButtonData? get() = rightButton
        }

        /** The map card as the page response builds it. */
        class MapData2(
            header: TextData? = null,
            leftIcon: IconData? = null,
            title: TextData? = null,
            subtitle: TextData? = null,
            rightButton: ButtonData? = null,
            locationMapFooter: Any? = null,
            latLng: ZLatLng? = null,
            gradientData: GradientColorData? = null
        ) : MapData(header, leftIcon, title, subtitle, rightButton, locationMapFooter, latLng, gradientData)

        /**
         * The address form: its header, the template its fields come from and the fields built
         * from it. [isComplete] is recomputed as the fields are filled.
         */
        class AddressData(
            val header: TextData? = null,
            val template: AddressTemplate? = null,
            val curatedData: AddressTemplateCuratedData? = null,
            var isComplete: Boolean = false
        ) {
            constructor(
                header: TextData? = null,
                template: AddressTemplate? = null,
                curatedData: AddressTemplateCuratedData? = null,
                isAddressSearchCta: Boolean? = null
            ) : this(header, template, curatedData, isAddressSearchCta ?: false)

            val pageInfo: TextData? get() = header

            val addressTemplate: AddressTemplate? get() = template
        }

        /** A button of the page with its data. */
        class ButtonSection(val buttonData: ButtonData? = null)
    }
}
