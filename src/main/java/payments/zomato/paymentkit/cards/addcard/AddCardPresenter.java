/*
 * Drives the add-card screen: it reads launch options from a Bundle, asks the payments service to
 * validate a payment method, checks a typed card number against the current card type, and sends
 * card details for tokenisation. Network replies arrive in callback classes that write into this
 * presenter's public fields (validationModel, validCardTypes) and update the screen through the
 * weak view reference. Both network paths retry by calling themselves again with a smaller count.
 */
package payments.zomato.paymentkit.cards.addcard;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import okhttp3.FormBody;

import org.jetbrains.annotations.NotNull;

import payments.zomato.paymentkit.PaymentKitConfig;
import payments.zomato.paymentkit.cards.request.ZomatoCard;
import payments.zomato.paymentkit.cards.request.ZomatoCardTypeData;
import payments.zomato.paymentkit.cards.response.CardValidationModel;
import payments.zomato.paymentkit.cards.response.CardValidationResponse;
import payments.zomato.paymentkit.cards.winecellar.CardTokenRequest;
import payments.zomato.paymentkit.paymentmethods.model.data.Subtype;
import payments.zomato.paymentkit.paymentszomato.utils.FormBodyUtils;
import payments.zomato.paymentkit.tracking.PaymentTracker;

import retrofit2.Call;

public class AddCardPresenter
{
	/**
	 * Held weakly so a pending request does not keep the screen alive; every use calls get() and
	 * skips view work when it returns null.
	 */
	public final WeakReference<AddCardView> view;

	/**
	 * Filled by CardValidationCallback from a successful validation reply; stays null until then.
	 */
	public CardValidationModel validationModel = null;

	/**
	 * source and promoData are read from extras only when a "source" key exists; otherwise they
	 * keep the empty string.
	 */
	public String source = "";

	public String promoData = "";

	public String appId = "";

	public String paymentSettingsPage = "";

	public final Subtype subtype;

	/**
	 * validateCardNumber returns false while this is null; its Luhn flag and valid lengths decide
	 * the result.
	 */
	public ZomatoCardTypeData cardTypeData;
	public ArrayList validCardTypes;

	/**
	 * extras must be non-null, since containsKey and getSerializable are called on it directly.
	 */
	public AddCardPresenter( AddCardView view, Bundle extras )
	{
		this.view = new WeakReference<>( view );
		if ( extras.containsKey( "source" ) )
		{
			source = extras.getString( "source" );
			promoData = extras.getString( "promo_data" );
		}
		// No containsKey guard here, so a missing "subtype" leaves it null and submitPaymentMethod
		// then sends no additional params.
		subtype = (Subtype) extras.getSerializable( "subtype" );

		if ( extras.containsKey( "app_id" ) )
		{
			appId = extras.getString( "app_id" );
		}
		if ( extras.containsKey( "payment_settings_page" ) )
		{
			paymentSettingsPage = extras.getString( "payment_settings_page" );
		}
	}

	/**
	 * Strips every non-digit character, e.g. "4111 1111-11" becomes "4111111111".
	 */
	public static String digitsOnly( @NonNull String number )
	{
		return number.replaceAll( "[\\D]", "" );
	}

	/**
	 * retries counts extra attempts: on failure CardValidationCallback calls this again with
	 * retries - 1 until it reaches 0, so retries = 2 allows up to three requests before the view
	 * gets showValidation(null).
	 */
	public final void submitPaymentMethod( int retries, String paymentMethodType )
	{
		final AddCardRetryState state = new AddCardRetryState( this, retries, paymentMethodType );

		final FormBody.Builder formBodyBuilder = new FormBody.Builder();
		FormBodyUtils.addParam( formBodyBuilder, "payment_method_type", paymentMethodType );
		FormBodyUtils.addParam( formBodyBuilder, "source", source );
		FormBodyUtils.addParam( formBodyBuilder, "payment_settings_page", paymentSettingsPage );
		FormBodyUtils.addParam( formBodyBuilder, "additional_params", getRequestParams() );
		final String promoData = this.promoData;
		// Sent only when non-empty; a "source" extra without "promo_data" leaves this null, which
		// is also skipped.
		if ( !TextUtils.isEmpty( promoData ) )
		{
			FormBodyUtils.addParam( formBodyBuilder, "promo_data", promoData );
		}

		FormBody formBody = formBodyBuilder.build();
		Call<CardValidationResponse> call = PaymentKitConfig.paymentsService.fetchCardValidation( formBody );
		call.enqueue( new CardValidationCallback( state ) );
	}

