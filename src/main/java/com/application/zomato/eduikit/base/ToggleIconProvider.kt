/*
 * Exposes one read-only, nullable EdToggleIconData property.
 */
package com.application.zomato.eduikit.base

import com.application.zomato.eduikit.base.atoms.EdToggleIconData

interface ToggleIconProvider {
    val toggleIconData: EdToggleIconData?
}
