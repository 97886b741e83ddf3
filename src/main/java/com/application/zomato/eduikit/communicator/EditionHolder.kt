/*
 * Keeps one process-wide, mutable BaseEdition reference that stays null until some caller assigns
 * it.
 */
package com.application.zomato.eduikit.communicator

import com.application.edition.commons.base.BaseEdition

object EditionHolder {
    var edition: BaseEdition? = null
}
