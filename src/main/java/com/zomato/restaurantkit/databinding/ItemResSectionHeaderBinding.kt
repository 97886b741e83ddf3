/*
 * Binds a restaurant section header row, made of a title with an optional prefix image, a subtitle
 * and an action button, to a ResActionViewModel. Changes reported by the view model set bits in
 * mDirtyFlags under a lock. Each rebind request later runs executeBindings, which takes and clears
 * those bits and touches only the views whose masks they hit. Bit 0x1, set by setViewModel, and
 * bit 0x4000, set by invalidateAll, reach every mask. Clicks on the title and on the button come
 * back through onClick with callback ids 1 and 2 and are forwarded to the view model's callback.
 */
package com.zomato.restaurantkit.databinding

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.databinding.adapters.ViewBindingAdapter
import com.application.zomato.district.R
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.restaurantkit.generated.callback.ClickCallback
import com.zomato.restaurantkit.newRestaurant.v14respage.vm.ResActionViewModel
import com.zomato.ui.android.mvvm.util.BindingUtils
import com.zomato.ui.android.mvvm.viewmodel.ViewModelBindings
import com.zomato.ui.android.nitro.snippets.restaurant.data.RestaurantSnippetViewModel
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/**
 * The mapped view array holds the root at index 0, the prefix image at 1, the title at 2, the
 * subtitle at 3 and the action button at 4; the casts fail if the layout puts other view types
 * there.
 */
open class ItemResSectionHeaderBinding private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : ResActionBinding(bindingComponent, root, bindings[4] as ZButton, bindings[2] as ZTextView, bindings[1] as ZRoundedImageView, bindings[3] as ZTextView), ClickCallback.CallbackListener {
    // 0x4000 requests a full rebind, the lower bits mark single changed view model fields
    @JvmField
    var mDirtyFlags: Long = -1L

    /**
     * Root view from index 0, which receives the padding and margin values taken from the layout
     * config.
     */
    @JvmField
    val rootLayout: ConstraintLayout

    /**
     * Forwards action button clicks to onClick with id 2.
     */
    @JvmField
    val callback160: ClickCallback

    /**
     * Forwards title clicks to onClick with id 1.
     */
    @JvmField
    val callback161: ClickCallback

    /**
     * Public entry point: it maps the five views of the inflated root and passes the array on to
     * the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null))

    init {
        // Clears the tags that mapBindings used to find each view, then tags the root with this
        // binding.
        actionButton.setTag(null)
        titleText.setTag(null)
        rootLayout = bindings[0] as ConstraintLayout
        rootLayout.setTag(null)
        imageView.setTag(null)
        subtitleText.setTag(null)
        setRootTag(root)
        callback160 = ClickCallback(this, 2)
        callback161 = ClickCallback(this, 1)
        // Sets the full-rebind bit, so the first executeBindings pass fills every view and
        // attaches the click listeners.
        invalidateAll()
    }

    /**
     * Reports pending work while any dirty bit, full or per field, has not yet been consumed by
     * executeBindings.
     */
    final override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    final override fun invalidateAll() {
        synchronized(this) {
            // Replaces the bits rather than or-ing into them, since 0x4000 alone already triggers
            // every update.
            mDirtyFlags = 0x4000L
        }
        requestRebind()
    }

