/*
 * Exposes one nullable text shown as the right-side info title.
 */
package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.text.TextData

interface RightInfoTitleProvider {
    val rightInfoTitle: TextData?
}
