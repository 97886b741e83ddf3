/*
 * Binds a ReviewTagViewModel to a tag-picking layout made of a title text, a loading shimmer, two
 * state layouts, a list of suggested tag chips and an input flow of selected tag chips. Property
 * changes on the view model arrive through onFieldChange, which ORs one bit per property into
 * mDirtyFlags and lets the framework request a rebind. executeBindings then takes and clears those
 * bits under a lock, reads only the properties whose bits are set and updates only the views those
 * bits cover. Bit 4096 stands for a full refresh and is part of every mask, so invalidateAll
 * redraws everything and attaches the two click callbacks. Clicks from those callbacks come back
 * through onInternalClick.
 */
package com.zomato.library.mediakit.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.application.zomato.district.R
import com.zomato.chatsdk.chatuikit.snippets.DownloadRetryClickListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.library.mediakit.generated.callback.ClickCallback
import com.zomato.library.mediakit.reviews.api.model.ReviewTagItemData
import com.zomato.library.mediakit.reviews.writereview.data.ReviewTagSelectionData
import com.zomato.library.mediakit.reviews.writereview.view.ClickableTagsLayout
import com.zomato.library.mediakit.reviews.writereview.view.TagInputAnimatorListener
import com.zomato.library.mediakit.reviews.writereview.view.TagInputClickListener
import com.zomato.library.mediakit.reviews.writereview.view.TagInputLayout
import com.zomato.library.mediakit.reviews.writereview.viewmodel.ReviewTagViewModel
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.molecules.ShimmerView
import com.zomato.ui.atomiclib.molecules.ZTextInputField

/**
 * The os array holds the views collected by mapBindings in slot order. Slots 1, 2, 7, 8 and 9 go
 * to the superclass fields; slots 0 and 3 to 6 are either kept here or only have their tags
 * cleared.
 */
