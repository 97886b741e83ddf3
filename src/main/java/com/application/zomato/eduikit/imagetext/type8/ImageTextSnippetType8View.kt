/*
 * Shows a type 8 image-text snippet as an AsyncCell with a title, two subtitles, left and right
 * icons and a left image. Once the layout is inflated, onViewInflated looks up and caches each
 * child view. It also makes the whole cell clickable through ClickDispatcher case 0. setData then
 * binds the cached views and stores the data, which the dispatcher reads to pass its clickAction
 * to the interaction. The title, subtitles, left icon and left image are skipped when absent from
 * the layout.
 */
package com.application.zomato.eduikit.imagetext.type8

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageTextSnippetType8View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageTextSnippetDataType8> {
  
  /**
   * Receives the stored data's clickAction when the cell is tapped; it is null if setData has not
   * stored data or the data carries no action.
   */
  interface Interaction {
    public abstract fun onActionClicked(actionData: ActionItemData?)
    
  } 
  
  @JvmField var titleView: StaticTextView? = null
  @JvmField var subtitleView: StaticTextView? = null
  @JvmField var subtitle2View: StaticTextView? = null
  @JvmField var rightIconView: StaticIconView? = null
  @JvmField var leftImageView: ZRoundedImageView? = null
  @JvmField var leftIconView: StaticIconView? = null
  /**
   * Last non-null data given to setData; a null argument leaves this field and all views
   * unchanged.
   */
  @JvmField var data: EdImageTextSnippetDataType8? = null
  
  override fun getLayoutId(): Int {
    return R.layout.ed_image_text_snippet_type_8
  }
  
  override fun onViewInflated(view: View) {
    super.onViewInflated(view)
    val titleView: StaticTextView? = view.findViewById(R.id.title)
    this.titleView = titleView
    val subtitleView: StaticTextView? = view.findViewById(R.id.subtitle)
    this.subtitleView = subtitleView
    val subtitle2View: StaticTextView? = view.findViewById(R.id.subtitle2)
    this.subtitle2View = subtitle2View
    val rightIconView: StaticIconView? = view.findViewById(R.id.rightIcon)
    this.rightIconView = rightIconView
    val leftImageView: ZRoundedImageView? = view.findViewById(R.id.leftImage)
    this.leftImageView = leftImageView
    val leftIconView: StaticIconView? = view.findViewById(R.id.left_icon)
    this.leftIconView = leftIconView
    // The listener goes on the cell itself rather than a child, so a tap anywhere on the snippet
    // reaches case 0.
    this.setOnClickListener(ClickDispatcher(this, 0))
  }
  
  override fun setData(data: EdImageTextSnippetDataType8?) {
    if (data == null) return
    // Data is stored before binding so a click reads the same item the views show.
    this.data = data
    val titleView: StaticTextView? = this.titleView
    if (titleView != null) AtomicViewBinder.bindStaticTextView(titleView, data.titleData, false, 62)
    val subtitleView: StaticTextView? = this.subtitleView
    if (subtitleView != null) AtomicViewBinder.bindStaticTextView(subtitleView, data.subtitleData, false, 62)
    val subtitle2View: StaticTextView? = this.subtitle2View
    if (subtitle2View != null) AtomicViewBinder.bindStaticTextView(subtitle2View, data.subtitle2Data, false, 62)
    StaticTextViewUtils.bindIcon(this.rightIconView, data.rightIcon, null, null, 14)
    val leftIconView: StaticIconView? = this.leftIconView
    if (leftIconView != null) StaticTextViewUtils.bindIcon(leftIconView, data.leftIcon, null, null, 14)
    val leftImageView: ZRoundedImageView? = this.leftImageView
    // size_8 is passed as the default corner radius, already in pixels because getDimension
    // returns pixels.
    if (leftImageView != null) SnippetDataConverter.bindRoundedImage(leftImageView, data.leftImage, defaultCornerRadius = resources.getDimension(R.dimen.size_8))
  }
}
