/*
 * Handles a chosen interactive option. An ItemSelectionBottomSheetComponentData with a
 * bottom-sheet component opens a bottom sheet built from that component. Any other value is
 * submitted as a form snippet together with the parent message.
 */
package com.zomato.chatsdk.activities.helpers

import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment
import com.zomato.chatsdk.chatcorekit.network.response.ActionButton
import com.zomato.chatsdk.chatcorekit.network.response.BottomSheetDataTypeV1
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatuikit.data.ItemSelectionBottomSheetComponentData
import com.zomato.chatsdk.chatuikit.data.ZiaBaseChatBubbleDataInterface

class ZiaGenericInteractiveOptionAction(
    private val data: Any,
    private val parentMessageData: ZiaBaseChatBubbleDataInterface,
    private val selectedSnippetData: Any
) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(mainFragment: ChatMainWindowFragment) {
        val finalData = data
        val finalParentMessageData = parentMessageData
        val finalSelectedSnippetData = selectedSnippetData

        mainFragment.run {
            if (finalData is ItemSelectionBottomSheetComponentData) {
                // apply returns its non-null receiver, so the submitFormSnippet fallback after ?:
                // runs only when bottomSheetComponent is null. A component of this class with no
                // sheet is therefore submitted just like any other data.
                finalData.bottomSheetComponent?.apply {
                    // The sheet gets selectedSnippetData as its select object, while both submit
                    // paths pass data itself.
                    mainFragment.showBottomSheet(
                        bottomSheetData = BottomSheetDataTypeV1(
                            title = title,
                            subtitle = subtitle,
                            buttons = buttons?.map {
                                // Each component button becomes an ActionButton whose
                                // ChatBaseAction copies the type and data of its buttonAction,
                                // both null when it has none. A null buttons list stays null.
                                ActionButton(
                                    button = it.button,
                                    action = ChatBaseAction(
                                        actionType = it.buttonAction?.actionType,
                                        actionData = it.buttonAction?.actionData
                                    )
                                )
                            },
                            bottomSheetType = bottomSheetType,
                            listData = listData,
                            submitAction = submitAction,
                            image = image,
                            bgColor = bgColor
                        ),
                        parentMessage = finalParentMessageData,
                        selectObject = finalSelectedSnippetData
                    )
                } ?: mainFragment.submitFormSnippet(
                    parentMessage = finalParentMessageData,
                    selectedObject = finalData
                )
            } else {
                mainFragment.submitFormSnippet(
                    parentMessage = finalParentMessageData,
                    selectedObject = finalData
                )
            }
        }
    }
}
