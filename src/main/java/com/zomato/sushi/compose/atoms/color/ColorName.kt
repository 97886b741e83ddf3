package com.zomato.sushi.compose.atoms.color

/** A colour family by the name specs use ("red", "grey" ...). */
enum class ColorName(val colorName: String) {
    WHITE("white"),
    BLACK("black"),
    GREY("grey"),
    RED("red"),
    GREEN("green"),
    BLUE("blue"),
    YELLOW("yellow"),
    PURPLE("purple"),
    INDIGO("indigo"),
    BROWN("brown"),
    CIDER("cider"),
    TEAL("teal"),
    ORANGE("orange"),
    PINK("pink"),
    LIME("lime"),
    CORN("corn"),
    AVACADO("avacado"),
    GOLD("gold"),
    ONION("onion"),
    CHARCOAL("charcoal"),
    HONEY("honey"),
    TANGERINE("tangerine"),
    SLATE("slate");

    companion object {
        /** The family named [name], ignoring case; "gray" is read as "grey". Unknown names give null. */
        fun fromName(name: String?): ColorName? {
            val key = name?.trim()?.lowercase() ?: return null
            val canonical = if (key == "gray") "grey" else key
            return entries.firstOrNull { it.colorName == canonical }
        }
    }
}
