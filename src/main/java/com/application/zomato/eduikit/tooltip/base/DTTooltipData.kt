/*
 * Converts an OpenTooltipData proto into the tooltip content and config that TooltipPopupHelper
 * reads.
 */
package com.application.zomato.eduikit.tooltip.base

import com.application.zomato.eduikit.curator.SnippetCurator
import com.application.zomato.eduikit.tooltip.tooltipType1.DTTooltipType1Data
import com.application.zomato.eduikit.utils.SnippetDataConverter
import com.quavaren.snippetregistrykt.protos.OpenTooltipData

data class DTTooltipData(
  val tooltipData: TooltipData? = null,
  val config: DTTooltipConfigData? = null,
) {
  companion object {
    fun fromProto(data: OpenTooltipData): DTTooltipData {
      // width_factor is parsed from text, so an unparsable value becomes null and the popup falls
      // back to half the screen width. A rotation that is a multiple of 360, such as 0, 720 or
      // -360, becomes null, which selects the default window animation.
      val config =
        data.tooltip_config?.let {
          DTTooltipConfigData(
            widthFactor = it.width_factor.toFloatOrNull(),
            rotationDegrees =
              it.rotation_degrees.takeIf { deg ->
                deg % 360 != 0
              },
          )
        }
      SnippetCurator.getInstance()
      return DTTooltipData(
        tooltipData =
          when (data.type) {
            // Only this type with its payload present yields content; any other type gives null
            // tooltipData, and show then returns early.
            OpenTooltipData.TooltipType.TOOLTIP_TYPE_1 -> {
              data.tooltip_type_1_data?.let {
                DTTooltipType1Data(
                  titleData =
                    SnippetDataConverter.toZTextData(
                      text = it.title,
                      textAlignment = "center",
                    ),
                  bgColor = it.bg_color?.let { color -> SnippetDataConverter.toColorData(color) },
                )
              }
            }

            else -> null
          },
        config = config,
      )
    }
  }
}
