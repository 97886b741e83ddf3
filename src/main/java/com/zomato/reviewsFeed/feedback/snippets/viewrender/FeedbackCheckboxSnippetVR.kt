/*
 * Renders the feedback checkbox snippet: createViewHolder inflates the layout and passes the
 * listener to the holder, and bindViewHolder copies the data's visibility, checked state, title,
 * suffix icon and subtitle onto the holder's views.
 */
package com.zomato.reviewsFeed.feedback.snippets.viewrender

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.application.zomato.district.R
import com.zomato.reviewsFeed.feedback.snippets.data.FeedbackCheckboxSnippetData
import com.zomato.reviewsFeed.feedback.snippets.viewholder.FeedbackCheckboxViewHolder
import com.zomato.ui.atomiclib.data.checkbox.CheckBoxData
import com.zomato.ui.atomiclib.data.checkbox.ZCheckboxData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2

class FeedbackCheckboxSnippetVR(
    val listener: FeedbackCheckboxViewHolder.ActionSnippetListener? = null
) : BaseViewRenderer2<FeedbackCheckboxSnippetData, FeedbackCheckboxViewHolder>(FeedbackCheckboxSnippetData::class.java) {

    override fun createViewHolder(parent: ViewGroup): FeedbackCheckboxViewHolder {
        return FeedbackCheckboxViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.feedback_checkbox_snippet, parent, false),
            listener
        )
    }

    override fun bindViewHolder(
        item: FeedbackCheckboxSnippetData,
        holder: FeedbackCheckboxViewHolder?
    ) {
        // Base renderer binding runs first; a null holder then stops all further work.
        super.bindViewHolder(item, holder)
        holder ?: return
        // Keeps the bound item on the holder so its listener can later act on the current data.
        holder.data = item
        // isVisible is a nullable Boolean, so only true shows the container; false and null both
        // hide it.
        holder.container?.visibility = if (item.isVisible == true) View.VISIBLE else View.GONE

        val checkboxData = item.checkBoxData
        // Every view except the container depends on checkBoxData; when it is null, only data and
        // visibility are updated and the views keep whatever they last showed.
        if (checkboxData != null) {
            // Set the checkbox atom's checked state from data
            holder.checkBox?.setCheckBoxData(
                ZCheckboxData.create(
                    CheckBoxData(
                        isChecked = checkboxData.isChecked
                    )
                )
            )

            // Bind main title
            holder.title?.let { titleView ->
                ViewUtils2.bindTextSimple(
                    titleView,
                    ZTextData.create(
                        12,
                        TextData(
                            text = checkboxData.text?.text,
                            color = checkboxData.text?.color,
                            font = checkboxData.text?.font
                        )
                    )
                )
            }

            // Bind suffix icon
            holder.icon?.let { iconView ->
                ViewUtils2.setIconTextHidden(
                    iconView,
                    ZIconData.createWithDefaults(item.suffixIcon)
                )
            }

            // Bind subtitle
            ViewUtils2.bindTextSimple(
                holder.subtitle,
                ZTextData.create(11, checkboxData.subtitle)
            )

            // Runs once the title has been laid out
            holder.title?.post {
            }
        }
    }
}
