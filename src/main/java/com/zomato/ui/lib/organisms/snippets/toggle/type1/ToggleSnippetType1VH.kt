/*
 * Shows a toggle row: a title, a switch and a secondary line, on a rounded background with a faint
 * border. setData stores the item, fills the title and secondary line, sets the switch from the
 * data and then paints the background. updateBottomTitle chooses the secondary line. It also runs
 * on every switch click and reads whatever snippetData holds at that moment, while check changes
 * go to the interaction callback.
 */
package com.zomato.ui.lib.organisms.snippets.toggle.type1

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.application.zomato.district.R
import com.zomato.ui.atomiclib.atom.ZSwitch
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ToggleSnippetType1VH(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: ToggleInteraction? = null
) : LinearLayout(context, attrs, defStyleAttr),
    DataBindable<ToggleSnippetDataType1> {
  /**
   * Holds the latest bound item. The click and check listeners read it when they fire, not when
   * they were attached, so they act on the current binding.
   */
  internal var snippetData: ToggleSnippetDataType1? = null

  /**
   * Fills all eight entries with one radius, covering x and y for each of the four corners, so
   * every corner is rounded equally.
   */
  private val cornerRadii =
      ViewUtils.getDimension(R.dimen.dimen_12, context).let { radius -> FloatArray(8) { radius } }
  private val titleView: StaticTextView?
  private val toggleSwitch: ZSwitch?
  private val bottomTitleView: StaticTextView?
  init {
    LayoutInflater.from(context).inflate(R.layout.toggle_snippet_type_1, this, true)
    titleView = findViewById(R.id.title)
    toggleSwitch = findViewById(R.id.toggle_switch)
    bottomTitleView = findViewById(R.id.bottom_title)
    val bottomContainer: LinearLayout? = findViewById(R.id.bottom_container)
    toggleSwitch?.let {
      // The current snippet data is supplied for click tracking
      ViewUtils.setClickListenerWithTracking({ updateBottomTitle() }, it, { snippetData })
    }
    orientation = VERTICAL
  }

  /**
   * With the toggle off or missing and a bottom container title present, that title is shown.
   * Otherwise the subtitle is shown, and if there is no subtitle either, the view is hidden. For
   * example, with isSelected true and both texts set, the subtitle is shown.
   */
  fun updateBottomTitle() {
    val toggleButtonData = snippetData?.toggleButtonData

    // While the toggle is off, the bottom container's title takes precedence over the subtitle
    if (toggleButtonData == null || !toggleButtonData.isSelected) {
      val bottomTitleData = snippetData?.bottomContainer?.titleData
      if (bottomTitleData != null) {
        StaticTextViewUtils.setTextData(
            bottomTitleView,
            ZTextData.Companion.fromTextData(
                11, bottomTitleData, textColorAttr = R.attr.color_text_secondary))
        return
      }
    }

    val subTitleData = snippetData?.subTitleData
    if (subTitleData != null) {
      StaticTextViewUtils.setTextData(
          bottomTitleView,
          ZTextData.Companion.fromTextData(
              11, subTitleData, textColorAttr = R.attr.color_text_secondary))
    } else {
      bottomTitleView?.visibility = GONE
    }
  }
  override fun setData(data: ToggleSnippetDataType1?) {
    snippetData = data
    if (data == null) return

    StaticTextViewUtils.setTextData(titleView, ZTextData.Companion.fromTextData(12, data.titleData))

    updateBottomTitle()
    toggleSwitch?.apply {
      // The listener is removed first so that setting isChecked from the data does not trigger the
      // interaction.
      setOnCheckedChangeListener(null)
      val toggleButtonData = data.toggleButtonData
      isChecked = toggleButtonData != null && toggleButtonData.isSelected
      setOnCheckedChangeListener { _, _ ->
        interaction?.onToggleSnippetType1Toggled(snippetData)
      }
    }
    // A missing color falls back to 0, which is fully transparent.
    val bgColor = ViewUtils.getColorFromData(context, data.bgColor) ?: 0
    val strokeColor = ViewUtils.getColorFromData(context, ColorData(
        bucket = BucketData(ColorToken.COLOR_BORDER_INTENSE),
        transparency = 0.4,
    )) ?: 0
    val strokeWidth = resources.getDimensionPixelOffset(R.dimen.sushi_stoke_width_small)
    ViewUtils.setRoundedBackgroundWithStroke(
        this,
        bgColor,
        cornerRadii,
        strokeColor,
        strokeWidth
    )
  }

  interface ToggleInteraction {
    fun onToggleSnippetType1Toggled(snippetData: ToggleSnippetDataType1?)
  }

  companion object {
    @JvmField
    val viewType: Int = 0
  }
}
