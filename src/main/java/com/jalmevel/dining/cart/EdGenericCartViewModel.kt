/*
 * Turns cart snippet responses into list items and gives each V3ImageTextSnippetDataType66 item a
 * dimen_16 padding on every side. The Factory lets a ViewModelProvider build it with the cart
 * manager, actions helper and optional init model, which go straight to GenericCartViewModel.
 * mapSnippets overrides the parent's mapping: ChatSdkInitConfig.transformSnippets drives the work,
 * SnippetListMapper converts each snippet, and then the padding is set on the result.
 */
package com.jalmevel.dining.cart

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.application.zomato.district.R
import com.jalmevel.dining.utils.SnippetListMapper
import com.google.android.gms.internal.measurement.v
import com.zomato.cartkit.genericcartV2.GenericCartActions
import com.zomato.cartkit.genericcartV2.GenericCartInitModel
import com.zomato.cartkit.genericcartV2.GenericCartManager
import com.zomato.cartkit.genericcartV2.GenericCartViewModel
import com.zomato.chatsdk.init.ChatSdkInitConfig
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type66.V3ImageTextSnippetDataType66
import com.zomato.ui.lib.snippets.SnippetResponseData

class EdGenericCartViewModel(
    repository: GenericCartManager,
    paymentHelper: GenericCartActions,
    initModel: GenericCartInitModel?
) : GenericCartViewModel(repository, paymentHelper, initModel) {

    /**
     * Keeps the constructor arguments so the view model can be rebuilt through a
     * ViewModelProvider.
     */
    class Factory(val repo: GenericCartManager, val paymentHelper: GenericCartActions, val initModel: GenericCartInitModel?) : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, and each request builds a new EdGenericCartViewModel from the
            // stored arguments.
            return EdGenericCartViewModel(repo, paymentHelper, initModel) as T
        }
    }
   override fun List<SnippetResponseData>?.mapSnippets(): List<UniversalRvData>? {
      val data = this
      // Each snippet is mapped on its own; without a config there is nothing to show
      val list = v.a?.let { config ->
         ChatSdkInitConfig.transformSnippets(config, data, { snippet: SnippetResponseData -> SnippetListMapper.convertSnippets(listOf(snippet)) }, 474)
      }
      // Padding is set on the mapped items themselves, so the returned list carries it, and a null
      // list skips this step and returns null.
      list?.forEach { mData ->
         if (mData is V3ImageTextSnippetDataType66)
            mData.setLayoutConfigData(LayoutConfigData(paddingRight = R.dimen.dimen_16, paddingLeft = R.dimen.dimen_16, paddingTop = R.dimen.dimen_16, paddingBottom = R.dimen.dimen_16))
      }
      return list
   }
}
