/*
 * Base screen for personal-details flows that shows one fragment container under a blank
 * single-title toolbar and leaves two hooks, onExtrasMissing and onVerified, to subclasses.
 * VerificationCodeWatcher casts its host activity to this type and calls onVerified once the
 * entered code matches.
 */
package com.zomato.ui.android.activities.personaldetails;

import android.content.Intent;
import android.os.Bundle;

import com.application.zomato.district.R;
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity;
import com.zomato.ui.android.fragments.ZomatoFragment;

public abstract class BasePersonalDetailsActivity extends ZToolBarActivity {
    public Bundle intentExtras;

    /**
     * The default back handling runs only while a fragment occupies R.id.fragment. With the
     * container empty, the press is consumed and nothing happens.
     */
    @Override
    public final void onBackPressed() {
        if (((ZomatoFragment) getSupportFragmentManager().findFragmentById(R.id.fragment)) != null) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.fragment_container_layout);
        Intent intent = getIntent();
        if (intent != null) {
            this.intentExtras = intent.getExtras();
        }
        Bundle bundle2 = this.intentExtras;
        if (bundle2 != null) {
            if (bundle2.containsKey("requestcode")) {
                this.intentExtras.getInt("requestcode");
            }
            if (this.intentExtras.containsKey("res_id")) {
                this.intentExtras.getInt("res_id");
            }

            // The hook runs only when extras exist and there is no saved state. It fires on a
            // fresh launch but not when the activity is recreated from saved state.
            if (bundle == null) {
                onExtrasMissing();
            }
        }
        setupSingleTitleToolbar("", 0, null);
    }

    public abstract void onExtrasMissing();

    public abstract void onVerified();
}
