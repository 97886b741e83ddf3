/*
 * Rebind payload whose rating the renderer sets on the snippet's rating view.
 */
package com.zomato.ui.lib.organisms.snippets.crystal.type1

import java.io.Serializable

class ResetRatingPayload(val rating: Int) : Serializable