open class ReviewTagsBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : WriteReviewTagsBinding(
    bindingComponent, view,
    (os[7]) as ZTag,
    (os[8]) as ClickableTagsLayout,
    (os[9]) as View,
    (os[1]) as ZTextView,
    (os[2]) as TagInputLayout
), ClickCallback.ClickCallbackListener {
    /**
     * Pending-update bits. The field starts at -1 so every bit is set and the first binding pass
     * binds everything. Bits 1 to 2048 track view-model properties and 4096 a full refresh.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    @JvmField
    val loadingShimmer: ShimmerView
    @JvmField
    val optionsLayout: LinearLayout
    @JvmField
    val searchLayout: LinearLayout
    @JvmField
    val errorLayout: LinearLayout
    /**
     * Callback id 1. It becomes the click listener of searchLayout on a full refresh, and its
     * clicks are dispatched to onInternalClick.
     */
    @JvmField
    val searchClickListener: ClickCallback
    /**
     * Callback id 2. It becomes the click listener of tagView on a full refresh.
     */
    @JvmField
    val retryClickListener: ClickCallback

    init {
        // Clears the tags the binding layout put on these views, and setRootTag links the root
        // back to this binding.
        tagView.setTag(null)
        tagsLayout.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
        loadingShimmer = os[3] as ShimmerView
        loadingShimmer.setTag(null)
        optionsLayout = os[4] as LinearLayout
        optionsLayout.setTag(null)
        searchLayout = os[5] as LinearLayout
        searchLayout.setTag(null)
        errorLayout = os[6] as LinearLayout
        errorLayout.setTag(null)
        countText.setTag(null)
        tagInputLayout.setTag(null)
        setRootTag(view)
        searchClickListener = ClickCallback(this, 1)
        retryClickListener = ClickCallback(this, 2)
        // Marks every bit dirty and schedules the first binding pass.
        invalidateAll()
    }

    /**
     * mapBindings walks the inflated tree and fills 11 slots; sViewsWithIds supplies the slots for
     * the two views found only by id.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds)
    )

    final override fun hasPendingBindings(): Boolean {
        // Any set bit means a binding pass is still due, and the read uses the same lock as every
        // writer of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // 4096 appears in every mask in executeBindings, so this forces every view, including
            // the click listeners, to rebind.
            mDirtyFlags = 4096.toLong()
        }
        requestRebind()
    }

    // Field ids below are the generated BR values
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Only local field 0, the registered view model, is observed; changes from any other
        // source are ignored.
        if (localFieldId != 0) return false
        val obj: ReviewTagViewModel? = `object` as ReviewTagViewModel?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1.toLong()
            }
            return true
        } else if (fieldId == 221) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2.toLong()
            }
            return true
        } else if (fieldId == 123) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 4.toLong()
            }
            return true
        } else if (fieldId == 170) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 8.toLong()
            }
            return true
        } else if (fieldId == 264) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 16.toLong()
            }
            return true
        } else if (fieldId == 267) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 32.toLong()
            }
            return true
        } else if (fieldId == 273) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 64.toLong()
            }
            return true
        } else if (fieldId == 282) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 128.toLong()
            }
            return true
        } else if (fieldId == 184) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 256.toLong()
            }
            return true
        } else if (fieldId == 289) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 512.toLong()
            }
            return true
        } else if (fieldId == 169) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 1024.toLong()
            }
            return true
        } else if (fieldId == 262) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 2048.toLong()
            }
            return true
        }
        // Unknown property ids leave the flags unchanged and report that the change was not
        // handled.
        return false
    }

    final override fun setVariable(variableId: Int, obj: Any?): Boolean {
        // No variable can be set by id on this binding, so every call returns false.
        return false
    }

    final override fun setViewModel(viewModel: ReviewTagViewModel?) {
        // Registration at local field 0 routes the view model's property changes to onFieldChange above.
        updateRegistration(0, viewModel)
        this.viewModel = viewModel
        synchronized(this) {
            // Bit 1 makes the next pass read every property of the new view model, or fall back to
            // defaults if it is null.
            mDirtyFlags = mDirtyFlags or 1.toLong()
        }
        notifyPropertyChanged(371)
        requestRebind()
    }

    final override fun onInternalClick(sourceView: View?, callbackId: Int) {
        // Id 1 comes from searchLayout. It asks the tag fetcher to load results for the current
        // search text against the selection data's tagSearchApi, and does nothing if the view
        // model, the selection data, the API string or the search text is null.
        if (callbackId == 1) {
            val viewModel: ReviewTagViewModel? = this.viewModel
            if (viewModel != null) {
                val localVal: ReviewTagSelectionData? = viewModel.selectionData
                if (localVal != null) {
                    val localVal1: String? = localVal.tagSearchApi
                    if (localVal1 != null) {
                        val localVal2: String? = viewModel.searchText
                        if (localVal2 != null) {
                            viewModel.tagFetcher.loadReviews(localVal2, localVal1)
                        }
                    }
                }
            }
        } else if (callbackId == 2) {
            // Id 2 comes from tagView and asks the view model to add a tag from the input; it is
            // ignored while no view model is set.
            val viewModel: ReviewTagViewModel? = this.viewModel
            if (viewModel != null) {
                viewModel.addTagFromInput()
            }
        }
    }

    final override fun executeBindings() {
        var dirtyFlag: Long = 0
        // Takes a snapshot of the bits and clears them under the lock, so a change arriving during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlag = mDirtyFlags
            mDirtyFlags = 0
        }
        // With a null view model these locals keep their defaults, so each visibility binding that
        // runs resolves to GONE and each text binding receives null.
        val viewModel: ReviewTagViewModel? = this.viewModel
        var viewModelSuggestedTags: ArrayList<ReviewTagItemData>? = null
        var viewModelMinTagLength: Int = 0
        var viewModelSelectedTags: ArrayList<ReviewTagItemData>? = null
        var viewModelIsLoading: Boolean = false
        var viewModelVisibilityLoadingShimmerAndroidViewVisibleViewGONE: Int = 0
        var viewModelMaxTagLength: Int = 0
        var viewModelShowCustomTag: Boolean = false
        var viewModelVisibilityErrorLayoutAndroidViewVisibleViewGONE: Int = 0
        var viewModelSearchText: String? = null
        var viewModelTextViewTagSelectionDataAndroidStringEmpty: String? = null
        var viewModelIsDataLoaded: Boolean = false
        var viewModelVisibilityTagsLayoutAndroidViewVisibleViewGONE: Int = 0
        var viewModelHasError: Boolean = false
        var viewModelVisibilityOptionsLayoutAndroidViewVisibleViewGONE: Int = 0
        var viewModelHint: String? = null

        // 8191 covers bits 1 through 4096; if none of them is set, no property is read.
        if ((dirtyFlag and 8191.toLong()) != 0L) {
            // Each mask is 4096 + 1 + the property's own bit, for example 4105 = 4096 + 8 + 1. The
            // value is therefore read on a full refresh, on an all-properties change, or when that
            // one property changes.
            if ((dirtyFlag and 4105.toLong()) != 0L && viewModel != null) {
                viewModelMaxTagLength = viewModel.maxTagLength
            }
            if ((dirtyFlag and 6145.toLong()) != 0L && viewModel != null) {
                viewModelSuggestedTags = viewModel.suggestedTags
            }
            if ((dirtyFlag and 4129.toLong()) != 0L) {
                if (viewModel != null) {
                    viewModelIsLoading = viewModel.isLoading
                }
                if ((dirtyFlag and 4129.toLong()) != 0L) {
                    if (viewModelIsLoading) {
                        dirtyFlag = dirtyFlag or 65536
                    } else {
                        dirtyFlag = dirtyFlag or 32768
                    }
                }
                // The shimmer is visible only while loading; otherwise it is GONE and takes no
                // space.
                viewModelVisibilityLoadingShimmerAndroidViewVisibleViewGONE =
                    if (viewModelIsLoading) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            if ((dirtyFlag and 5121.toLong()) != 0L && viewModel != null) {
                viewModelMinTagLength = viewModel.minTagLength
            }
            if ((dirtyFlag and 4113.toLong()) != 0L && viewModel != null) {
                viewModelSelectedTags = viewModel.selectedTags
            }
            if ((dirtyFlag and 4099.toLong()) != 0L && viewModel != null) {
                val viewModelTextViewTagSelectionData: ReviewTagSelectionData? = viewModel.selectionData
                // Falls back to an empty string when either the selection data or its title is
                // null.
                viewModelTextViewTagSelectionDataAndroidStringEmpty =
                        if (viewModelTextViewTagSelectionData != null) {
                            viewModelTextViewTagSelectionData.title ?: ""
                        } else {
                            ""
                        }
            }
            if ((dirtyFlag and 4225.toLong()) != 0L) {
                if (viewModel != null) {
                    viewModelShowCustomTag = viewModel.showCustomTag
                }
                if ((dirtyFlag and 4225.toLong()) != 0L) {
                    if (viewModelShowCustomTag) {
                        dirtyFlag = dirtyFlag or 262144
                    } else {
                        dirtyFlag = dirtyFlag or 131072
                    }
                }
                // errorLayout follows showCustomTag, not hasError.
                viewModelVisibilityErrorLayoutAndroidViewVisibleViewGONE =
                    if (viewModelShowCustomTag) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            if ((dirtyFlag and 4353.toLong()) != 0L && viewModel != null) {
                viewModelSearchText = viewModel.searchText
            }
            if ((dirtyFlag and 4609.toLong()) != 0L) {
                if (viewModel != null) {
                    viewModelIsDataLoaded = viewModel.isDataLoaded
                }
                if ((dirtyFlag and 4609.toLong()) != 0L) {
                    if (viewModelIsDataLoaded) {
                        dirtyFlag = dirtyFlag or 16384
                    } else {
                        dirtyFlag = dirtyFlag or 8192
                    }
                }
                // tagsLayout is shown only once isDataLoaded is true.
                viewModelVisibilityTagsLayoutAndroidViewVisibleViewGONE =
                    if (viewModelIsDataLoaded) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            if ((dirtyFlag and 4161.toLong()) != 0L) {
                if (viewModel != null) {
                    viewModelHasError = viewModel.hasError
                }
                if ((dirtyFlag and 4161.toLong()) != 0L) {
                    if (viewModelHasError) {
                        dirtyFlag = dirtyFlag or 1048576
                    } else {
                        dirtyFlag = dirtyFlag or 524288
                    }
                }
                // optionsLayout follows hasError.
                viewModelVisibilityOptionsLayoutAndroidViewVisibleViewGONE =
                    if (viewModelHasError) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
            }
            if ((dirtyFlag and 4101.toLong()) != 0L && viewModel != null) {
                viewModelHint = viewModel.placeholderText
            }
        }
        // The click callbacks never change, so they are attached only on a full refresh and not on
        // property changes.
        if ((dirtyFlag and 4096.toLong()) != 0L) {
            tagView.setOnClickListener(retryClickListener)
            searchLayout.setOnClickListener(searchClickListener)
        }
        // tagView shows the view model's searchText.
        if ((dirtyFlag and 4353.toLong()) != 0L) {
            TextViewBindingAdapter.setText(tagView, viewModelSearchText)
        }
        if ((dirtyFlag and 4609.toLong()) != 0L) {
            tagsLayout.setVisibility(viewModelVisibilityTagsLayoutAndroidViewVisibleViewGONE)
        }
        if ((dirtyFlag and 5121.toLong()) != 0L) {
            // The value passed as the maximum line count is minTagLength.
            tagsLayout.setMaxLines(viewModelMinTagLength)
        }
        // The suggested-tag chips are rebuilt from scratch on every change to the list: all
        // children are removed and one chip is inflated per item. A null list leaves the layout
        // empty.
        if ((dirtyFlag and 6145.toLong()) != 0L) {
            tagsLayout.removeAllViews()
            if (viewModelSuggestedTags != null) {
                for (reviewTagItemData: ReviewTagItemData in viewModelSuggestedTags) {
                    // The chip is inflated without being attached so the layout's parameters
                    // apply, and it is added only after its background, text, tag and listener are
                    // set.
                    val view: View = LayoutInflater.from(tagsLayout.getContext())
                        .inflate(R.layout.clickable_review_tag, tagsLayout, false)
                    val backgroundColor: Int =
                        ResourceUtils.getColor(tagsLayout.getContext(), R.color.color_white)
                    val cornerRadius: Float =
                        ResourceUtils.getDimension(R.dimen.sushi_spacing_extra)
                    val stroke: Int = ResourceUtils.getColor(
                        tagsLayout.getContext(),
                        R.color.sushi_grey_300
                    )
                    val strokeWidht: Int =
                        ResourceUtils.getDimension(R.dimen.half_dp).toInt()
                    view.background = ViewUtils.getRoundedStrokeDrawable(
                        backgroundColor,
                        stroke,
                        cornerRadius,
                        strokeWidht
                    )
                    view.findViewById<ZTextView>(R.id.text).setText(reviewTagItemData.text)
                    // The item itself is stored as the chip's tag and is also handed to the chip's
                    // click listener.
                    view.setTag(reviewTagItemData)
                    view.setOnClickListener(
                        DownloadRetryClickListener(
                            tagsLayout,
                            reviewTagItemData,
                            1
                        )
                    )
                    tagsLayout.addView(view)
                    // A chip at the default scale 1 drops to 0.5 and then grows back by 0.5 over
                    // 200 ms, so each new chip pops in.
                    view.setScaleX(view.getScaleX() - 0.5f)
                    view.setScaleY(view.getScaleY() - 0.5f)
                    view.animate().setDuration(200).scaleXBy(0.5f).scaleYBy(.5f)
                }
            }
        }
        if ((dirtyFlag and 4129.toLong()) != 0L) {
            loadingShimmer.setVisibility(viewModelVisibilityLoadingShimmerAndroidViewVisibleViewGONE)
        }
        if ((dirtyFlag and 4161.toLong()) != 0L) {
            optionsLayout.setVisibility(viewModelVisibilityOptionsLayoutAndroidViewVisibleViewGONE)
        }
        if ((dirtyFlag and 4225.toLong()) != 0L) {
            errorLayout.setVisibility(viewModelVisibilityErrorLayoutAndroidViewVisibleViewGONE)
        }
        if ((dirtyFlag and 4099.toLong()) != 0L) {
            TextViewBindingAdapter.setText(
                countText,
                viewModelTextViewTagSelectionDataAndroidStringEmpty
            )
        }
        if ((dirtyFlag and 4101.toLong()) != 0L) {
            // The input's hint comes from placeholderText.
            tagInputLayout.setHint(viewModelHint)
        }
        if ((dirtyFlag and 4105.toLong()) != 0L) {
            tagInputLayout.setMaxTagLength(viewModelMaxTagLength)
        }
        // Selected tags are compared against the chips already in the input flow instead of
        // rebuilding the flow.
        if ((dirtyFlag and 4113.toLong()) != 0L) {
            val flowLayout: TagInputLayout = tagInputLayout
            // Copying the list means that removing matched tags below leaves the view model's list
            // unchanged.
            val selectedTags: ArrayList<ReviewTagItemData> = ArrayList(viewModelSelectedTags!!)
            val flowLayout2: ViewGroup? = flowLayout.flowLayout
            // Animate out tag views that are no longer selected; keep only the new tags to be added
            if ((if (flowLayout2 != null) flowLayout2.childCount else 0) > 1) {
                val flowLayout3: ViewGroup? = flowLayout.flowLayout
                // Children are visited from last to first and the ZTextInputField is skipped.
                // Matching uses equals on each chip's stored tag, so a chip whose tag is still
                // selected stays in place and its item drops out of the copy.
                for (i: Int in (if (flowLayout3 != null) flowLayout3.childCount - 1 else -1).downTo(0)) {
                    val view2: View? = flowLayout.flowLayout?.getChildAt(i)
                    val tag: Any? = view2?.tag
                    if (view2 != null && view2 !is ZTextInputField) {
                        if (!selectedTags.contains(tag)) {
                            // A deselected chip shrinks by 0.5 over 80 ms, and
                            // TagInputAnimatorListener is given the flow layout and that chip.
                            view2.animate()
                                .setDuration(80)
                                .scaleXBy(-0.5f)
                                .scaleYBy(-0.5f)
                                .setListener(TagInputAnimatorListener(flowLayout, view2))
                        } else {
                            selectedTags.remove(tag)
                        }
                    }
                }
            }
            // Whatever remains in the copy is new. Each item gets a rounded chip in the theme
            // color, and its close icon is wired to a TagInputClickListener for that tag.
            for (tag: ReviewTagItemData in selectedTags) {
                val view: View = LayoutInflater.from(flowLayout.getContext())
                    .inflate(R.layout.selected_review_tag, flowLayout, false)
                val themeColor500: Int = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
                view.background = ViewUtils.getRoundedDrawable(
                    ResourceUtils.getDimension(R.dimen.sushi_spacing_extra),
                    themeColor500
                )
                view.findViewById<ZTextView>(R.id.text).setText(tag.text)
                view.setTag(tag)
                view.setClickable(true)
                view.findViewById<ZIconFontTextView>(R.id.closeIcon).setOnClickListener(
                    TagInputClickListener(flowLayout, tag)
                )
                val flowLayout4: ViewGroup? = flowLayout.flowLayout
                // Inserting at childCount - 1 places the chip just before the last child. For
                // example, with children [A, B, input] and selected [B, C], A animates out, B is
                // kept, and C goes in at index 2, ahead of the input.
                val index: Int = if (flowLayout4 != null) flowLayout4.childCount - 1 else 0
                flowLayout.flowLayout?.addView(view, index)
                // New chips use the same scale-up entrance as the suggested chips: from 0.5 back
                // to the default over 200 ms.
                view.setScaleX(view.getScaleX() - 0.5f)
                view.setScaleY(view.getScaleY() - 0.5f)
                view.animate().setDuration(200).scaleXBy(0.5f).scaleYBy(.5f)
            }
        }

    }

    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.input_line, 9)
            sViewsWithIds.put(R.id.retryButton, 10)
        }
    }
}
