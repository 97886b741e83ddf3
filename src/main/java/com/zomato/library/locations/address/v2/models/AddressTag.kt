package com.zomato.library.locations.address.v2.models

import java.io.Serializable

/**
 * One address nickname chip ("Home", "Work", "Other" ...). [value] is what is saved as the alias;
 * the [default] tag takes free text. Callers build it under several names for the same fields:
 * the title may come as [title], [tag] or [name], the free-text flag as [isOtherTag] or
 * [showOtherTextBox].
 */
class AddressTag(
    title: String? = null,
    val default: Boolean = false,
    val value: String? = null,
    tag: String? = null,
    name: String? = null,
    val otherText: String? = null,
    showOtherTextBox: Boolean = false,
    isOtherTag: Boolean = false,
    val addressId: String? = null,
    val iconData: String? = null,
    val prefixIconTitle: String? = null,
    val selectedTagColorConfig: TagColorConfig? = null,
    val unSelectedTagColorConfig: TagColorConfig? = null
) : Serializable {

    val title: String? = title ?: tag ?: name

    val tag: String? get() = title

    val name: String? get() = title

    val showOtherTextBox: Boolean = showOtherTextBox || isOtherTag

    val isOtherTag: Boolean get() = showOtherTextBox

    /** What tracking and template matching know the tag by: its value, else its title. */
    val identifier: String get() = value ?: title ?: ""
}
