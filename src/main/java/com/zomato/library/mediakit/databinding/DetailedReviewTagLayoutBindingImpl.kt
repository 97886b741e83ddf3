/*
 * Binds a ReviewListViewModel to a review tag block: an icon, a caption and a flow of tag pills,
 * each picked from the type string in the layout data. Property changes arrive in onFieldChange,
 * which sets one dirty bit per watched field id. setVariable and invalidateAll also set bits and
 * call requestRebind. executeBindings then takes and clears the flags under the lock and
 * recomputes only the outputs whose mask overlaps them. The 0x20 bit set by invalidateAll is in
 * every mask, so it forces a full refresh.
 */
package com.zomato.library.mediakit.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.reviews.display.model.TagPill
import com.zomato.library.mediakit.reviews.display.viewmodel.ReviewPillItemVM
import com.zomato.library.mediakit.reviews.views.viewmodels.ReviewListViewModel
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.FlowLayout

open class DetailedReviewTagLayoutBindingImpl : FlowLayoutBindingBase {

    /**
     * Pending-change bits: 0x1 is a new view model, 0x2 to 0x10 are the four watched fields and
     * 0x20 is a full refresh. Starting at -1 sets every bit until the constructor's invalidateAll
     * replaces the value with 0x20.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val iconView: ZIconFontTextView
    @JvmField
    val textView: ZTextView

    /**
     * mapBindings holds five views in fixed slots. Slot 0 is the root, 1 the icon, 2 the text and
     * 3 the flow layout handed to the base class. Slot 4 is the type header, found by id through
     * sViewsWithIds. Clearing the tags removes the markers that mapBindings used to find the
     * views, and invalidateAll at the end schedules the first full bind.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, mapBindings: Array<Any?>) : super(bindingComponent, root, mapBindings[3] as FlowLayout) {

        val typeHeader: LinearLayout
        typeHeader = mapBindings[4] as LinearLayout
        (mapBindings[0] as LinearLayout).setTag(null)
        this.iconView = mapBindings[1] as ZIconFontTextView
        this.iconView.setTag(null)
        this.textView = mapBindings[2] as ZTextView
        this.textView.setTag(null)
        this.flowLayout.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Builds the five-slot array with no include layouts and delegates to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds)) {}

    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // 0x20 is part of every mask that executeBindings checks, so the next pass recomputes
            // the glyph, colour, caption and pills.
            mDirtyFlags = 32
        }
        requestRebind()
    }

    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(`object` as ReviewListViewModel?, fieldId)
            else -> return false
        }
    }

    /**
     * Maps each watched field id to its own bit: 355 to 0x2 (glyph), 354 to 0x4 (colour), 356 to
     * 0x8 (caption) and 252 to 0x10 (pills). Id 0 sets 0x1, which is in all four masks, so it
     * refreshes everything. Any other id returns false and schedules nothing.
     */
    private fun onChangeViewModel(ViewModel: ReviewListViewModel?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1
            }
            return true
        } else if (fieldId == 355) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2
            }
            return true
        } else if (fieldId == 354) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4
            }
            return true
        } else if (fieldId == 356) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8
            }
            return true
        } else if (fieldId == 252) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        }
        return false
    }

    /**
     * variableId is not checked, so every call is treated as the view model, and a value of
     * another type fails the cast. Registering slot 0 routes the new model's property callbacks to
     * onFieldChange. Bit 0x1 then rebinds every output, and the method always returns true.
     */
    final override fun setVariable(variableId: Int, variableValue: Any?): Boolean {
        val viewModel = variableValue as ReviewListViewModel?
        updateRegistration(0, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(65)
        requestRebind()
        return true
    }

    final override fun executeBindings() {
        // Copying and zeroing the flags under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val viewModel: ReviewListViewModel? = this.viewModel
        var viewModelLayoutDataTypeJavaLangStringEqualsPOSITIVEViewModelLayoutDataTypeJavaLangStringViewModel0 = 0
        val viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringEqualsNEGATIVE: String?
        var viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringViewModel2: String? = null
        val viewModelTags: ArrayList<ReviewPillItemVM>?

        if (dirtyFlags and 0x3fL != 0L) {

            // For the caption, "positive" and "negative" pick their own strings. Anything else,
            // including a null layoutData whose type is read as "", gives the other string. A null
            // view model leaves the value null, which clears the text.
            if (dirtyFlags and 0x29L != 0L && viewModel != null) {
                val type = viewModel.layoutData?.type ?: ""
                viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringEqualsNEGATIVE = if (type == "positive") {
                    ResourceUtils.getString(R.string.positive)
                } else if (type == "negative") {
                    ResourceUtils.getString(R.string.negative)
                } else {
                    ResourceUtils.getString(R.string.other)
                }
            } else {
                viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringEqualsNEGATIVE = null
            }

            // This tint is shared by the icon and the caption: green, red, or blue for any other
            // type. With no view model the value stays 0, which is a fully transparent colour int.
            if (dirtyFlags and 0x25L != 0L && viewModel != null) {
                val type = viewModel.layoutData?.type ?: ""
                viewModelLayoutDataTypeJavaLangStringEqualsPOSITIVEViewModelLayoutDataTypeJavaLangStringViewModel0 = if (type == "positive") {
                    ResourceUtils.getColor(R.color.sushi_green_500)
                } else if (type == "negative") {
                    ResourceUtils.getColor(R.color.sushi_red_500)
                } else {
                    ResourceUtils.getColor(R.color.sushi_blue_500)
                }
            }

            // Each tag becomes a TagPill with its numeric id turned into a string (a null id stays
            // null), wrapped with the view model's tagListener. For example, two tags produce two
            // pills in source order. A view model with no layoutData or no tags yields an empty
            // list, which empties the flow.
            if (dirtyFlags and 0x31L != 0L && viewModel != null) {

                viewModelTags = ArrayList<ReviewPillItemVM>()
                val viewModelTagsViewModel0LayoutData = viewModel.layoutData
                if (viewModelTagsViewModel0LayoutData != null) {
                    val viewModelTagsViewModel0LayoutDataTags = viewModelTagsViewModel0LayoutData.tags
                    if (viewModelTagsViewModel0LayoutDataTags != null) {
                        for (reviewTag in viewModelTagsViewModel0LayoutDataTags) {
                            val tagPill = TagPill()
                            tagPill.text = reviewTag.text
                            tagPill.tagId = reviewTag.tagId?.toString()
                            tagPill.postKey = reviewTag.postKey
                            viewModelTags.add(ReviewPillItemVM(tagPill, viewModel.tagListener))
                        }
                    }
                }
            } else {
                viewModelTags = null
            }

            // The icon glyph is a filled thumb up, a filled thumb down, or the info line glyph for
            // any other type. It stays null without a view model.
            if (dirtyFlags and 0x23L != 0L && viewModel != null) {
                val type = viewModel.layoutData?.type ?: ""
                viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringViewModel2 = if (type == "positive") {
                    ResourceUtils.getString(R.string.icon_font_thumb_up_fill)
                } else if (type == "negative") {
                    ResourceUtils.getString(R.string.icon_font_thumb_down_fill)
                } else {
                    ResourceUtils.getString(R.string.icon_font_info_line)
                }
            }
        } else {
            // With no bit of 0x3f set, none of the writes below run, so these defaults are never
            // shown.
            viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringViewModel2 = null
            viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringEqualsNEGATIVE = null
            viewModelTags = null
            viewModelLayoutDataTypeJavaLangStringEqualsPOSITIVEViewModelLayoutDataTypeJavaLangStringViewModel0 = 0
        }
        // Each view is written only when its own mask matches, so a change to one field leaves the
        // other views untouched.
        if (dirtyFlags and 0x23L != 0L) {
            TextViewBindingAdapter.setText(this.iconView, viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringViewModel2)
        }
        if (dirtyFlags and 0x25L != 0L) {
            this.iconView.setTextColor(viewModelLayoutDataTypeJavaLangStringEqualsPOSITIVEViewModelLayoutDataTypeJavaLangStringViewModel0)
            this.textView.setTextColor(viewModelLayoutDataTypeJavaLangStringEqualsPOSITIVEViewModelLayoutDataTypeJavaLangStringViewModel0)
        }
        if (dirtyFlags and 0x29L != 0L) {
            TextViewBindingAdapter.setText(this.textView, viewModelLayoutDataTypeJavaLangStringViewModelLayoutDataTypeJavaLangStringEqualsNEGATIVE)
        }
        if (dirtyFlags and 0x31L != 0L) {
            // A null list (view model null) is passed through as-is to bindItems.
            ViewModelBindings.bindItems(this.flowLayout, viewModelTags, R.layout.review_tag_pill)
        }
    }

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()


        init {
            // Only the type header is found by id. It fills slot 4 and is never bound.
            sViewsWithIds.put(R.id.type_header, 4)
        }

    }
}
