/*
 * Screen for giving a saved card a new nickname. onCreate builds the presenter from the launch
 * extras and wires the submit button. Its click checks the typed nickname and, when that differs
 * from the stored one, posts card_id and card_name to the payments service. The reply goes to
 * RenameCardCallback, which uses RenameCardFailureHandler for errors. Both reach this activity
 * only through the presenter's view, via the RenameCardView methods below.
 */
package payments.zomato.paymentkit.cards.editcard;

import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.application.zomato.district.R;
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader;
import com.zomato.ui.atomiclib.molecules.ZTextInputField;

import okhttp3.FormBody;

import payments.zomato.paymentkit.PaymentKitConfig;
import payments.zomato.paymentkit.base.PaymentsBaseActivity;
import payments.zomato.paymentkit.cards.editcard.model.CardRenameParams;
import payments.zomato.paymentkit.cards.editcard.model.CardRenameRequest;

public class ZomatoRenameCardActivity extends PaymentsBaseActivity implements RenameCardView 
{

	/**
	 * Stays null when the activity starts without extras, and the submit click then does nothing.
	 */
	public RenameCardPresenter renameCardPresenter;

	public ZTextInputField nicknameField;

	public ZButtonWithLoader submitButton;

	@Override
	public final void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );
		setContentView( R.layout.renamedactivity_zomato_rename_card );

		nicknameField = findViewById( R.id.renamededit_text_nickname );
		submitButton = findViewById( R.id.renamedbutton_submit );

		Intent intent = getIntent();
		if ( intent != null && intent.getExtras() != null )
		{
			renameCardPresenter = new RenameCardPresenter( this, intent.getExtras(), getApplicationContext().getResources() );
		}

		submitButton.setText( getResources().getString( R.string.renamedsubmit ) );
		submitButton.setOnClickListener( new View.OnClickListener()
		{
			@Override
			public void onClick( View v )
			{
				RenameCardPresenter presenter = renameCardPresenter;
				if ( presenter != null )
				{
					String nickname = nicknameField.getEditText().getText().toString();
					Resources resources = getApplicationContext().getResources();
					RenameCardView renameCardView = presenter.view.get();
					if ( renameCardView != null )
					{
						// An empty nickname is rejected locally with a toast and no request.
						if ( TextUtils.isEmpty( nickname ) )
						{
							renameCardView.showToast( resources.getString( R.string.renamedcard_name_empty_error ) );
						}
						else
						{
							renameCardView.setSubmitLoading( true );
							CardRenameParams params = presenter.cardRenameParams;
							// An unchanged nickname closes the screen as if the rename succeeded,
							// without a request.
							if ( params != null && nickname.equals( params.getNickname() ) )
							{
								renameCardView.setSubmitLoading( false );
								renameCardView.finishWithResult();
							}
							else if ( params != null )
							{
								CardRenameParams updatedParams = new CardRenameParams( params.getCardId(), params.getCardName(), nickname );
								RenameCardFailureHandler failureHandler = new RenameCardFailureHandler( presenter, resources );
								String newNickname = updatedParams.getNickname();
								if ( newNickname != null )
								{
									CardRenameRequest request = new CardRenameRequest( updatedParams.getCardId(), newNickname );
									FormBody.Builder builder = new FormBody.Builder();
									builder.add( "card_id", String.valueOf( request.cardId ) );
									// The new nickname is sent under the card_name key.
									builder.add( "card_name", request.cardName );
									FormBody body = builder.build();
									PaymentKitConfig.paymentsService.renameCard( body ).enqueue( new RenameCardCallback( failureHandler, resources ) );
								}
							}
						}
					}
				}
			}
		} );
	}

	@Override
	public final void setSubmitLoading( boolean show )
	{
		submitButton.showLoader( Boolean.FALSE, show );
	}

	@Override
	public final void showCardName( String cardName, String nickName )
	{
		setPageTitle( cardName );
		nicknameField.getEditText().setText( nickName );
		// Puts the cursor after the nickname; nickName must not be null, since its length is read.
		nicknameField.getEditText().setSelection( nickName.length() );
	}

	@Override
	public final void finishWithResult()
	{
		// RESULT_OK with an empty Intent tells the caller the rename finished, whether or not a
		// request was needed.
		setResult( RESULT_OK, new Intent() );
		finish();
	}

	@Override
	public final void showToast( String msg )
	{
		Toast.makeText( getApplicationContext(), msg, Toast.LENGTH_SHORT ).show();
	}
}
