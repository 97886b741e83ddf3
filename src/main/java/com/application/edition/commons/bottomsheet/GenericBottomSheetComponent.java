/*
 * Empty interface; Hilt_GenericBottomSheet casts its generated component to this type.
 */
package com.application.edition.commons.bottomsheet;

public interface GenericBottomSheetComponent {
}
