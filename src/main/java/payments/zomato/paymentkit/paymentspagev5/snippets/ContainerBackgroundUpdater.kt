/*
 * Runnable that runs the expand/collapse handling for a PaymentSnippetType5View's expanded
 * container, then reapplies the snippet background. It reads the view's data and child views only
 * when run.
 */
package payments.zomato.paymentkit.paymentspagev5.snippets

class ContainerBackgroundUpdater(
    private val view: PaymentSnippetType5View,
    private val isExpanded: Boolean
): Runnable {
    override fun run() {

        // Taken from the view's companion constant ANIMATION_DELAY.
        val delay = PaymentSnippetType5View.ANIMATION_DELAY

        // The delay is the animation's ms-per-dp speed.
        handleSnippetExpandCollapse(
                view.data,
                this.isExpanded,
                delay,
                view.topView,
                view.expandedContainer)

        view.applySnippetBackground(
                view.data,
                view.holderContainer,
                view.topView,
                null)
    }
}
