/*
 * Renders section headers in a recycler list. On bind it stores the Data item on the holder, then
 * fills the title, subtitles, images, bottom button and pancake row from the item's
 * SectionHeaderData. The top row for icon, tag and rating lives in a ViewStub. That stub is
 * inflated on the first bind that needs the row and cached on the holder, so later binds reuse it.
 * The title's layout params and gravity depend on three things: whether pancake data exists, the
 * title alignment, and whether suffix tag data is present.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.TagDataSize
import com.zomato.ui.atomiclib.data.interfaces.BackgroundColorHolder
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.PositionAware
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZTagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.molecules.FlowLayout
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.fromHtml
import com.zomato.ui.atomiclib.utils.getGravityForAlignment
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.setImageData
import com.zomato.ui.atomiclib.utils.setSpacing
import com.zomato.ui.atomiclib.utils.setTextData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable
import com.zomato.ui.atomiclib.utils.rv.interfaces.ShouldRemoveOffsetHolder
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer2
import com.zomato.ui.lib.organisms.snippets.checkbox.type5.CheckBoxType5ClickListener
import com.zomato.ui.lib.organisms.snippets.pancake.ZPancakeData
import com.zomato.ui.lib.organisms.snippets.pancake.ZPancakeItem
import com.zomato.ui.lib.utils.rv.data.SectionHeaderData
import com.zomato.ui.lib.utils.rv.viewrenderer.viewholder.SectionHeaderViewHolder

/**
 * The interaction may be null; it is only handed to each new SectionHeaderViewHolder.
 */
