/*
 * Routes each changed value to one of four screens, chosen by the integer kind fixed at
 * construction. Kind 0 rebuilds a generic form activity from a form response, 1 binds a secondary
 * button on an address-save fragment, 2 passes a bottom message to the location search host's
 * address presenter, and any other kind shows a string as a long toast on a wallet cart fragment.
 * The target is cast to the class its kind expects, so a mismatched target and kind throw a
 * ClassCastException on the first change. For kind 0 the steps run in order: page-load action,
 * form values, adapter rows, then checkbox, bottom button and header.
 */
package com.zomato.android.zcommons.genericForm

import com.zomato.chatsdk.init.ChatSdkInitConfig
import android.view.View
import android.widget.Toast

import com.application.zomato.district.R
import com.application.zomato.gooutandroid.init.atomic.UIKitDataTrackerProviderImpl
import com.google.android.gms.internal.measurement.v
import com.zomato.android.locationkit.data.MessageData
import com.zomato.commons.helpers.CollectionHelper
import com.zomato.library.locations.address.v2.views.SaveAddressFragment
import com.zomato.library.locations.search.ui.LocationSearchFragment
import com.zomato.lifecycle.Observer2
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicInitHelper
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.data.PagingUtils
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.BorderHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.CornerRadiusHolder
import com.zomato.ui.atomiclib.utils.rv.interfaces.HighlightDataHolder
import com.zomato.ui.lib.data.dropdown.ZDropdownLayoutData
import com.zomato.ui.lib.data.formfieldtype2.FormFieldDataType2
import com.zomato.ui.lib.data.textfield.TextFieldData
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.crystal.data.OpenGalleryActionData
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetDataType13
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ImageTextSnippetDataType19
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.IndicatorPosition
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvData
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.snippets.SnippetResponseData
import com.zomato.walletkit.wallet.cart.ZWalletCartFragment

import java.util.Collections

/**
 * The target is stored as Any?, and onChanged casts it by kind alone, so each kind must be given a
 * target of the matching class.
 */
