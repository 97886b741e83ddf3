package com.zomato.ui.atomiclib.data.radiobutton.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.data.interfaces.SelectableData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.interfaces.OffsetConfigurable

/**
 * A type 6 radio row of a bottom sheet: which option it is and whether it is picked. Rows of a
 * sheet pick one option between them; the sheet's spacing insets a row unless
 * removeSnippetInset is set.
 */
class ZRadioButton6Data(
    @Expose
    @SerializedName("id")
    override val id: String? = null,

    @Expose
    @SerializedName("is_selected")
    override var isSelected: Boolean? = null,

    @Expose
    @SerializedName("remove_snippet_inset")
    val removeSnippetInset: Boolean? = null,

    @Expose
    @SerializedName("should_add_offset")
    override var shouldAddOffset: Boolean? = null,

    // The radio's own colour; a coloured row gets the sheet's looser spacing.
    @Expose
    @SerializedName("radio_color")
    val radioColor: ColorData? = null,
) : BaseTrackingData(), UniversalRvData, IdentifiableData, SelectableData, OffsetConfigurable
