/*
 * Supplies the shared footer component with its data and its visibility, both read from the dining
 * search fragment's view model.
 */
package com.zomato.dining.search.view

import com.application.zomato.district.R
import com.zomato.android.zcommons.footer.FooterProviderType2
import com.zomato.ui.atomiclib.utils.rv.adapter.base.UniversalFooterViewRenderer
import com.zomato.ui.lib.organisms.snippets.footer.FooterSnippetType2Data

class FooterProvider(private val fragment: DiningSearchV14Fragment) : FooterProviderType2() {
    override fun getFooterData(): UniversalFooterViewRenderer.FooterData {
        // Uses the view model's footer data when it is set. When it is null, falls back to a
        // footer that holds only the brand logo drawable.
        return fragment.getViewModel().let { viewModel ->
            viewModel.footerData ?: FooterSnippetType2Data(
                brandLogo = R.drawable.zomato_footer_logo
            )
        }
    }

    override fun shouldShowFooter(): Boolean {
        return fragment.let {
            // The footer is shown only when hasMore is false and the view model also allows it.
            // While more results can still load, it stays hidden.
            !it.getViewModel().hasMore && it.getViewModel().shouldShowFooter()
        }
    }
}
