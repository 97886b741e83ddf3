package com.zomato.dining.commons.ui

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.data.radiobutton.RadioButtonData
import com.zomato.ui.atomiclib.data.radiobutton.ZRadioButtonData
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.ImageTextSnippetDataType36
import com.zomato.ui.lib.organisms.snippets.imagetext.type36.Type36ItemView
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.organisms.snippets.multilineTextSnippets.type1.MultilineTextSnippetDataType1
import com.zomato.ui.lib.snippets.SnippetResponseData

/** Helpers that convert [SnippetItemListResponse] payloads into recyclerview item lists. */
object DiningSnippetCurator {

    /**
     * This one list is shared by every caller for the life of the process.
     */
    @JvmField
    val sharedList = ArrayList<Any>()

    fun addHorizontalSnippet(
        snippetData: SnippetItemListResponse,
        list: ArrayList<UniversalRvData>,
        snippetLiveData: MutableLiveData<Any>?,
    ) {
        val items = ArrayList<UniversalRvData>()

        val spanCount = Type36ItemView.getSpanCount(snippetData?.itemList)
        val hasRating = Type36ItemView.hasRating(snippetData?.itemList)

        // The title with the most characters is shared with every item so all cards can size to
        // it. For titles of lengths 3, 12 and 7 every item gets the 12-character text, and an
        // empty list yields "".
        val longestTitleText = snippetData?.itemList
            ?.maxByOrNull { (it as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text?.length ?: 0 }
            ?.let { (it as? ImageTextSnippetDataType36)?.bottomContainer?.titleData?.text }
            ?: ""

        // Items that are not ImageTextSnippetDataType36 are dropped, so the horizontal row can
        // hold fewer entries than itemList.
        snippetData?.itemList?.forEach { item ->
            (item as? ImageTextSnippetDataType36)?.let { data ->
                data.subTitle4Visibility = spanCount
                data.shouldShowRatingView = hasRating
                data.longestTitleText = longestTitleText
                items.add(data)
            }
        }
        // The title goes into the list before the horizontal row, so it renders above it.
        addTitleSnippet(snippetData, list, snippetLiveData = snippetLiveData)
        list.add(HorizontalRvData(items))
    }

    fun addMultilineSnippet(
        snippetData: SnippetItemListResponse,
        snippetResponse: SnippetResponseData,
        universalList: ArrayList<UniversalRvData>,
    ) {
        val items = mutableListOf<UniversalRvData>()
        snippetData.itemList?.forEach {
            if (it is MultilineTextSnippetDataType1) {
                it.bgColor = snippetData.bgColor
                it.shouldAddOffset = snippetResponse.snippetConfig?.shouldAddOffset
                items.add(it)
            }
        }
        // A title row is added when either the title text or the title image URL is non-empty.
        if (!TextUtils.isEmpty(snippetData.titleData?.text) ||
            !TextUtils.isEmpty(snippetData.titleImage?.url)
        ) {
            addTitleSnippet(
                snippetData,
                universalList,
                bgColor = snippetData.bgColor,
                layoutConfig = LayoutConfigData().apply {
                    marginTop = R.dimen.sushi_spacing_page_side
                    marginBottom = R.dimen.sushi_spacing_page_side
                },
            )
        }

        // The bottom-border check uses the raw itemList size, which counts items that are not
        // BorderHolder as well.
        val itemListSize = snippetData.itemList?.size ?: 0
        snippetResponse.snippetConfig?.border?.let { borderData ->
            snippetData.itemList?.forEachIndexed { index, item ->
                (item as? BorderHolder)?.let { data ->
                    val border = borderData
                    // Only the first item can get a top border, and only when the response has no
                    // title. Only the last item can get a bottom border. Left and right default to
                    // true when the config omits them.
                    data.border = Border(
                        width = border.width,
                        colors = border.colors,
                        radius = border.radius,
                        config = Border.Config(
                            left = border.config?.left ?: true,
                            right = border.config?.right ?: true,
                            top = (index == 0 &&
                                    snippetData.titleData == null &&
                                    border.config?.top == true),
                            bottom = (index == itemListSize - 1 && border.config?.bottom == true),
                        ),
                    )
                }
            }
        }

        // A separator is added only when it declares a type, and it lands between the title and
        // the items.
        snippetData.separator?.let { separator ->
            if (separator.snippetConfigSeparatorType != null) {
                addSeparator(universalList, separator)
            }
        }

        // Items are appended last, after the title and separator, so the border mutations above
        // are already applied to them.
        universalList.addAll(items)
    }

    fun addRadioButtonSnippet(
        snippetItemListResponse: SnippetItemListResponse,
        universalList: ArrayList<UniversalRvData>,
    ) {
        // The title row is added only when titleData is present. Unlike the multiline case, an
        // image-only title is not shown.
        snippetItemListResponse.titleData?.let {
            addTitleSnippet(
                snippetItemListResponse,
                universalList,
                bgColor = snippetItemListResponse.bgColor,
                layoutConfig = LayoutConfigData(
                    0,
                    0,
                    0,
                    0,
                    R.dimen.sushi_spacing_extra,
                    R.dimen.sushi_spacing_page_side,
                ),
            )
        }

        val items = mutableListOf<UniversalRvData>()
        // Only RadioButtonData entries become rows, each wrapped with the response id. An empty or
        // null itemList adds nothing.
        snippetItemListResponse.itemList?.let { itemList ->
            if (itemList.isNotEmpty()) {
                itemList.forEach {
                    (it as? RadioButtonData)?.let { radioButtonData ->
                        ZRadioButtonData(radioButtonData, snippetItemListResponse.id).apply {
                            layoutConfigData = LayoutConfigData(
                                0,
                                R.dimen.sushi_spacing_mini,
                                R.dimen.sushi_spacing_macro,
                                R.dimen.sushi_spacing_page_side,
                            )
                            items.add(this)
                        }
                    }
                }
            }
        }
        universalList.addAll(items)
    }
}
