/*
 * Handles the card validation reply for AddCardPresenter.submitPaymentMethod. A failure, a null
 * body or an unsuccessful status either resubmits with one fewer retry or, when none remain, calls
 * showValidation(null) on the view. A good reply is stored on the presenter as validationModel and
 * validCardTypes. It is then pushed to the view: loading off, then name, validation, type, logo,
 * optional button data and the secure badge.
 */
package payments.zomato.paymentkit.cards.addcard;

import java.util.ArrayList;
import java.util.List;

import payments.zomato.paymentkit.cards.response.AddCardButtonData;
import payments.zomato.paymentkit.cards.response.CardValidationModel;
import payments.zomato.paymentkit.cards.response.CardValidationResponse;
import payments.zomato.paymentkit.cards.response.ZomatoValidCardTypesData;
import payments.zomato.paymentkit.network.APICallback;

import retrofit2.Call;
import retrofit2.Response;

public final class CardValidationCallback extends APICallback<CardValidationResponse>
{
	/**
	 * Carries the presenter, the remaining retries and the payment method type into the next
	 * attempt.
	 */
	public final AddCardRetryState retryState;

	public CardValidationCallback( AddCardRetryState retryState )
	{
		this.retryState = retryState;
	}

	@Override
	public final void onFailed( Call<CardValidationResponse> call, Throwable throwable )
	{
		final AddCardRetryState state = retryState;
		final AddCardPresenter presenter = state.presenter;
		final int remainingRetries = state.retries;
		// With retries = 1 this resubmits with 0, and a failure of that request reaches the else
		// branch.
		if ( remainingRetries > 0 )
		{
			presenter.submitPaymentMethod( remainingRetries - 1, state.paymentMethodType );
		}
		else if ( presenter.view != null && presenter.view.get() != null )
		{
			presenter.view.get().showValidation( null );
		}
	}

	@Override
	public final void onResponseReceived(
			Call<CardValidationResponse> call,
			Response<CardValidationResponse> response2 )
	{
		final CardValidationResponse body = response2.body();
		okhttp3.Response response = response2.raw();
		// A null body or an unsuccessful HTTP status is handled as a failure, so it is retried or
		// the view is notified.
		if ( body == null || !response.isSuccessful() )
		{
			onFailed( call, null );
			return;
		}
		final CardValidationModel validationResponse = body.getCardValidationModel();
		final AddCardPresenter presenter = retryState.presenter;
		presenter.validationModel = validationResponse;
		List<ZomatoValidCardTypesData> zomatoValidCardTypesDataList = validationResponse.getValidCardTypes();
		// Keeps only each entry's type, in reply order.
		ArrayList validCardTypes = new ArrayList( zomatoValidCardTypesDataList.size() );
		for ( ZomatoValidCardTypesData datum : zomatoValidCardTypesDataList )
		{
			validCardTypes.add( datum.getType() );
		}
		presenter.validCardTypes = validCardTypes;
		final AddCardView addCardView = presenter.view.get();
		if ( addCardView != null )
		{
			addCardView.setLoading( false );
			String cardName = validationResponse.getCardName();
			addCardView.showCardName( cardName );
			addCardView.showValidation( validationResponse );
			String cardType = validationResponse.getCardType();
			addCardView.showCardType( cardType );
			String logoUrl = validationResponse.getLogoUrl();
			addCardView.showLogo( logoUrl );

			AddCardButtonData addCardButtonData = validationResponse.getButtonData();
			if ( addCardButtonData != null )
			{
				addCardView.setButtonData( addCardButtonData );
			}
		}
		AddCardView addCardView1 = presenter.view.get();
		if ( addCardView1 != null )
		{
			CardValidationModel cardValidationModel = presenter.validationModel;
			if ( cardValidationModel != null )
			{
				// A flag of 1 shows the badge (0 is View.VISIBLE); any other value hides it (8 is
				// View.GONE).
				if ( cardValidationModel.getShowSecureBadge() == 1L )
				{
					addCardView1.setSecureBadgeVisibility( 0 );
				}
				else
				{
					addCardView1.setSecureBadgeVisibility( 8 );
				}
			}
		}
	}
}
