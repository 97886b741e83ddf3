/*
 * Supplies the profile's generic listing with its request, header, rows and shimmer rows, and
 * passes ProfileRepository to the base view model for loading. Each response mapper accepts a null
 * response and hands null-safe fields to SnippetCurator, which builds the header and list items.
 */
package com.application.zomato.gooutandroid.profile

import com.application.edition.commons.genericListing.BaseGenericListingViewModel
import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.shimmer.side_menu.EdSideMenuShimmerData
import com.application.zomato.eduikit.shimmer.typegeneric.EdImageTextSnippetTypeGShimmerData
import com.application.zomato.eduikit.toolbar.searchToolbar.SearchToolbarData
import com.application.zomato.eduikit.utils.GenericHeaderData
import com.quavaren.snippetregistrykt.protos.ApiCommonData
import com.quavaren.snippetregistrykt.protos.ProfileRequest
import com.quavaren.snippetregistrykt.protos.ProfileResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import javax.inject.Inject

class ProfileViewModel @Inject constructor(
    repository: ProfileRepository) : BaseGenericListingViewModel<ProfileRequest,ProfileResponse>(repository) {

    /**
     * The billboard and navigation header are built from their own snippets, while the fallback
     * toolbar is derived from the whole header_data, which is null when the response is null.
     */
    override fun getHeaderData(response: ProfileResponse?): GenericHeaderData {
        return GenericHeaderData(
            billboardSnippetData = SnippetCurator.getInstance()
                .buildBillboard(response?.header_data?.billboard_snippet),
            toolbarSnippetData = SnippetCurator.getInstance()
                .buildNavigationHeader(response?.header_data?.navigation_header_snippet),
            fallbackToolbarData = SearchToolbarData.fromHeaderWithDefaults(response?.header_data)
        )
    }

    /**
     * results may be null here, and SnippetCurator decides what that yields.
     */
    override fun getItems(response: ProfileResponse?): List<UniversalRvData> {
        return SnippetCurator.getInstance().curateLayouts(response?.results)
    }

    /**
     * Returns eight shimmer rows: one side-menu shimmer followed by seven type-G image-text
     * shimmers, with a new instance for each row.
     */
    override fun getInitialItems(): List<UniversalRvData> {
        val items = mutableListOf<UniversalRvData>()
        items.add(EdSideMenuShimmerData())
        items.add(EdImageTextSnippetTypeGShimmerData())
        items.add(EdImageTextSnippetTypeGShimmerData())
        items.add(EdImageTextSnippetTypeGShimmerData())
        items.add(EdImageTextSnippetTypeGShimmerData())
        items.add(EdImageTextSnippetTypeGShimmerData())
        items.add(EdImageTextSnippetTypeGShimmerData())
        items.add(EdImageTextSnippetTypeGShimmerData())
        return items
    }

    /**
     * The load map is ignored, so every request is a default ProfileRequest with no
     * caller-supplied fields.
     */
    override fun createRequest(load: Map<String, String>?): ProfileRequest {
        return ProfileRequest()
    }

    /**
     * A null response gives null common data.
     */
    override fun getCommonData(response: ProfileResponse?): ApiCommonData? {
        return response?.api_common_data
    }
}
