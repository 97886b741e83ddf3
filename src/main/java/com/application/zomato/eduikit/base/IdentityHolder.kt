/*
 * Lets a type expose its toggle button data, which may be null.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.base.atoms.EdToggleButtonData

interface IdentityHolder {
    val toggleButtonData: EdToggleButtonData?
}
