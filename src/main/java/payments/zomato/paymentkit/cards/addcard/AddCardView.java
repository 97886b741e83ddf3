/*
 * Screen operations that the add-card presenter and its network callbacks call. They cover card
 * name, type, logo and issuer, the loading state, errors, button data and the secure badge.
 */
package payments.zomato.paymentkit.cards.addcard;

import android.os.Bundle;

import payments.zomato.paymentkit.cards.ZCard;
import payments.zomato.paymentkit.cards.response.AddCardButtonData;
import payments.zomato.paymentkit.cards.response.CardValidationModel;

public interface AddCardView
{
	void showCard( ZCard card );

	void showCardName( String cardName );

	/**
	 * Receives null when validation failed and no retries remain.
	 */
	void showValidation( CardValidationModel cardValidationModel );

	void showCardType( String cardType );

	void showLogo( String logoUrl );

	void showIssuer( String issuer );

	void setButtonEnabled( boolean buttonEnabled );

	boolean hasValidInput();

	/**
	 * Receives 0 or 8, the Android View.VISIBLE and View.GONE values, from CardValidationCallback.
	 */
	void setSecureBadgeVisibility( int status );

	void hideKeyboard();

	void setButtonData( AddCardButtonData addCardButtonData );

	void setLoading( boolean loading );

	void showMessage( String message );

	void showNumberError( String error );

	void showTokenizeError( String message );

	void populateFromBundle( Bundle bundle );
}
