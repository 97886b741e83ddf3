/*
 * Converts chat network response models into view data for the chat UI: form buttons, a dynamic
 * form list, and the progress or error dialog shown while a submission is raised. The form path
 * takes each TicketFormData in order, emits an optional header, then one view item per input
 * field, picking the item type from the runtime class of the field content. Attachment and
 * date-range fields reuse buttonDataToFormButton to build their buttons. The dialog builder pulls
 * text, icon and colours from SubmitPopupConfig and falls back to string resources and fixed
 * colours for any part the config leaves null.
 */
package com.zomato.chatsdk.curator

import com.application.zomato.district.R
import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputAttachmentData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputDateRangePickerData
import com.zomato.chatsdk.chatcorekit.network.response.ChatInputTextData
import com.zomato.chatsdk.chatcorekit.network.response.ChatRadioButton5Data
import com.zomato.chatsdk.chatcorekit.network.response.SubmitPopupConfig
import com.zomato.chatsdk.chatcorekit.network.response.TicketFormData
import com.zomato.chatsdk.chatuikit.atoms.data.ChatDateRangePickerViewData
import com.zomato.chatsdk.chatuikit.atoms.data.ChatFormButtonData
import com.zomato.chatsdk.chatuikit.data.ChatDynamicFormViewData
import com.zomato.chatsdk.chatuikit.data.ChatSDKDialogViewData
import com.zomato.chatsdk.chatuikit.helpers.formatDate
import com.zomato.chatsdk.chatuikit.molecules.data.ChatFormButtonItemData
import com.zomato.chatsdk.chatuikit.molecules.data.ChatMediaInputFieldData
import com.zomato.chatsdk.chatuikit.molecules.data.FileUploadProgressViewData
import com.zomato.chatsdk.chatuikit.rv.data.ChatInputTextViewData
import com.zomato.chatsdk.init.ChatSdk
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.radiobutton.type5.ZRadioButton5Data
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemData
import com.zomato.ui.lib.data.ztextview.ZTextViewItemRendererData

/**
 * Copies the picker button's icons, colours and font, and replaces its label with the selected
 * start and end dates, each formatted as d/MM/yy and joined with a spaced hyphen. No action is set
 * on the result.
 */
fun ChatInputDateRangePickerData?.dateRangePickerToFormButton(): ChatFormButtonData {
    return ChatFormButtonData(
        prefixIcon = this?.buttonData?.prefixIcon,
        text = "%s - %s".format(
            (this?.selectedPair?.startDate)?.formatDate("d/MM/yy"),
            (this?.selectedPair?.endDate)?.formatDate("d/MM/yy")

        ),
        color = this?.buttonData?.color,
        font =  this?.buttonData?.font,
        suffixIcon = this?.buttonData?.suffixIcon,
        bgColorData = this?.buttonData?.bgColor,
        borderColorData = this?.buttonData?.borderColor
    )
}

/**
 * Copies the styling and text field by field from the receiver. A null receiver gives a button
 * with every style field null that carries only buttonAction.
 */
fun ButtonData?.buttonDataToFormButton(buttonAction: ChatBaseAction?): ChatFormButtonData {
    return ChatFormButtonData(
        prefixIcon = this?.prefixIcon,
        text = this?.text,
        color = this?.color,
        font =  this?.font,
        suffixIcon = this?.suffixIcon,
        bgColorData = this?.bgColor,
        borderColorData = this?.borderColor,
        action = buttonAction
    )
}

// The form screens map their forms with this
@JvmName("formsToDynamicFormViewData")
fun List<TicketFormData>.toDynamicFormViewData(): ChatDynamicFormViewData = toDynamicFormViewData(this)

/**
 * Produces one flat list for all forms, so the items of each form follow the items of the form
 * before it. Content types other than the four checked here add nothing, and a form with no header
 * and null inputFields adds nothing. An empty formList gives empty view data.
 */
