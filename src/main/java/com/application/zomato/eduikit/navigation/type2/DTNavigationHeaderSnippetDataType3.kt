/*
 * Holds the Serializable content for a type 3 navigation header: a title, a subtitle, a list of
 * right icons and an optional bottom container. Every field defaults to null. The container
 * carries its own colour, corner radius and side padding, and its animation flag is off by
 * default.
 */
package com.application.zomato.eduikit.navigation.type2

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

data class DTNavigationHeaderSnippetDataType3(
    val titleData: ZTextData? = null,
    val subtitleData: ZTextData? = null,
    val rightIcons: List<IconData>? = null,
    val bottomContainer: BottomContainer? = null
) : Serializable, UniversalRvData {

  companion object {}

  data class BottomContainer(
      val titleData: ZTextData? = null,
      val subtitleData: ZTextData? = null,
      val snippetBgColor: ColorData? = null,
      val shouldShowAnimation: Boolean = false,
      val cornerRadius: Float? = null,
      val sidePadding: Float? = null
  ) : Serializable, DTBaseSnippetData()

}
