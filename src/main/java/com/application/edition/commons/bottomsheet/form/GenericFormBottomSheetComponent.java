/*
 * Empty interface that Hilt_GenericFormBottomSheet casts its generated component to.
 */
package com.application.edition.commons.bottomsheet.form;

public interface GenericFormBottomSheetComponent {
}
