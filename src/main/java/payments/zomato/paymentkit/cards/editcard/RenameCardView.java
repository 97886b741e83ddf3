/*
 * Screen operations the rename presenter and its callbacks drive: the loader, the title and
 * nickname, closing with a result, and toasts.
 */
package payments.zomato.paymentkit.cards.editcard;

public interface RenameCardView 
{
	void setSubmitLoading( boolean show );

	void showCardName( String type, String name );

	void finishWithResult();

	void showToast( String message );
}