fun toDynamicFormViewData(formList: List<TicketFormData>): ChatDynamicFormViewData {
    val items = mutableListOf<UniversalRvData>()
    formList.forEach { formData ->
        val header = formData.headerText
        val inputFields = formData.inputFields
        val formId = formData.formId
        // The items of each form are gathered in their own list first and then appended in one
        // call, which keeps header-then-fields order inside each form.
        items.addAll(ArrayList<UniversalRvData>().apply {
            // A header is added only when headerText is non-null, styled through ZTextData.build
            // with the header text.
            if (header != null) {
                add(
                    ZTextViewItemRendererData(
                        ZTextViewItemData(
                            ZTextData.build(
                                25,
                                header
                            ),
                            layoutConfigData = LayoutConfigData(0, R.dimen.sushi_spacing_base)
                        )
                    )
                )
            }

            inputFields?.forEach { inputField ->
                val inputFieldData = inputField.content
                // The if-else chain is tested in order, and each field matches at most one branch,
                // so each field adds at most one item.
                if (inputFieldData is ChatInputTextData) {
                    add(
                        ChatInputTextViewData(
                            id = inputField.id,
                            label = inputField.title,
                            hint = inputFieldData.hint,
                            inputType = inputFieldData.inputType,
                            isDisabled = inputFieldData.isDisabled,
                            valueText = inputFieldData.valueText ?: TextData(null),
                            minLines = inputFieldData.minLines,
                            maxLines = inputFieldData.maxLines,
                            helperText = inputField.helpText,
                        )
                    )
                } else if (inputFieldData is ChatInputAttachmentData) {
                    add(
                        ChatMediaInputFieldData(
                            id = inputField.id,
                            label = inputField.title,
                            attachmentChildren = ArrayList<UniversalRvData>().apply {
                                val buttons = inputFieldData.attachmentButtons
                                // Only buttons whose text is non-null become items, so an
                                // attachment field whose buttons all lack text gets an empty
                                // attachmentChildren list. Each kept button carries its own
                                // buttonAction.
                                buttons?.onEach { actionButton ->
                                    if (actionButton.button?.text != null) {
                                        add(
                                            ChatFormButtonItemData(
                                                actionButton.button.buttonDataToFormButton(
                                                    actionButton.buttonAction
                                                )
                                            )
                                        )
                                    }
                                }
                            } ,
                        )
                    )
                } else if (inputFieldData is ChatInputDateRangePickerData) {
                    add(
                        ChatDateRangePickerViewData(
                            id = inputField.id,
                            title = inputField.title,
                            buttonData = inputFieldData.buttonData.buttonDataToFormButton(null),
                        )
                    )
                } else if (inputFieldData is ChatRadioButton5Data) {
                    // data is the same object as the field content, so these two assignments also
                    // change the content inside the source form list. parentId becomes the form's
                    // formId, which ties each radio item to the form it came from.
                    val data = inputFieldData
                    data.id = inputField.id
                    data.parentId = formId
                    add(
                        ZRadioButton5Data(id = data.id, parentId = data.parentId, title = data.title, subtitle = data.subtitle, isSelected = data.isSelected)
                    )
                }
            }
        } )
    }

    return ChatDynamicFormViewData(items)
}

/**
 * The exception is declared so Java callers must handle it. The fallback text is read through
 * ChatSdk.getApplication().
 */
@Throws(ChatSdkInitializationException::class)
fun buildRaiseTicketDialog(
    isProgressDialog: Boolean,
    data: SubmitPopupConfig?
): ChatSDKDialogViewData {

    // isProgressDialog selects which of the two popup configs supplies values. A null data means
    // every value below takes its fallback.
    val dialogData =
        if (isProgressDialog) {
            data?.raiseTicketProgressPopupConfig
        } else {
            data?.raiseTicketErrorPopupConfig
        }

    // For example, with isProgressDialog true and a config lacking a title, the title becomes the
    // chat_raising_ticket string. In error mode with no config it becomes
    // chat_failed_raising_ticket.
    val title = dialogData?.title ?: TextData(
        if (isProgressDialog) ChatSdk.getApplication().resources.getString(R.string.chat_raising_ticket)
        else ChatSdk.getApplication().resources.getString(R.string.chat_failed_raising_ticket)
    )

    val subTitle = dialogData?.subTitle ?: TextData(
        if (isProgressDialog) ChatSdk.getApplication().resources.getString(R.string.chat_please_wait)
        else ChatSdk.getApplication().resources.getString(R.string.chat_please_try_again)
    )


    // The fallback icon is green in progress mode and red in error mode, with a lighter shade of
    // the same hue as background.
    val icon = dialogData?.icon ?: IconData(
        code = "E846",
        color =  if (!isProgressDialog) ColorData("red", "600")
        else  ColorData("green", "500"),
        bgColor =  if (!isProgressDialog) ColorData("red", "100")
        else  ColorData("green", "100")
    )

    // The fallback track is grey 300 while in progress and red 100 on error. The indicator
    // fallback below is green 500 and red 600.
    val progressTrackColor = dialogData?.trackColor ?: if (isProgressDialog) ColorData(
        "grey",
        "300"
    ) else ColorData(
        "red",
        "100"
    )

    val progressIndicatorColor = dialogData?.indicatorColor ?: if (isProgressDialog) ColorData("green","500")
    else ColorData("red","600")

    // A retry button exists only in error mode. It is taken from the config, or built here as a
    // large solid green button with the retry string. In progress mode it stays null.
    var positiveTextButton: ButtonData? = null

    if (!isProgressDialog) {
        positiveTextButton = dialogData?.positiveButton
    }

    if (!isProgressDialog && positiveTextButton == null) {
        positiveTextButton =
            ButtonData().apply {
                text = ChatSdk.getApplication().resources.getString(R.string.chat_sdk_retry_small)
                type = "solid"
                size = "large"
                bgColor = ColorData("green","500")
            }
    }

    // The neutral button is present in both modes and defaults to a large green text-style cancel
    // button.
    val neutralTextButton: ButtonData = dialogData?.neutralButton ?: ButtonData().apply {
        text = ChatSdk.getApplication().resources.getString(R.string.chat_cancel)
        type = "text"
        size = "large"
        color = ColorData("green","500")
    }

    // The size and percent start at 0. The progress bar's visibility follows isProgressDialog.
    val viewData =
        FileUploadProgressViewData(
            icon = icon,
            title = title,
            subTitle = subTitle,
            fileSizeKB = 0, progressPercent = 0,
            hideProgress = isProgressDialog,
            progressTrackColor = progressTrackColor,
            progressIndicatorColor = progressIndicatorColor
        )

    // The retry button goes into the negativeButton slot and the cancel button into
    // positiveButton, so in progress mode negativeButton is null. The dialog is always cancelable.
    return ChatSDKDialogViewData(
        viewData = viewData,
        negativeButton = positiveTextButton,
        positiveButton = neutralTextButton,
        isCancelable = true
    )
}
