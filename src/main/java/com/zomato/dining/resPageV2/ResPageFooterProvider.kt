/*
 * Supplies the restaurant page footer: a fixed type 2 footer holding only the logo drawable, shown
 * unless the page's view model has hideFooter set.
 */
package com.zomato.dining.resPageV2

import com.application.zomato.district.R
import com.zomato.android.zcommons.footer.FooterProviderType2
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data

class ResPageFooterProvider(val fragment: ResPageV2Fragment) : FooterProviderType2() {
    override fun getFooterData(): UniversalFooterViewRenderer.FooterData {
        return FooterSnippetType2Data(null, null, null, null, null, R.drawable.zomato_footer_logo)
    }

    override fun shouldShowFooter(): Boolean {
        // The flag is read on every call rather than cached.
        return !this.fragment.viewModel.hideFooter
    }
}
