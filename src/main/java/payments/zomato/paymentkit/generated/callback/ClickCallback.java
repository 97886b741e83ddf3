/*
 * Turns a view click into Listener.onItemClick along with the int fixed at construction, so one
 * listener can tell several clickable views apart.
 */
package payments.zomato.paymentkit.generated.callback;

public final class ClickCallback implements android.view.View.OnClickListener {
    public final Listener handler;
    public final int index;

    public ClickCallback(Listener listener, int i) {
        this.handler = listener;
        this.index = i;
    }

    @Override
    public final void onClick(android.view.View view) {
        this.handler.onItemClick(view, this.index);
    }

    public interface Listener {
        void onItemClick(android.view.View view, int i);
    }
}
