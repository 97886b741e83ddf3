/*
 * Shows one image snippet as an inflated cell and forwards taps to the host. Views are looked up
 * in onViewInflated, and setData stores the model and binds the image. The tap listener reads the
 * stored model's click action at click time, so a tap before setData sends a null action.
 */
package com.application.zomato.eduikit.imagesnippet.type1

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.application.zomato.district.R
import com.application.zomato.eduikit.utils.bindRoundedImage
import com.application.zomato.eduikit.utils.resolveCornerRadius
import com.zomato.ui.atomiclib.atom.ZVariableCornersImageView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable

class ImageSnippetView @JvmOverloads constructor(
  val mContext: Context,
  val attrs: AttributeSet? = null,
  val defStyleAttr: Int = 0,
  val interaction: ImageSnippetInteraction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdImageSnippetDataType1> {

  var imageView: ZVariableCornersImageView? = null

  override fun getLayoutId(): Int
    = R.layout.image_snippet_type_1

  var snippetData: EdImageSnippetDataType1? = null

  override fun onViewInflated(view: View) {
    super.onViewInflated(view)
    // imageView stays null until this runs. The cornerRadius assignment in setData is skipped
    // while it is null.
    imageView = view.findViewById<ZVariableCornersImageView>(R.id.image)
    // DEFAULT_KEY is 0, which selects the image-snippet branch of ImageTapListener.
    setOnClickListener(ImageTapListener(this, DEFAULT_KEY))
  }

  override fun setData(data: EdImageSnippetDataType1?) {
    // A null model keeps the previous binding and snippetData.
    data ?: return
    snippetData = data
    bindRoundedImage(imageView, data.imageData)
    imageView?.cornerRadius = data.imageData.resolveCornerRadius(null)
  }

  interface ImageSnippetInteraction {

    fun onActionClicked2(actionData: ActionItemData?)

  }

  companion object {
    const val DEFAULT_KEY = 0
  }

}
