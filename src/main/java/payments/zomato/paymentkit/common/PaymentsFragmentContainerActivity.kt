/*
 * Hosts a single payments fragment chosen from the launching intent's extras. A wallet top-up
 * screen is shown when the ExternalWalletRechargeFragment key is present; otherwise a card CVV
 * screen is shown when the CardCVVFragment key and a ZCard are present. The companion builds the
 * intent for the CVV route, and onCreate reads those same keys back. Back presses go to the
 * fragment in the container before the back stack is popped, and Amazon Pay results are forwarded
 * to a helper.
 */
package payments.zomato.paymentkit.common

import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.application.zomato.district.R
import payments.zomato.paymentkit.base.PaymentsBaseActivity
import payments.zomato.paymentkit.cards.ZCard
import payments.zomato.paymentkit.cards.recachecard.CardCVVFragment
import payments.zomato.paymentkit.cards.recachecard.model.CardRecacheModel
import payments.zomato.paymentkit.ui.fragments.ZomatoFragment
import payments.zomato.paymentkit.wallets.AmazonPayHelper
import payments.zomato.paymentkit.wallets.ExternalWalletRechargeFragment

open class PaymentsFragmentContainerActivity : PaymentsBaseActivity() {
    companion object {
        const val DEFAULT_RESULT_CODE = 0

        /**
         * Builds the CVV-route intent. onCreate only checks whether the CardCVVFragment key is
         * present, and no amount is set here, so the resulting model's amount is null.
         */
        @Suppress("DEPRECATION")
        @JvmStatic
        fun createCardCvvIntent(
            activity: FragmentActivity,
            card: ZCard?,
            verifyFlowType: String?,
            source: String?,
        ): Intent {
            val intent = Intent(activity, PaymentsFragmentContainerActivity::class.java)
            val bundle = Bundle()
            bundle.putSerializable("card", card)
            bundle.putBoolean("CardCVVFragment", true)
            bundle.putBoolean("is_tokenisation_flow", true)
            bundle.putString("verify_flow_type", verifyFlowType)
            bundle.putString("source", source)
            intent.putExtras(bundle)
            return intent
        }
    }

    @Deprecated("Deprecated in Java")
    public final override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?,
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1023 is handled, as an Amazon Pay top-up result; other codes get only
        // the base class handling.
        if (requestCode == 1023) {
            AmazonPayHelper.handleResult(
                resultCode,
                data,
                "top_up",
                AmazonPayResultHandler(this),
            )
        }
    }

    final override fun onBackPressed() {
        // An IllegalStateException from these fragment calls is swallowed, so the press then has
        // no effect.
        try {
            // The nullable cast tolerates an empty container, and a null fragment sends the press
            // straight to the default handling.
            val fragment = fragmentManager.findFragmentById(R.id.renamedfragment) as ZomatoFragment?
            if (fragment != null) {
                fragment.handleBackPress()
                // With an empty back stack the default handling runs; otherwise one entry is
                // popped and the pending transaction is run at once.
                if (fragmentManager.backStackEntryCount == 0) {
                    super.onBackPressed()
                } else {
                    fragmentManager.popBackStack()
                    fragmentManager.executePendingTransactions()
                }
            } else {
                super.onBackPressed()
            }
        } catch (e: IllegalStateException) {
            // Ignored
        }
    }

    public final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("n", 1)
    }

    @Suppress("DEPRECATION")
    public final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.renamedactivity_fragment_container_layout)
        val extras = intent.extras
        if (extras != null) {
            if (extras.containsKey("ExternalWalletRechargeFragment")) {
                // The wallet fragment is added only on a fresh start and only when a non-null
                // wallet is present. A recreated activity gets its fragments back from the
                // fragment manager, so adding it again would duplicate it. It receives the whole
                // extras bundle as its arguments.
                if (savedInstanceState == null &&
                    extras.containsKey("wallet") &&
                    extras.getSerializable("wallet") != null
                ) {
                    val fragment = ExternalWalletRechargeFragment()
                    fragment.arguments = extras
                    fragmentManager
                        .beginTransaction()
                        .add(R.id.renamedfragment, fragment, "ExternalWalletRechargeFragment")
                        .commit()
                }
            } else if (extras.containsKey("CardCVVFragment") &&
                savedInstanceState == null &&
                extras.containsKey("card") &&
                extras.getSerializable("card") is ZCard
            ) {
                // Verify flow type and source fall back to an empty string when missing or null,
                // as Bundle.getString with a default does. Tokenisation defaults to false.
                val model =
                    CardRecacheModel(
                        extras.getString("amount"),
                        extras.getSerializable("card") as ZCard?,
                        extras.getBoolean("is_tokenisation_flow", false),
                        extras.getString("verify_flow_type", ""),
                        extras.getString("source", ""),
                    )
                extras.putSerializable("recache_card_model", model)
                val transaction = supportFragmentManager.beginTransaction()
                val fragment = CardCVVFragment()
                val fragmentBundle = Bundle()
                // Unlike the wallet route, the CVV fragment gets a fresh bundle holding only the
                // model.
                fragmentBundle.putSerializable("recache_card_model", model)
                fragment.arguments = fragmentBundle
                transaction.add(R.id.renamedfragment, fragment, "CardCVVFragment")
                transaction.commit()
            }
        }
    }
}