	/**
	 * Returns true only when the digits pass the Luhn rule (if the card type enables it) and their
	 * count is one of the card type's valid lengths.
	 */
	public final boolean validateCardNumber( String cardNumberText, String trackingValue )
	{
		String cardNumber = cardNumberText.replaceAll( "[\\D]", "" );
		ZomatoCardTypeData cardTypeData = this.cardTypeData;
		if ( cardTypeData == null )
		{
			return false;
		}
		if ( cardTypeData.isLuhnCheckEnabled() )
		{
			// Luhn check on the last digit of the card number
			boolean luhnValid = false;
			String sanitizedCardNumber = digitsOnly( cardNumber );
			if ( sanitizedCardNumber.length() != 0 )
			{
				char lastDigit = sanitizedCardNumber.charAt( sanitizedCardNumber.length() - 1 );
				String payload = sanitizedCardNumber.substring( 0, sanitizedCardNumber.length() - 1 );
				String checkDigit;
				if ( payload == null )
				{
					checkDigit = null;
				}
				else
				{
					int payloadLength = payload.length();
					int[] digits = new int[payloadLength];
					for ( int i = 0; i < payload.length(); i++ )
					{
						digits[i] = Character.getNumericValue( payload.charAt( i ) );
					}
					// Doubles every second payload digit, starting from the rightmost, and
					// replaces results of 10 or more by their digit sum (16 becomes 7).
					for ( int i = payloadLength - 1; i >= 0; i -= 2 )
					{
						int doubled = digits[i] + digits[i];
						digits[i] = doubled;
						if ( doubled >= 10 )
						{
							digits[i] = doubled - 9;
						}
					}
					int sum = 0;
					for ( int i = 0; i < payloadLength; i++ )
					{
						sum += digits[i];
					}
					// The check digit is the last digit of sum * 9; for "18" the payload "1"
					// doubles to 2, 2 * 9 = 18, so check digit 8 matches and "18" passes.
					String product = "" + sum * 9;
					checkDigit = product.substring( product.length() - 1 );
				}
				luhnValid = lastDigit == checkDigit.charAt( 0 );
			}

			// A Luhn failure always returns false; it is also tracked only when more than six
			// digits were typed and their count is a valid length, sending the first six digits
			// and the length.
			if ( !luhnValid )
			{
				int length3 = cardNumber.length();
				if ( length3 > 6 )
				{
					ZomatoCardTypeData data = this.cardTypeData;
					if ( data == null )
					{
						return false;
					}
					List<Integer> lengthsList = data.getValidLengths();
					for ( int i = 0, listSize = lengthsList.size(); i < listSize; i++ )
					{
						if ( length3 == lengthsList.get( i ) )
						{
							PaymentTracker.trackEvent( "SDKPaymentMethodInvalidCardEntered", cardNumber.substring( 0, 6 ), String.valueOf( length3 ),
									trackingValue, ZomatoAddCardActivity.settingsPageSource( paymentSettingsPage ) );
							return false;
						}
					}
					return false;
				}
				return false;
			}
		}
		// Reached when Luhn is disabled or passed; e.g. valid lengths [16] accept 16 digits and
		// reject 15.
		int length = cardNumber.length();
		boolean isValid = false;
		List<Integer> lengthsList = this.cardTypeData.getValidLengths();
		int listSize = lengthsList.size();
		for ( int i = 0; i < listSize; i++ )
		{
			if ( length == lengthsList.get( i ) )
			{
				isValid = true;
				break;
			}
		}
		return isValid;
	}

	/**
	 * A failure passed to failureCallback is tracked and calls this again with one less retry, so
	 * retries = 3 gives at most three tokenise requests. The error reaches the view only after the
	 * last one fails, and a count of 0 or less sends nothing.
	 */
	public final void tokenizeCard( final ZomatoCard card, final int retries )
	{
		if ( retries <= 0 )
		{
			return;
		}

		AddCardView addCardView = view.get();
		if ( addCardView != null )
		{
			addCardView.setLoading( true );
		}

		CardTokenRequest request = new CardTokenRequest(
				card.getFirstName(),
				card.getAllDigits(),
				card.getCardExpiryMonth(),
				card.getCardExpiryYear()
		);

		Function1<String, Unit> failureCallback = new Function1<String, Unit>()
		{
			@Override
			public Unit invoke( @NotNull String error )
			{
				PaymentTracker.trackEvent( "SDKTokenizeFailure", error, null, null, ZomatoAddCardActivity.settingsPageSource( paymentSettingsPage ) );
				int newRetries = retries - 1;
				// On the last allowed attempt the error is shown before the recursive call below,
				// which then returns at once because newRetries is 0 or less.
				if ( newRetries <= 0 )
				{
					AddCardView addCardView = view.get();
					if ( addCardView != null )
					{
						addCardView.showTokenizeError( error );
					}
				}

				tokenizeCard( card, newRetries );
				return Unit.INSTANCE;
			}
		};

		PaymentKitConfig.cardTokenService.tokenizeCard( request.getCardHolderName(), request.getCardNumber(), String.valueOf( request.getExpiryMonth() ), String.valueOf( request.getExpiryYear() ) )
				.enqueue( new TokenizeFailureCallback( new ErrorListener( this, card, failureCallback ) ) );
	}

	/** The add request's extra params: those of the payment method that opened the page. */
	public final String getRequestParams()
	{
		return subtype == null ? null : subtype.getAdditionalParams();
	}

	/**
	 * What the tokenise reply needs: the presenter, the card being tokenised and where a failure
	 * goes (it retries until the retries run out).
	 */
	public static final class ErrorListener
	{
		public final AddCardPresenter presenter;
		public final ZomatoCard card;
		private final Function1<String, Unit> failureCallback;

		public ErrorListener( AddCardPresenter presenter, ZomatoCard card, Function1<String, Unit> failureCallback )
		{
			this.presenter = presenter;
			this.card = card;
			this.failureCallback = failureCallback;
		}

		public void onError( String error )
		{
			// Maps a null error to "" because failureCallback's parameter is annotated @NotNull.
			failureCallback.invoke( error == null ? "" : error );
		}
	}
}
