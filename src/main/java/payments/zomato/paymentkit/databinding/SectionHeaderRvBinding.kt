/*
 * Binds a section header row of five views: container, icon, title, subtitle and separator. It
 * accepts no variables and registers no LiveData. A full rebind therefore passes null to the text
 * and image adapters, zeroes the container's bottom margin and sets the icon, subtitle and
 * separator to GONE. Dirty bits come from invalidateAll (0x100) and from onChangeViewModel (0x1 to
 * 0x80), and executeBindings consumes them.
 */
package payments.zomato.paymentkit.databinding

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTextView
import payments.zomato.paymentkit.ui.BindingAdapters

/**
 * Indices from mapBindings: 0 is the container, 1 the icon, 2 titleView, 3 subtitleView and 4 the
 * separator.
 */
class SectionHeaderRvBinding private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : SectionHeaderRvBindingBase(
    bindingComponent,
    root,
    bindings[1] as ZRoundedImageView,
    bindings[0] as LinearLayout,
    bindings[3] as ZTextView,
    bindings[4] as ZSeparator,
    bindings[2] as ZTextView
) {

    /**
     * Maps five views under root with no extra id table.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 5, null, null)
    )

    /**
     * Bits 0x1 to 0x80 come from onChangeViewModel and 0x100 from invalidateAll. The -1 start is
     * overwritten by the init block's call to invalidateAll.
     */
    var mDirtyFlags: Long = -1L

    init {
        icon.tag = null
        container.tag = null
        subtitleView.tag = null
        separator.tag = null
        titleView.tag = null
        setRootTag(root)
        invalidateAll()
    }

    // No variables are declared for this layout, so none is accepted.
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        return false
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x100
        }
        requestRebind()
    }

    override fun onFieldChange(
        localFieldId: Int, `object`: Any, fieldId: Int
    ): kotlin.Boolean {
        when (localFieldId) {
            0 -> return onChangeViewModel(fieldId)
        }
        return false
    }

    // Each observed property id marks its own dirty bit.
    private fun onChangeViewModel(fieldId: Int): kotlin.Boolean {
        // Field id 0 sets 0x1, which is in every view mask in executeBindings and so refreshes all
        // views. Each other id touches a single group; for example, 22 sets 0x2, which affects
        // only the container margin.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1
            }
            return true
        } else if (fieldId == 22) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2
            }
            return true
        } else if (fieldId == 278) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x4
            }
            return true
        } else if (fieldId == 146) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x8
            }
            return true
        } else if (fieldId == 340) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x10
            }
            return true
        } else if (fieldId == 308) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x20
            }
            return true
        } else if (fieldId == 310) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x40
            }
            return true
        } else if (fieldId == 287) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x80
            }
            return true
        }
        return false
    }

    /**
     * Flags are taken and cleared under the lock. Each view step runs when its mask matches, and
     * each mask is its own bit plus 0x1 and 0x100.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        val visibility: Int
        val visibility1: Int
        var visibility2: Int
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // No view model is bound, so the optional views are always hidden.
        if (dirtyFlags and 0x1ffL != 0L) {
            visibility2 = View.GONE
            val imageFlags = dirtyFlags and 0x105L
            if (imageFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x200L
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
            val subtitleFlags = dirtyFlags and 0x141L
            if (subtitleFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x2000L
                visibility1 = View.GONE
            } else {
                visibility1 = View.VISIBLE
            }
            val separatorFlags = dirtyFlags and 0x181L
            if (separatorFlags != 0L) {
                dirtyFlags = dirtyFlags or 0x800L
            } else {
                // When the separator bits are clear, visibility is VISIBLE, but the separator is
                // then not updated anyway.
                visibility2 = View.VISIBLE
            }
        } else {
            // With no bits set, the defaults are VISIBLE, but no view step below runs.
            visibility = View.VISIBLE
            visibility1 = View.VISIBLE
            visibility2 = View.VISIBLE
        }
        if (dirtyFlags and 0x105L != 0L) {
            icon.setVisibility(visibility)
        }
        if (dirtyFlags and 0x109L != 0L) {
            // The icon's image URL is bound to null on a full rebind, on a whole-object change or
            // on fieldId 146 (0x8).
            BindingAdapters.setImageUrl(icon, null)
        }
        // Sets the bottom margin to 0 (rounded from 0f) and keeps the other three margins.
        // Assigning layoutParams again makes the change take effect. A view whose params are not
        // MarginLayoutParams is left alone.
        if (dirtyFlags and 0x103L != 0L) {
            val v_0: View = container
            val value = 0f
            val params = v_0.layoutParams as? ViewGroup.MarginLayoutParams
            params?.setMargins(params.leftMargin, params.topMargin, params.rightMargin, Math.round(value))
            if (params != null) {
                v_0.layoutParams = params
            }
        }
        if (dirtyFlags and 0x141L != 0L) {
            subtitleView.setVisibility(visibility1)
        }
        if (dirtyFlags and 0x121L != 0L) {
            // Subtitle text is bound to null on a full rebind, on field id 0 or on fieldId 308
            // (0x20).
            BindingAdapters.setText(subtitleView, null, null)
        }
        if (dirtyFlags and 0x181L != 0L) {
            separator.setVisibility(visibility2)
        }
        if (dirtyFlags and 0x111L != 0L) {
            // Title text is bound to null on a full rebind, on field id 0 or on fieldId 340
            // (0x10).
            BindingAdapters.setText(titleView, null, null)
        }
    }
}
