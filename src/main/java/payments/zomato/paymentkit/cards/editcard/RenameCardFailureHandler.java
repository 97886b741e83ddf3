/*
 * Shows a rename failure on screen: when the presenter's view still exists it stops the submit
 * loader and toasts the message, using a try-again string for a null message; with no view it does
 * nothing.
 */
package payments.zomato.paymentkit.cards.editcard;

import android.content.res.Resources;

import com.application.zomato.district.R;

import org.jetbrains.annotations.NotNull;

public final class RenameCardFailureHandler
{
	public final RenameCardPresenter presenter;

	public final Resources resources;

	public RenameCardFailureHandler( RenameCardPresenter presenter, Resources resources )
	{
		this.presenter = presenter;
		this.resources = resources;
	}

	public final void onError( @NotNull String message )
	{
		RenameCardView renameCardView = presenter.view.get();
		if ( renameCardView != null )
		{
			if ( message == null )
			{
				message = resources.getString( R.string.renamederror_try_again );
			}
			renameCardView.setSubmitLoading( false );
			renameCardView.showToast( message );
		}
	}
}