class ObserverDispatcher(val target: Any?, val kind: Int) : Observer2<Any?> {
    /**
     * Each branch reads value as the type its kind expects, casting with a nullable type so that a
     * null value passes the cast.
     */
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                // A null response passes this cast and leaves every later step with null data,
                // which hides the checkbox and bottom button containers. A null or wrong-class
                // target throws on the next line.
                val response = value as GenericFormResponse?
                val activity = target as BaseGenericFormActivity
                activity.viewModel?.apply {
                    // If the action type is dismiss_page, the dismiss flag is set before the
                    // action itself is posted, so observers of the flag hear of it first.
                    response?.pageLoadAction?.let { pageLoadAction ->
                        if (pageLoadAction.actionType == "dismiss_page") dismissPageLiveData.setValue(
                            true
                        )
                        // Posted for every action type, dismiss_page included.
                        pageLoadActionLiveData.setValue(pageLoadAction)
                    }
                }
                val data = response?.response
                // The tap is tracked only when a UI kit provider is registered, and the data
                // passed may be null.
                AtomicInitHelper.uiKitProvider?.let {
                    UIKitDataTrackerProviderImpl.trackTap(data)
                }
                activity.viewModel.apply {

                    val items = data?.items
                    // Cleared before collecting, so no values from an earlier response remain. The
                    // checkbox and thumb URL entries written further down come after the clear and
                    // are kept.
                    inputValues.clear()
                    // When items is null, nothing is collected and inputValues stays empty.
                    items?.size?.let { size ->
                        for (index in 0 until size) {
                            val response =
                                CollectionHelper.getIndexOfCollection(index, items)
                            collectFormValues(response?.snippetData)

                        }
                    }
                }
                // The rows are replaced only when an adapter exists. Null rows are filtered out
                // both before and after they are built.
                activity.adapter?.let { adapter ->
                    adapter.replaceItems(
                        ArrayList<UniversalRvData?>().apply {

                            // Each source row becomes zero or more adapter rows. listTemp holds
                            // only this one row.
                            data?.items?.filterNotNull()?.forEach { data->
                                val listTemp = mutableListOf<Any>(data)
                                // Radii, highlight and border are applied only to snippets that
                                // are not item lists. A missing config sets both radii to null.
                                // The highlight is always overwritten, even with null, while a
                                // border already on the snippet is kept and the config's border is
                                // only a fallback.
                                if (data.snippetData !is SnippetItemListResponse<*>) {
                                    (data.snippetData as? CornerRadiusHolder)?.topRadius =
                                        if (data.snippetConfig != null && data.snippetConfig?.topRadius != null) {
                                            // The configured value is treated as dp and converted
                                            // to pixels, then stored as a Float.
                                            ViewUtils2.dpToPx(
                                                data.snippetConfig!!.topRadius!!
                                            ).toFloat()
                                        } else null
                                    (data.snippetData as? CornerRadiusHolder)?.bottomRadius =
                                        if (data.snippetConfig != null && data.snippetConfig?.bottomradius != null) ViewUtils2.dpToPx(
                                            data.snippetConfig!!.bottomradius!!
                                        ).toFloat() else null
                                    (data.snippetData as? HighlightDataHolder)?.highlightData =
                                        data.snippetConfig?.highlightData
                                    (data.snippetData as? BorderHolder)?.border =
                                        (data.snippetData as? BorderHolder)?.border ?: data.snippetConfig?.border
                                }
                                // A fresh list for each source row. Whether it ends up empty
                                // decides, further down, whether the row's own output or the
                                // fallback is used.
                                val finalList = ArrayList<UniversalRvData?>()
                                listTemp.forEachIndexed { _ , item ->
                                    val data = item as SnippetResponseData
                                    val snippetData = data.snippetData
                                    if (snippetData is SnippetItemListResponse<*>) {
                                        val itemGroup = snippetData
                                        // Only a carousel layout with the type 19 snippet type
                                        // becomes a gallery. Any other item list adds nothing here
                                        // and so takes the fallback path.
                                        if (data.layoutData?.layoutType == "carousel" && data.layoutData?.snippetType == "image_text_snippet_type_19") {
                                            val listOfItem13: ArrayList<ZCarouselGalleryRvDataItem> =
                                                ArrayList()
                                            // Only the first item is checked. A first item of type
                                            // 13 puts the indicator outside the carousel. An empty
                                            // or null list puts it inside.
                                            val isTypeItem13 = itemGroup.itemList?.let { itemList ->
                                                CollectionHelper.getIndexOfCollection(
                                                    0,
                                                    itemList
                                                )
                                            } is ImageTextSnippetDataType13

                                            // Despite its name, this is the initial scroll
                                            // position computed from the paging config. It is 0
                                            // when there is no paging config.
                                            val autoScroll =
                                                data.layoutData?.pagingConfig?.let {
                                                    PagingUtils.getInitialScrollPosition(it)
                                                } ?: 0

                                            val shouldAutoScroll =
                                                data.layoutData?.shouldAutoScroll == true

                                            // These are the image data of the type 19 items in
                                            // list order, with nulls dropped. They are the shared
                                            // image set for gallery actions.
                                            val imageUrls = itemGroup.itemList
                                                ?.filterIsInstance<ImageTextSnippetDataType19>()
                                                ?.map { it.imageData }
                                                ?.mapNotNull { it }
                                                ?.let { ArrayList(it) }

                                            // Only type 19 items are added to the carousel. Items
                                            // of other types, type 13 included, are skipped, so a
                                            // list made only of type 13 items gives a carousel
                                            // with no items.
                                            itemGroup.itemList?.forEach {
                                                (it as? ImageTextSnippetDataType19)?.let { item19 ->
                                                    // An open_gallery action without data gets the carousel images and this item's index
                                                    val updatedItem = if (item19.clickAction?.actionType == "open_gallery"
                                                        && item19.clickAction?.actionData == null
                                                    ) {
                                                        // The copy gets a full gallery action. For images A,
                                                        // B and C, the second item gets index 1. indexOf
                                                        // returns the first match, so a repeated image gets
                                                        // the index of its first copy, and an item with no
                                                        // image gets -1. The original item is then passed to
                                                        // extractAndSaveBaseTrackingData on the copy.
                                                        item19.copy(
                                                            clickAction = ActionItemData(
                                                                actionType = "open_gallery",
                                                                actionData = OpenGalleryActionData(
                                                                    images = imageUrls?.let { urls ->
                                                                        Collections.unmodifiableList(urls)
                                                                    },
                                                                    index = imageUrls?.indexOf(item19.imageData)
                                                                )
                                                            )
                                                        ).apply { extractAndSaveBaseTrackingData(item19) }
                                                    } else item19

                                                    // Every carousel entry gets the same widget id,
                                                    // type_19.
                                                    listOfItem13.add(
                                                        ZCarouselGalleryRvDataItem(
                                                            widgetId = "type_19",
                                                            item = updatedItem
                                                        )
                                                    )
                                                }
                                            }

                                            // Here position is always 0, because finalList is new
                                            // for each row and this is its first add.
                                            finalList.add(
                                                ZCarouselGalleryRvData(
                                                    items = listOfItem13,
                                                    shouldAutoScroll = shouldAutoScroll,
                                                    initialScrollPosition = autoScroll,
                                                    indicatorPosition = if (isTypeItem13) {
                                                        IndicatorPosition.outside
                                                    } else {
                                                        IndicatorPosition.inside
                                                    },
                                                    retainedPositionId = itemGroup.retainedPositionId,
                                                    bgColor = itemGroup.bgColor,
                                                    dynamicItemWidth = data.layoutData?.pagingConfig,
                                                    position = finalList.size,
                                                    bottomRightTag = itemGroup.bottomRightTag,
                                                    autoScrollDuration = data.layoutData?.autoScrollDuration?.toLong(),
                                                    initialAutoScrollDelay = data.layoutData?.initialAutoScrollDelay?.toLong(),
                                                    itemSpacing = R.dimen.sushi_spacing_loose,
                                                    withIndicator = true
                                                )
                                            )
                                        }

                                    } else if (snippetData is EmptySnippetData) {
                                        // Empty snippets are added unchanged.
                                        finalList.add(snippetData)
                                    } else if (snippetData is FormFieldDataType2) {
                                        val dataType2 = snippetData
                                        // Each field gets corner values by its place in the list.
                                        // The first field gets sushi_spacing_base on top and later
                                        // fields get sushi_spacing_loose. A single field is both
                                        // first and last, so it gets base on top and mini on the
                                        // bottom.
                                        dataType2.inputFields?.forEachIndexed { index, formField ->
                                            val topRadius = if (index == 0) {
                                                R.dimen.sushi_spacing_base
                                            } else {
                                                R.dimen.sushi_spacing_loose
                                            }
                                            // Only the last index gets sushi_spacing_mini on the
                                            // bottom. Every other field gets sushi_spacing_femto.
                                            // Null entries are skipped through the safe casts but
                                            // still count toward the index.
                                            val bottomRadius = if (dataType2.inputFields?.let { index == it.lastIndex } == true) {
                                                R.dimen.sushi_spacing_mini
                                            } else {
                                                R.dimen.sushi_spacing_femto
                                            }
                                            (formField?.formFieldData as? TextFieldData)?.setLayoutConfigData(
                                                LayoutConfigData(
                                                    topRadius,
                                                    bottomRadius,
                                                )
                                            )
                                            (formField?.formFieldData as? ZDropdownLayoutData)?.setLayoutConfigData(
                                                LayoutConfigData(
                                                    topRadius,
                                                    bottomRadius,
                                                )
                                            )
                                        }
                                        // The snippet is added after its fields are configured, so
                                        // the adapter sees the new corner values.
                                        finalList.add(snippetData)
                                    }
                                }
                                // Rows that produced nothing of their own, such as plain snippets
                                // that are not lists, empty snippets or type 2 form fields, are
                                // curated whole by the shared snippet curator (ChatSdkInitConfig,
                                // given the app's provider). Whatever rows it makes are added in
                                // their place. If the provider is absent or makes none, the row is
                                // dropped.
                                if (finalList.isNotEmpty()) {
                                    addAll(finalList)
                                } else {
                                    (v.a)?.let { trackingProvider ->
                                        ChatSdkInitConfig.buildItems(trackingProvider, listTemp).let { trackingDataList ->
                                            if (trackingDataList.isNotEmpty()) {
                                                addAll(trackingDataList)
                                            }
                                        }
                                    }
                                }
                            }

                        }.filterNotNull()
                    )
                }
                // Shows the checkbox and seeds its value. A null isChecked leaves the box
                // unchecked but stores the string "null" under the checkbox id.
                data?.checkboxData?.let { checkboxData ->
                    activity.checkBoxContainer?.visibility = View.VISIBLE
                    activity.checkBox?.isChecked = checkboxData.isChecked == true
                    activity.viewModel.inputValues[checkboxData.id] =
                        checkboxData.isChecked.toString()
                    checkboxData.title?.let {
                        activity.checkBoxTitleView?.let { titleView ->
                            ViewUtils2.setTextData(
                                titleView,
                                ZTextData.Companion.build(16, it)
                            )
                            // Tapping the title goes to the kind 0 button listener with the
                            // activity as its target.
                            titleView.setOnClickListener(GenericFormButtonClickListener(activity, 0))
                        }
                    }
                    // The listener is attached after the checked state is set, so this listener
                    // does not receive the initial assignment.
                    activity.checkBox?.setOnCheckedChangeListener(
                        GenericFormCheckedChangeListener(activity, checkboxData)
                    )
                } ?: run {
                    // Hidden when there is no checkbox data, which includes a null response.
                    activity.checkBoxContainer?.visibility = View.GONE
                }
                data?.bottomButton?.let { bottomButton ->
                    activity.bottomButtonContainer?.visibility = View.VISIBLE
                    // The bottom button's data is bound through the activity, with false as the
                    // second argument.
                    activity.updateSubmitButton(bottomButton.buttonData, false)
                } ?: run {
                    activity.bottomButtonContainer?.visibility = View.GONE
                }
                // A header whose title is null or has empty text shows DEFAULT_TITLE instead.
                data?.header?.let { header ->
                    activity.headerTitleView?.let {
                        ViewUtils2.setTextData(
                            it,
                            ZTextData.Companion.build(
                                35,
                                if (header.title?.text.isNullOrEmpty()) TextData(
                                    BaseGenericFormActivity.DEFAULT_TITLE
                                ) else header.title,
                                textColorAttr = R.attr.color_text_default
                            )
                        )
                    }
                    header.image?.let {
                        // The header image URL, which may be null, is stored under THUMB_URL. It
                        // is written after inputValues was cleared, so it is kept.
                        activity.viewModel.inputValues[BaseGenericFormActivity.THUMB_URL] = it.url
                    }

                }
            }
            1 -> {
                // The button data may be null and is passed on to the bind as it is.
                val btnData = value as ButtonData?
                val obj = target as SaveAddressFragment
                // Nothing is bound unless the fragment is added and its activity exists and is
                // neither finishing nor destroyed.
                if (!obj.isAdded) return

                val activity = obj.getActivity() ?: return
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                val binding = obj.binding
                // Binds with dimen_0 as the second argument.
                binding.secondaryButton.bindButtonData(btnData, R.dimen.dimen_0)
                val binding2 = obj.binding
                // Visibility is read after the bind, so the spacing follows the state the bind
                // left: size130 below the included layout when the button shows, size_75 when it
                // does not.
                if (binding2.secondaryButton.visibility == View.VISIBLE) {
                    val binding3 = obj.binding
                    ViewUtils2.setSpacingDimens(binding3.includedLayout.root, bottom = R.dimen.size130)
                } else {
                    val binding4 = obj.binding
                    ViewUtils2.setSpacingDimens(binding4.includedLayout.root, bottom = R.dimen.size_75)
                }
            }
            2 -> {
                val bottomMsgData = value as MessageData?
                val obj = target as LocationSearchFragment

                // A null host, a null result from get or a null presenter drops the message
                // silently. A null message is passed on unchanged.
                val mHost = obj.mHost
                mHost?.get()?.getAddressPresenter()
                    ?.postBottomMessage(bottomMsgData)
            }
            else -> {
                // Used for every kind other than 0, 1 and 2, negative values included.
                val text = value as String?
                val obj = target as ZWalletCartFragment
                // The same lifecycle checks as kind 1 prevent a toast for a detached fragment or a
                // dying activity.
                if (!obj.isAdded) return

                val activity = obj.getActivity() ?: return
                if (activity.isFinishing || activity.isDestroyed) {
                    return
                }
                // A null or empty string shows nothing.
                if (text == null || text.length == 0) return
                // The fragment's context is used, and the text stays on screen for the long
                // duration.
                Toast.makeText(obj.context, text, Toast.LENGTH_LONG).show()
            }
        }
    }

}