class SectionHeaderVR(val interaction: SectionHeaderViewHolder.Listener? = null) :
    BaseViewRenderer2<SectionHeaderVR.Data, SectionHeaderViewHolder>(Data::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): RecyclerView.ViewHolder {
        return SectionHeaderViewHolder(parent, interaction)
    }
    
    /**
     * Wraps the header content with list-level settings. position defaults to Int.MIN_VALUE, and
     * every other overridable field defaults to null.
     */
    data class Data(
        val data: SectionHeaderData,
        val letterSpacing: Float? = null,
        override var spacingConfiguration: SpacingConfiguration? = null,
        override var position: Int = Int.MIN_VALUE,
        override var bgColor: ColorData? = null,
        override var shouldRemoveOffset: Boolean? = null,
        override var shouldAddOffset: Boolean? = null,
        override var id: String? = null,
    ) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder, PositionAware,
        BackgroundColorHolder, ShouldRemoveOffsetHolder, OffsetConfigurable, IdentifiableData
    
    
    override fun onBindViewHolder(item: Data, holder: SectionHeaderViewHolder?) {
        // The base binding runs first, before any of the holder's fields below are set.
        super.onBindViewHolder(item, holder)
        
        // With a null holder nothing is bound.
        if (holder != null) {
            // This must come before the later reads through holder.data (pancake check, title
            // alignment, pancake items), so that they see this item rather than one from an
            // earlier bind.
            holder.data = item
            item.let {
                // The HTML form is built up front but only applied further down, when the subtitle
                // ends up visible.
                val subtitle1 = fromHtml(holder.itemView.context, it.data.subtitle?.text)
                // With no icon, tag or rating, the stub is never inflated and flowLayout may stay
                // null, which is why every access below uses ?.
                if (it.data.icon == null && it.data.tagData == null && it.data.ratingData == null) {
                    holder.flowLayout?.visibility = View.GONE
                } else {
                    // A ViewStub can be inflated only once, since it leaves its parent after
                    // inflating, so the inflated row and its children are cached on the holder.
                    if (holder.flowLayout == null) {
                        holder.flowLayout = (holder.topContainerStub.inflate() as? FlowLayout).apply {
                            holder.iconText = this?.findViewById(R.id.icon)
                            holder.ratingItem = this?.findViewById(R.id.ratingSnippet)
                            holder.tag = this?.findViewById(R.id.tag)
                            this?.setSpacing(
                                horizontalSpacing = R.dimen.sushi_spacing_macro
                            )
                            this?.visibility = View.VISIBLE
                            (this is FlowLayout).let {
                                val lp = holder.ratingItem?.layoutParams
                                (lp as? FlowLayout.LayoutParams)?.gravity = Gravity.CENTER_VERTICAL
                                holder.ratingItem?.layoutParams = lp
                            }
                        }
                    }
                    // This is set again on every bind because a recycled holder may have been
                    // hidden by an earlier item that had no icon, tag or rating.
                    holder.flowLayout?.visibility = View.VISIBLE
                    val tagData = ZTagData.create(
                        data = it.data.tagData,
                        textColorStyle = R.color.sushi_white,
                        tagType = 2
                    )
                    ViewUtils2.setIcon(holder.iconText, it.data.icon)
                    holder.tag?.setZTagDataWithVisibility(tagData)
                    // The rating is shown only when present and hidden otherwise, so a reused
                    // holder does not keep an earlier item's rating.
                    it.data.ratingData?.let { ratingData ->
                        holder.ratingItem?.setRatingSnippetItem(ratingData)
                        holder.ratingItem?.visibility = View.VISIBLE
                    } ?: run { holder.ratingItem?.visibility = View.GONE }
                }
                holder.title.setTextData(
                    ZTextData.create(36, it.data.title, colorAttr = R.attr.color_text_default)
                )
                
                // holder.data is the item just stored, so this equals item.data.pancakeViewData !=
                // null.
                val isPancake = holder.data?.data?.pancakeViewData != null
                holder.apply {
                    title.run {
                        val titleData = holder.data?.data?.title
                        // Example: title alignment "center" with no pancake data takes the else
                        // branch, giving a wrap-width title with centred layout. Any other
                        // alignment, or any pancake data, takes the first branch.
                        if (isPancake || titleData?.alignment != "center") {
                            // With a suffix tag, the title wraps its content so the tag sits next
                            // to it. The layout gravity follows the section alignment, and the
                            // item's tag size is overwritten with DEFAULT.
                            holder.data?.data?.suffixTagData?.let {
                                layoutParams = LinearLayout.LayoutParams(
                                    LinearLayout.LayoutParams.WRAP_CONTENT,
                                    LinearLayout.LayoutParams.WRAP_CONTENT
                                )
                                titleLayout.gravity = getGravityForAlignment(item.data.alignment)
                                item.data.suffixTagData?.tagSize = TagDataSize.DEFAULT
                                suffixTag.setTagData(item.data.suffixTagData)
                                suffixTag.setBackgroundColorOrGradient(item.data.suffixTagData)
                                suffixTag.setPadding(spacing, spacing, spacing, spacing)
                            } ?: (if (layoutParams.width == LinearLayout.LayoutParams.WRAP_CONTENT) {
                                titleLayout.gravity = Gravity.CENTER
                                layoutParams = LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)
                            } else {
                                titleLayout.gravity = Gravity.CENTER
                            })
                        } else {
                            layoutParams = LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                            titleLayout.gravity = Gravity.CENTER
                        }
                        // The text gravity follows the title's own alignment and is applied after
                        // every branch above.
                        gravity = getGravityForAlignment(item.data.title?.alignment)
                    }
                }
                holder.subTitle.setTextData(
                    ZTextData.create(13, it.data.subtitle, colorResId = R.color.sushi_grey_600)
                )
                // The shown subtitle reads as its html form.
                if (holder.subTitle.visibility == View.VISIBLE) holder.subTitle.text = subtitle1
                // The subtitle's gravity follows its own alignment, independent of the section
                // alignment.
                holder.subTitle.gravity = getGravityForAlignment(item.data.subtitle?.alignment)
                holder.subTitle.compoundDrawablePadding =
                    holder.itemView.context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
                
                holder.subTitle2.setTextData(
                    ZTextData.create(13, it.data.subtitle2, colorResId = R.color.sushi_grey_700)
                )
                
                holder.rightImage.setImageData(it.data.rightImage, 1f)
                
                val buttonData = it.data.bottomButton
                holder.bottomButton.setButtonData(buttonData)
                
                // Without pancakeViewData this yields null, and that null is passed straight to
                // the pancake view.
                val pancakeData = holder.data?.data?.pancakeViewData?.let {
                    ZPancakeData(
                        titleData = ZTextData.create(21, it.titleData, colorResId = R.color.sushi_grey_500),
                        maxLimit = it.maxLimit,
                        items = it.items?.map { ZPancakeItem(ZColorData.create(it.bgColor)) } as? ArrayList<ZPancakeItem>
                    )
                }
                holder.pancakeView.setData(pancakeData)
                // The listener is attached only when the button has a click action. Otherwise it
                // is cleared, so a reused holder does not keep an earlier item's click handling.
                if (it.data.bottomButton?.clickAction != null) {
                    holder.bottomButton.setOnClickListener(CheckBoxType5ClickListener(holder, it, 1))
                } else {
                    holder.bottomButton.setOnClickListener(null)
                }
                // Only the exact string "center" centres the container horizontally. Any other
                // value, including null, aligns it to START.
                holder.titleSubtitleContainer.gravity = if (item.data.alignment == "center")
                    Gravity.CENTER_HORIZONTAL else Gravity.START
                
                // The centre image is drawn from the section's bgImage, passed with a null second
                // argument, unlike the right image's 1f.
                holder.centerImage.setImageData(item.data.bgImage, null)
            }
        }
    }
    
}
