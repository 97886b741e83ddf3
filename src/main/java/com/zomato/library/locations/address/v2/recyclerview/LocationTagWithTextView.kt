/*
 * Shows one address tag row: a tag chip (LocationTagItemVH) with a text input that is visible only
 * while this row's tag is the selected one. Construction inflates the layout, wires focus and text
 * listeners, and creates a ScreenUpdateObserver of kind 0. setData binds a tag, subscribes that
 * observer to the tag's selected-tag value through observeWithOwner, and seeds the hint and text.
 * The listeners and the observer read tagWithText and currentText from this view, so they act on
 * whichever tag was bound last.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.widget.EditText
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.application.zomato.district.R
import com.google.android.material.textfield.TextInputEditText
import com.zomato.library.locations.address.v2.models.AddressTagWithText
import com.zomato.library.locations.address.v2.viewmodels.AddressFieldViewModel
import com.zomato.library.locations.address.v2.viewmodels.AddressTagInteraction
import com.zomato.lifecycle.observeWithOwner
import com.zomato.sushilib.atoms.drawables.IconDrawable
import com.zomato.ui.atomiclib.molecules.ZTextInputField
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class LocationTagWithTextView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    internal val addressActions: AddressFieldViewModel.FieldInteraction? = null,
    val tagsInteraction: AddressTagInteraction? = null,
    val lifecycleOwner: LifecycleOwner? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<AddressTagWithText> {

    /**
     * Holds the last non-null item given to setData; while it is null, the listeners report
     * nothing.
     */
    internal var tagWithText: AddressTagWithText? = null
    /**
     * Holds the trimmed input kept up to date by AddressTextWatcher; FocusChangeHandler reads it
     * when focus changes.
     */
    internal var currentText: String = ""
    private val tagLayout: LocationTagItemVH
    internal val textInputField: ZTextInputField
    private val selectedTagObserver: ScreenUpdateObserver
    private val errorView: View?

    val greyColor: Int = ContextCompat.getColor(context, R.color.sushi_grey_400)

    init {
        val view = View.inflate(ctx, R.layout.layout_location_tag_item_with_text, this)
        this.tagLayout = view.findViewById<LocationTagItemVH>(R.id.tag_layout)
        this.textInputField = view.findViewById<ZTextInputField>(R.id.text_layout)
        this.errorView = this.textInputField.findViewById<View>(R.id.textinput_error)
        this.errorView?.visibility = GONE
        this.textInputField.setEditTextFocusListener(FocusChangeHandler(this, 0))
        this.textInputField.setTextWatcher(AddressTextWatcher(this))
        // With kind 0, the observer shows or hides textInputField by comparing the emitted tag
        // with tagWithText.addressTag. It is created once and reused by every setData call.
        this.selectedTagObserver = ScreenUpdateObserver(this, 0)
    }

    /**
     * Replaces only the end compound drawable and keeps the start, top and bottom ones; a null
     * drawable clears the end icon. The icon size is 90% of the text size, so 40px text gives a
     * 36px icon, and a null color leaves the icon unfiltered.
     */
    fun updateEndIcon(editText: EditText, drawable: Int?, color: Int?): Unit {
        val percentageValue = (0.9 * editText.getTextSize()).toInt()
        var icon: IconDrawable? = null
        val compoundDrawables = editText.compoundDrawablesRelative
        drawable?.let {
            val builder = IconDrawable.IconDrawableBuilder(editText.context)
            builder.setIconRes(it)
            builder.setSize(percentageValue)
            icon = builder.drawable
            icon?.colorFilter = color?.let { colour ->
                PorterDuffColorFilter(
                    colour,
                    PorterDuff.Mode.SRC_IN
                )
            }
        }

        editText.setCompoundDrawablesRelative(
            compoundDrawables.get(0),
            compoundDrawables.get(1),
            icon,
            compoundDrawables.get(3)
        )
    }

    override fun setData(data: AddressTagWithText?): Unit {
        data?.let { tag ->
            this.tagWithText = tag
            this.tagLayout.tagsInteraction = this.tagsInteraction
            this.tagLayout.lifeCycleOwner = this.lifecycleOwner
            this.tagLayout.setData(tag)
            this.textInputField.setHint(tagWithText?.addressField?.hint?.let { AndroidUtils.nullToEmpty(it) })
            // Without a lifecycle owner or a selected-tag source, the input is hidden, and this
            // method never shows it again.
            this.lifecycleOwner?.let {
                tagWithText?.selectedAddressTag?.let { selectedTag ->
                    selectedTag.observeWithOwner(it, this.selectedTagObserver)
                } ?: run {
                    this.textInputField.visibility = GONE
                }
            } ?: run {
                this.textInputField.visibility = GONE
            }
            // hintEnabled defaults to true when the field or the flag is absent.
            this.textInputField.setHintEnabled(tagWithText?.addressField?.hintEnabled ?: true)
            this.textInputField.setTextWithSelection(tagWithText?.addressField?.text)
        }
    }

    companion object
}
