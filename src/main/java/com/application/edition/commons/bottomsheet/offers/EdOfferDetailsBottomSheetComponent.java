/*
 * Empty interface that Hilt_EdOfferDetailsBottomSheet casts its generated component to.
 */
package com.application.edition.commons.bottomsheet.offers;

public interface EdOfferDetailsBottomSheetComponent {
}
