/*
 * Empty interface that Hilt_RemindMeBottomSheet casts its generated component to.
 */
package com.application.edition.commons.bottomsheet.remindme;

public interface RemindMeBottomSheetComponent {
}
