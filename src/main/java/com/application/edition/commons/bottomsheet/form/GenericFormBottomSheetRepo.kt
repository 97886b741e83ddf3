/*
 * Declares an injectable repository class that has no state or methods.
 */
package com.application.edition.commons.bottomsheet.form

import javax.inject.Inject

class GenericFormBottomSheetRepo @Inject constructor()
