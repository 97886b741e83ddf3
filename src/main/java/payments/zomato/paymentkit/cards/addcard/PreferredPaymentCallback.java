/*
 * Turns the reply to an add-card request into exactly one call on the AddCardFlowListener. Success
 * needs a successful HTTP status, a body and response container, a status of "success" in any
 * letter case, and a non-null default payment object. The card id, the card and the tokenisation
 * details then go to notifyAddCardSuccess. Any other outcome goes to notifyAddCardFailure, with a
 * message chosen by how far the checks got.
 */
package payments.zomato.paymentkit.cards.addcard;

import okhttp3.Response;

import payments.zomato.paymentkit.cards.request.GenericResponseContainer;
import payments.zomato.paymentkit.cards.request.ZomatoCard;
import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;

public final class PreferredPaymentCallback extends APICallback<GenericResponseContainer>
{

	public final AddCardPresenter presenter;
	public final AddCardFlowListener listener;
	public PreferredPaymentCallback( AddCardPresenter presenter, AddCardFlowListener flowListener )
	{
		this.presenter = presenter;
		this.listener = flowListener;
	}

	@Override
	public final void onFailureImpl( Call<GenericResponseContainer> call, Throwable throwable )
	{
		listener.notifyAddCardFailure( null, "Network Error" );
	}

	@Override
	public final void onResponseImpl(
			Call<GenericResponseContainer> call,
			retrofit2.Response<GenericResponseContainer> response2 )
	{
		ZomatoCard zomatoCard;
		AddCardFlowListener addCardFlowListener = this.listener;
		if ( response2 != null )
		{
			Response response = response2.raw();
			if ( response.isSuccessful() )
			{
				GenericResponseContainer responseContainer3 = response2.body();
				if ( responseContainer3 != null )
				{
					GenericResponseContainer responseContainer2 = responseContainer3;
					if ( responseContainer2.getResponseContainer() != null )
					{
						String status = responseContainer2.getResponseContainer().getStatus();
						if ( "success".equalsIgnoreCase( status ) && responseContainer2.getResponseContainer().getPaymentMethodsDetails() != null && responseContainer2.getResponseContainer().getPaymentMethodsDetails().getUserPreferredPayment() != null && responseContainer2.getResponseContainer().getPaymentMethodsDetails().getUserPreferredPayment().getDefaultPaymentObject() != null )
						{
							zomatoCard = responseContainer2.getResponseContainer().getPaymentMethodsDetails().getUserPreferredPayment().getDefaultPaymentObject();
							int zsbCardId = responseContainer2.getResponseContainer().getCardId();
							// A null tokenisation flag is reported as false with no tokenise
							// object.
							if ( responseContainer2.getResponseContainer().getIsTokenisationFlow() != null )
							{
								addCardFlowListener.notifyAddCardSuccess( zsbCardId, zomatoCard, responseContainer2.getResponseContainer().getIsTokenisationFlow(), responseContainer2.getResponseContainer().getTokeniseCardObject() );
								return;
							}
							addCardFlowListener.notifyAddCardSuccess( zsbCardId, zomatoCard, false, null );
							return;
						}
						// Reached when the container exists but the status is not success or the
						// default payment chain has a null link; the server's message and
						// card-number-error flag are passed on.
						String message = responseContainer2.getResponseContainer().getMessage();
						addCardFlowListener.notifyAddCardFailure( responseContainer2.getResponseContainer().getShouldShowCardNumberError(), message );
						return;
					}
				}
			}
			// Covers an unsuccessful status, a null body or a null container; e.g. a 500 reply
			// gives "Network Error Code 500".
			addCardFlowListener.notifyAddCardFailure( null, "Network Error Code " + response.code() );
			return;
		}
		// Only a null Response object lands here.
		addCardFlowListener.notifyAddCardFailure( null, "Response body empty" );
	}
}
