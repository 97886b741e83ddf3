/*
 * Converts optional footer data into a single recycler view item; the result may be null.
 */
package com.zomato.android.zcommons.genericHeaderFragmentComponents.interfaces

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.footer.FooterData

interface FooterRvDataProvider {
    fun getRvDataFromFooterTypes(footer: FooterData?) : UniversalRvData?
}