    /**
     * Handles property changes of the view model registered under local id 0 and ignores all other
     * sources. Each known field id sets its own bit, and returning true tells the binding a rebind
     * is needed; unknown ids return false and change nothing. For example, field id 197 sets 0x2,
     * which of the masks in executeBindings only 0x4003 contains, so the next pass reapplies only
     * the root's top padding.
     */
    final override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val viewModel = `object` as ResActionViewModel?
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
        } else if (fieldId == 197) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
        } else if (fieldId == 168) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4L
            }
        } else if (fieldId == 166) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8L
            }
        } else if (fieldId == 196) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10L
            }
        } else if (fieldId == 217) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20L
            }
        } else if (fieldId == 216) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40L
            }
        } else if (fieldId == 118) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80L
            }
        } else if (fieldId == 313) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x100L
            }
        } else if (fieldId == 326) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x200L
            }
        } else if (fieldId == 317) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x400L
            }
        } else if (fieldId == 2) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x800L
            }
        } else if (fieldId == 5) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1000L
            }
        } else if (fieldId == 34) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2000L
            }
        } else {
            return false
        }
        return true
    }


    /**
     * Reads mViewModel at click time, so listeners attached once keep working after setViewModel
     * swaps the model. Nothing happens while the view model or its data is null.
     */
    final override fun onClick(sourceView: View, callbackId: Int) {
        when (callbackId) {
            1 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val data = viewModel.data
                    if (data != null) {
                        // Title click: the click action is passed on even when the header data or
                        // its action is null.
                        viewModel.callback.handleClickAction(data.restaurantSectionHeaderData?.clickAction)
                    }
                }
            }
            2 -> {
                val viewModel = mViewModel
                if (viewModel != null) {
                    val data = viewModel.data
                    if (data != null) {
                        // Button click: the whole data object goes to onDisclosureClicked.
                        viewModel.callback.onDisclosureClicked(data)
                    }
                }
            }
        }

    }

    /**
     * No variable id is accepted here, so the view model can be set only through setViewModel.
     */
    final override fun setVariable(variableId: Int, value: Any?): Boolean {
        return false
    }

    final override fun setViewModel(ViewModel: ResActionViewModel?) {
        // Registering under local id 0 moves the property listener to the new model, so its
        // changes reach onFieldChange.
        updateRegistration(0, ViewModel)
        this.mViewModel = ViewModel
        synchronized(this) {
            // Refreshes every view on the next pass but does not reattach the click listeners,
            // which need 0x4000.
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(370)
        super.requestRebind()
    }

    final override fun executeBindings() {
        val flags: Long
        // Takes and clears the flags in one locked step, so bits set by a change that arrives
        // mid-pass stay for the next pass and are not lost.
        synchronized(this) {
            flags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val viewModel = mViewModel
        var marginTop = 0
        var imageUrl: String? = null
        val buttonDimension: Int
        val sidePadding: Int
        val titleTextData: ZTextData?
        val buttonVisibility: Int
        val paddingTop: Int
        val buttonText: String?
        val marginBottom: Int
        val buttonColor: ColorData?
        val subtitleTextData: ZTextData?
        val subtitleLayoutConfig: LayoutConfigData?
        val imageVisibility: Int
        val subtitleVisibility: Int
        // 0x7fff covers every bit. With no bits set, the values below are only defaults, and every
        // apply check further down also fails, so no view is touched.
        if ((flags and 0x7fffL) != 0L) {
            // Parsed from the disclosure's size string; safeUnbox turns a null result or a missing
            // view model into 0.
            buttonDimension = if ((flags and 0x6001L) != 0L) {
                safeUnbox(if (viewModel != null) ViewUtils2.getSizeFromString(viewModel.data?.restaurantSectionHeaderData?.disclosure?.size) else null)
            } else {
                0
            }
            sidePadding = if ((flags and 0x4011L) != 0L) {
                safeUnbox(if (viewModel != null) ResourceUtils.getDimensionPixelOffset(R.dimen.sushi_spacing_page_side) else null)
            } else {
                0
            }
            subtitleLayoutConfig = if ((flags and 0x4401L) != 0L && viewModel != null) {
                viewModel.data?.restaurantSectionHeaderData?.subtitle?.layoutConfigData
            } else {
                null
            }
            // GONE when the subtitle text is null or empty; with no view model, safeUnbox yields
            // 0, which equals View.VISIBLE.
            subtitleVisibility = if ((flags and 0x4201L) != 0L) {
                safeUnbox(if (viewModel != null) {
                    if (TextUtils.isEmpty(viewModel.data?.restaurantSectionHeaderData?.subtitle?.text)) View.GONE else View.VISIBLE
                } else {
                    null
                })
            } else {
                0
            }
            titleTextData = if ((flags and 0x4081L) != 0L && viewModel != null) {
                ZTextData.create(35, viewModel.data?.restaurantSectionHeaderData?.title)
            } else {
                null
            }
            buttonVisibility = if ((flags and 0x5001L) != 0L) {
                safeUnbox(if (viewModel != null) {
                    // Shown only when a disclosure exists and the section type differs from
                    // RES_SNEAKPEEK; for example, a RES_SNEAKPEEK section with a disclosure still
                    // hides the button.
                    if (viewModel.data?.restaurantSectionHeaderData?.disclosure != null) {
                        if (viewModel.data?.sectionType != "RES_SNEAKPEEK") View.VISIBLE else View.GONE
                    } else {
                        View.GONE
                    }
                } else {
                    null
                })
            } else {
                0
            }
            paddingTop = if ((flags and 0x4003L) != 0L) {
                // A null layout config or padding value falls back to R.dimen.padding_null, which
                // is resolved to pixels.
                safeUnbox(if (viewModel != null) ResourceUtils.getDimensionPixelOffset(viewModel.data?.layoutConfigData?.paddingTop ?: R.dimen.padding_null) else null)
            } else {
                0
            }
            // Hidden when the title has no prefix image URL; without a view model the image stays
            // visible.
            imageVisibility = if ((flags and 0x4021L) != 0L && viewModel != null) {
                if (viewModel.data?.restaurantSectionHeaderData?.title?.prefixImage?.url == null) View.GONE else View.VISIBLE
            } else {
                View.VISIBLE
            }
            buttonText = if ((flags and 0x4801L) != 0L && viewModel != null) {
                viewModel.data?.restaurantSectionHeaderData?.disclosure?.text
            } else {
                null
            }
            marginBottom = if ((flags and 0x4009L) != 0L) {
                safeUnbox(if (viewModel != null) ResourceUtils.getDimensionPixelOffset(viewModel.data?.layoutConfigData?.marginBottom ?: R.dimen.padding_null) else null)
            } else {
                0
            }
            subtitleTextData = if ((flags and 0x4101L) != 0L && viewModel != null) {
                ZTextData.create(23, viewModel.data?.restaurantSectionHeaderData?.subtitle, defaultTextColor = R.color.sushi_grey_700)
            } else {
                null
            }
            buttonColor = if ((flags and 0x4001L) != 0L && viewModel != null) {
                viewModel.data?.restaurantSectionHeaderData?.disclosure?.color
            } else {
                null
            }
            if ((flags and 0x4005L) != 0L) {
                marginTop = safeUnbox(if (viewModel != null) ResourceUtils.getDimensionPixelOffset(viewModel.data?.layoutConfigData?.marginTop ?: R.dimen.padding_null) else null)
            }
            if ((flags and 0x4041L) != 0L && viewModel != null) {
                imageUrl = viewModel.data?.restaurantSectionHeaderData?.title?.prefixImage?.url
            }
        } else {
            imageUrl = null
            titleTextData = null
            buttonText = null
            buttonColor = null
            subtitleTextData = null
            subtitleLayoutConfig = null
            marginTop = 0
            marginBottom = 0
            imageVisibility = View.VISIBLE
            buttonDimension = 0
            sidePadding = 0
            paddingTop = 0
            subtitleVisibility = View.VISIBLE
            buttonVisibility = View.VISIBLE
        }
        if ((flags and 0x4801L) != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, buttonText)
        }
        if ((flags and 0x5001L) != 0L) {
            this.actionButton.setVisibility(buttonVisibility)
        }
        // Listeners are attached only on a full rebind, which init requests, since the callbacks
        // themselves never change.
        if ((flags and 0x4000L) != 0L) {
            this.actionButton.setOnClickListener(callback160)
            this.titleText.setOnClickListener(callback161)
        }
        if ((flags and 0x6001L) != 0L) {
            this.actionButton.setButtonDimension(buttonDimension)
        }
        if ((flags and 0x4001L) != 0L) {
            val button = this.actionButton
            // A null color skips the call, so the button keeps whatever color it already had.
            if (button != null && buttonColor != null) {
                button.setButtonColorData(buttonColor)
            }
        }
        if ((flags and 0x4081L) != 0L) {
            ViewModelBindings.setTextData(this.titleText, titleTextData)
        }
        if ((flags and 0x4003L) != 0L) {
            ViewBindingAdapter.setPaddingTop(this.rootLayout, paddingTop.toFloat())
        }
        // The top margin is written only when the root's layout params support margins; assigning
        // the params back makes the view request a new layout.
        if ((flags and 0x4005L) != 0L) {
            (this.rootLayout.layoutParams as? android.view.ViewGroup.MarginLayoutParams)?.let { params ->
                params.topMargin = marginTop
                this.rootLayout.layoutParams = params
            }
        }
        if ((flags and 0x4009L) != 0L) {
            com.zomato.ui.lib.utils.ViewModelBindings.setMarginBottom(this.rootLayout, marginBottom)
        }
        if ((flags and 0x4011L) != 0L) {
            ViewBindingAdapter.setPaddingBottom(this.rootLayout, sidePadding.toFloat())
        }
        if ((flags and 0x4021L) != 0L) {
            this.imageView.setVisibility(imageVisibility)
        }
        if ((flags and 0x4041L) != 0L) {
            BindingUtils.setImageUrl(this.imageView, imageUrl)
        }
        if ((flags and 0x4101L) != 0L) {
            ViewModelBindings.setTextData(this.subtitleText, subtitleTextData)
        }
        if ((flags and 0x4201L) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility)
        }
        if ((flags and 0x4401L) != 0L) {
            ViewModelBindings.setLayoutConfigData(this.subtitleText, subtitleLayoutConfig)
        }
    }
}
