/*
 * Shows a contact block in one of two modes: a collapsed summary (title, subtitle, left image,
 * right icon) or an expanded form built by ZFormFieldType2VH. The init block inflates the layout,
 * caches the child views, passes the interaction to the form and sets the click listeners. setData
 * keeps the details, always loads the expanded data into the form, then picks a mode.
 * resetToExpanded shows the form and sets the isDefaultView flags on the held data, so binding the
 * same object again stays expanded. After each bind, callback receives the form's current data.
 */
package com.zomato.library.locations.address.v2.recyclerview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.button.type1.ActionClickListener
import com.application.zomato.eduikit.button.type2.ClickDispatcher
import com.zomato.android.locationkit.data.LocationContactDetails
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.formfieldtype2.ZFormFieldType2VH

/**
 * interaction is only handed to the form field view, and callback is only told about form data at
 * the end of setData; both may be null, and then those steps do nothing.
 */
class LocationContactDetailsView @JvmOverloads constructor(ctx: Context,
                                                           attrs: AttributeSet? = null,
                                                           defStyleAttr: Int = 0,
                                                           interaction: ZFormFieldType2VH.Interaction? = null,
                                                           val callback: LocationContactCallback? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<LocationContactDetails> {

    /**
     * The views are nullable because findViewById can return null, so every use below goes through
     * a safe call.
     */
    private val titleView: StaticTextView?
    private val subtitleView: StaticTextView?
    private val leftImageView: ZRoundedImageView?
    private val rightIconView: StaticIconView?
    val formFieldType2VH: ZFormFieldType2VH?
    var contactDetails: LocationContactDetails? = null

    init {
        inflate(ctx, R.layout.layout_location_contact_details, this)
        titleView = findViewById(R.id.title_view)
        subtitleView = findViewById(R.id.subtitle_view)
        leftImageView = findViewById(R.id.subtitle_left_image)
        rightIconView = findViewById(R.id.right_icon)
        formFieldType2VH = findViewById(R.id.form_field_2_details)
        formFieldType2VH?.setInteraction(interaction)
        rightIconView?.setOnClickListener(ActionClickListener(this, 5))
        // The container starts clickable; resetToExpanded removes this listener and the collapsed
        // branch of setData puts it back, so taps on the whole view only work in collapsed mode.
        setOnClickListener(ClickDispatcher(this, 4))
    }

    override fun setData(details: LocationContactDetails?) {
        // A null bind is ignored and the view keeps whatever it showed before.
        details ?: return
        contactDetails = details
        // The form is filled in both modes, so a later switch to expanded shows the data without
        // another bind.
        formFieldType2VH?.setData(details.expandedContactDetailsConfig?.expandedContactDetails)
        // The expanded flag wins even when a collapsed config exists; once resetToExpanded has set
        // it to true, rebinding the same object skips the collapsed branch.
        if (details.expandedContactDetailsConfig?.isDefaultView == true) {
            resetToExpanded()
        } else if (details.collapsedContactDetailsConfig != null) {
            StaticTextViewUtils.setTextData(
                titleView,
                ZTextData.create(34, details.collapsedContactDetailsConfig?.title, colorResId = R.color.sushi_grey_900),
                View.GONE
            )
            StaticTextViewUtils.setTextData(
                subtitleView,
                ZTextData.create(34, details.collapsedContactDetailsConfig?.subtitle, colorResId = R.color.sushi_grey_900),
                View.GONE
            )

            ViewUtils2.setImageData(leftImageView, details.collapsedContactDetailsConfig?.leftImage)

            StaticTextViewUtils.setIconData(rightIconView, details.collapsedContactDetailsConfig?.rightIcon)

            // Every view for the current mode is set explicitly, because an earlier
            // resetToExpanded may have hidden the summary views and shown the form.
            formFieldType2VH?.visibility = View.GONE
            titleView?.visibility = View.VISIBLE
            subtitleView?.visibility = View.VISIBLE
            leftImageView?.visibility = View.VISIBLE
            rightIconView?.visibility = View.VISIBLE
            // Put back here because resetToExpanded clears the container listener.
            setOnClickListener(ClickDispatcher(this, 4))
            ViewUtils2.applyLayoutConfig(this, details.collapsedContactDetailsConfig?.layoutConfig)
        } else {
            resetToExpanded()
        }
        // This runs for both modes, so the callback gets the form's data even while the form is
        // hidden; the value is null when the form view is missing.
        callback?.onFormFieldDataChanged(formFieldType2VH?.currentData)
    }

    /**
     * Removes the container click first so the expanded form no longer reacts as a whole. Then it
     * hides the summary views, marks collapsed as not default and expanded as default on the held
     * data, shows the form and applies the expanded layout config in place of the collapsed one.
     */
    fun resetToExpanded() {
        setOnClickListener(null)
        contactDetails?.collapsedContactDetailsConfig?.isDefaultView = false
        titleView?.visibility = View.GONE
        subtitleView?.visibility = View.GONE
        leftImageView?.visibility = View.GONE
        rightIconView?.visibility = View.GONE
        contactDetails?.expandedContactDetailsConfig?.isDefaultView = true
        formFieldType2VH?.visibility = View.VISIBLE
        ViewUtils2.applyLayoutConfig(this, contactDetails?.expandedContactDetailsConfig?.layoutConfig)
    }
}
