/*
 * Handles the rename-card reply. A "success" status shows the server message, stops the loader and
 * closes the screen with a result. "failed" passes the server message to the failure handler, and
 * any other status passes a generic error string. A null response, body or container, or an
 * unsuccessful status, falls back to onFailureImpl, which reports "Network Error".
 */
package payments.zomato.paymentkit.cards.editcard;

import android.content.res.Resources;

import com.application.zomato.district.R;

import payments.zomato.paymentkit.cards.request.GenericResponseContainer;
import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;
import retrofit2.Response;

public final class RenameCardCallback extends APICallback<GenericResponseContainer>
{
	public final RenameCardFailureHandler failureHandler;
	public final Resources resources;

	public RenameCardCallback( RenameCardFailureHandler failureHandler, Resources resources )
	{
		this.failureHandler = failureHandler;
		this.resources = resources;
	}

	@Override
	public final void onFailureImpl( Call<GenericResponseContainer> call, Throwable throwable )
	{
		failureHandler.onError( "Network Error" );
	}

	@Override
	public final void onResponseImpl(
			Call<GenericResponseContainer> call,
			Response<GenericResponseContainer> response2 )
	{
		if ( response2 != null && response2.body() != null && response2.raw().isSuccessful() )
		{
			GenericResponseContainer responseContainer3 = response2.body();
			GenericResponseContainer responseContainer = responseContainer3;
			if ( responseContainer.getResponseContainer() != null )
			{
				String status = responseContainer.getResponseContainer().getStatus();
				String message = responseContainer.getResponseContainer().getMessage();

				if ( "success".equalsIgnoreCase( status ) )
				{
					// The view is reached through the handler's presenter; if it is gone, success
					// changes nothing on screen.
					RenameCardView renameCardView = failureHandler.presenter.view.get();
					if ( renameCardView != null )
					{
						renameCardView.showToast( message );
						renameCardView.setSubmitLoading( false );
						renameCardView.finishWithResult();
					}
				}
				else if ( "failed".equalsIgnoreCase( status ) )
				{
					failureHandler.onError( message );
				}
				else
				{
					String errorMessage = resources.getString( R.string.payments_generic_error_message );
					failureHandler.onError( errorMessage );
				}
				return;
			}
		}
		onFailureImpl( call, null );
	}

}
