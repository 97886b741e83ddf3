/*
 * Builds a vertical card of dropdown checkbox containers from bound data and gathers their
 * selections into that data's finalSelectionMap. setData stores the data, empties the map and
 * creates one MultiSelectDropdownContainer per item. It then shows or hides the bottom button and
 * applies padding, rounded corners and border. Each container's callback merges its selected
 * entries into the shared map, so the bound data object holds the combined result.
 */
package com.zomato.ui.lib.organisms.snippets.checkbox.typedropdown

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.application.zomato.eduikit.navigation.type1.SwitchClickListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.AndroidUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class MultiSelectDropdownCheckboxSnippet @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val listener: DropdownSelectionListener? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<ZMultiSelectDropdownCheckboxSnippetData> {

    /**
     * Bound data. setData assigns it before any container is built, because the container
     * callbacks and the bottom button read and mutate it in place.
     */
    @JvmField
    var data: ZMultiSelectDropdownCheckboxSnippetData? = null

    interface DropdownSelectionListener

    val parentContainer: LinearLayout?
    val bottomButton: ZButton?

    init {
        val view = View.inflate(context, R.layout.chat_multiselect_dropdown_checkbox_snippet, this)
        parentContainer = view.findViewById(R.id.parent_container)
        bottomButton = view.findViewById(R.id.bottom_button)
        this@MultiSelectDropdownCheckboxSnippet.orientation = VERTICAL

        // Set the click listener once
        bottomButton?.setOnClickListener(SwitchClickListener(this, 5))
    }

    /**
     * The button appears only when button data is supplied; null sets GONE, so it takes no space.
     */
    private fun setBottomButtonData(data: ButtonData?) {
        if (data != null) {
            bottomButton?.visibility = View.VISIBLE
            bottomButton?.setButtonData(data)
        } else {
            bottomButton?.visibility = View.GONE
        }
    }

    /**
     * Rebuilds every child container from the list; a null or empty list leaves the parent hidden.
     * It also refreshes the bottom button from the field data, not from a parameter.
     */
    private fun setParentContainerData(list: List<ZMultiSelectDropdownContainerData>?) {
        parentContainer?.removeAllViews() // Clear existing views before adding new ones

        list?.forEach { containerData ->
            val container = MultiSelectDropdownContainer(
                context,
                selectionListener = object : MultiSelectDropdownContainer.SelectionListener {
                    override fun onSelectionChanged(containerData: ZMultiSelectDropdownContainerData?) {
                        // When the container's data changes, this callback is called.
                        // We take the internal map from it and update our main data object.
                        val currentSelections = containerData?.selectedCheckboxesMap
                        // Reuses the bound map when present; otherwise a new map is created and
                        // assigned back below, and it is lost if data is null.
                        val existingData = data?.finalSelectionMap ?: mutableMapOf()

                        // Example: a container reporting an empty map drops the entry keyed by its
                        // own id, while one reporting two checked entries has both copied in,
                        // overwriting equal keys.
                        if (currentSelections.isNullOrEmpty()) {
                            // User deselected all, remove the key
                            existingData.remove(containerData?.id)
                        } else {
                            // User made a selection, add or update the map
                            existingData.putAll(currentSelections)
                        }

                        // Directly update the map inside this snippet's data object
                        data?.finalSelectionMap = existingData
                    }
                }
            )
            container.setData(containerData)
            container.layoutParams = LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.WRAP_CONTENT
            ).apply {
                // Add some bottom margin to separate the containers
                setMargins(0, 0, 0, ViewUtils2.dpToPxInt(16))
            }

            parentContainer?.addView(container)
        }

        // Elvis binds tighter than >, so a missing parent counts as zero children and is hidden.
        parentContainer?.visibility = if (parentContainer?.childCount ?: 0 > 0) View.VISIBLE else View.GONE
        setBottomButtonData(data?.button)
    }

    override fun setData(data: ZMultiSelectDropdownCheckboxSnippetData?) {
        // Null data returns early, leaving the current views and bound data unchanged.
        data ?: return this@MultiSelectDropdownCheckboxSnippet.let {}
        this.data = data
        // Clears the passed-in object's map in place, so each bind starts with no recorded
        // selections even if the caller reuses the object.
        this.data?.finalSelectionMap?.clear()

        setParentContainerData(data.items)

        // Layout config padding wins; the spacing config applies only when it is absent.
        if (data.layoutConfigData != null) {
            ViewUtils2.setPaddingFromConfig(this, data.layoutConfigData!!)
        } else {
            ViewUtils2.applySpacingConfig(this, data.spacingConfigData)
        }

        val dataContext = context
        // Each corner adds two equal entries to the array, using the per-corner value, then
        // cornerRadius, then 0. Example: with no per-corner data and a cornerRadius of 8, all
        // eight entries are 8dp in pixels.
        val cornerRadius = (data.snippetCornerRadiusData?.topLeftRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val cornerRadius1 = (data.snippetCornerRadiusData?.topLeftRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val cornerRadius2 = (data.snippetCornerRadiusData?.topRightRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val cornerRadius3 = (data.snippetCornerRadiusData?.topRightRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val cornerRadius4 = (data.snippetCornerRadiusData?.bottomLeftRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val cornerRadius5 = (data.snippetCornerRadiusData?.bottomLeftRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val cornerRadius6 = (data.snippetCornerRadiusData?.bottomRightRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f
        val cornerRadius7 = (data.snippetCornerRadiusData?.bottomRightRadius ?: data.cornerRadius)?.let { ViewUtils2.dpToPxFloat(it) } ?: 0f

        val backgroundColor =
            ViewUtils2.getColor3(dataContext, data.snippetBGColor)
                ?: ViewUtils2.getColorFromAttr(R.attr.color_surface_primary, dataContext)
        // Only the first border color is used; a missing list or entry falls back to the grey
        // theme color.
        val borderColor =
            ViewUtils2.getColor3(dataContext, data.border?.colors?.let { AndroidUtils.getItemSafely(0, it) })
                ?: ViewUtils2.getColorFromAttr(R.attr.color_base_grey_050, dataContext)
        // Without border data the stroke width is 0.
        val borderWidth = data.border?.width?.let { ViewUtils2.dpToPx(it) } ?: 0
        ViewUtils2.applyStrokedBackground(
            this,
            backgroundColor,
            floatArrayOf(cornerRadius, cornerRadius1, cornerRadius2, cornerRadius3, cornerRadius4, cornerRadius5, cornerRadius6, cornerRadius7),
            borderColor,
            borderWidth,
            null,
            null
        )
    }

    companion object {
        const val DEFAULT_VISIBILITY = View.VISIBLE
    }
}
