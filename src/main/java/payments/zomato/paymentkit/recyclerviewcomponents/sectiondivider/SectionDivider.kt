/*
 * Divider row model: an id, a DividerSize thickness, and a side-margin flag defaulting to true.
 */
package payments.zomato.paymentkit.recyclerviewcomponents.sectiondivider

data class SectionDivider(
    val id: Long,
    val size: DividerSize,
    val sideMargins: Boolean? = true
)
