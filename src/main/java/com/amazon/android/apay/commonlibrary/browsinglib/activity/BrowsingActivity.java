/*
 * Hands a browsing request to a browser and returns the redirect result to the calling app.
 * onCreate installs an uncaught-exception handler, then loads the BrowsingRequest from the intent
 * extras or from saved state, always under the "BrowsingActivityRequest" key. On the first
 * onResume it schedules a_2 to open the browser after 100 ms. On a later resume it returns the
 * intent data as RESULT_OK, or records a cancellation. The request's browser-launched and
 * new-intent flags are saved in onSaveInstanceState, so they survive activity recreation and steer
 * each onResume.
 */
package com.amazon.android.apay.commonlibrary.browsinglib.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;
import androidx.mediarouter.media.j_2;

import com.amazon.android.apay.commonlibrary.browsinglib.model.BrowsingRequest;
import com.amazon.android.apay.commonlibrary.commonlib.exception.ApayUncaughtExceptionHandler;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.application.zomato.district.R;

import java.util.UUID;

/**
 * Main entry activity for browsing library
 */
public class BrowsingActivity extends AppCompatActivity {

    public static final int m1 = 0;
    /**
     * Request loaded by U4 in onCreate; onResume, onNewIntent and a_2 read it directly, so it must
     * be set before they run.
     */
    public BrowsingRequest b1;
    /**
     * Handler that is the process-wide default while this activity lives; onDestroy uninstalls it
     * and clears the field.
     */
    public ApayUncaughtExceptionHandler k1;

    @Override
    public final void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Created before U4 runs, because U4 calls k1.setStitchingId and would otherwise
        // dereference null.
        k1 = new ApayUncaughtExceptionHandler(this, "UNKNOWN");
        Thread.setDefaultUncaughtExceptionHandler(k1);

        setContentView(R.layout.browsing_activity);

        // If bundle is null, use stitchingId from intent. If able to restore the browsing request use stitchingId from that.
        String stitchingId = V4(savedInstanceState);
        // If an existing state is present no need to extract the request from Intent extras.
        // Restore state if existing.
        if(savedInstanceState == null) {
            Bundle extras = getIntent().getExtras();
            if (extras != null) {
                // The caller's extras must hold the request under the same key that
                // onSaveInstanceState writes.
                U4(extras);
            } else {
                InstrumentUtil.addMetricEvent("IntentExtrasNotFound", "BrowsingActivity", stitchingId);
                // Without extras there is no request, so the caller gets RESULT_CANCELED with an
                // "ERROR" extra from S4. The early return also skips the OnCreateCalled metric.
                setResult(RESULT_CANCELED, S4
                        (new AmazonPayError("PAYMENT_ERROR", "Invalid Request : Intent Extras not passed from 3p App")));
                finish();
                return;
            }
        } else {
            U4(savedInstanceState);
        }

        InstrumentUtil.addMetricEvent("OnCreateCalled", "BrowsingActivity", stitchingId);
    }

    @Override
    public final void onSaveInstanceState(final Bundle outState) {
        // Persists b1 together with its flags, so a recreated activity reads it back through U4
        // instead of relaunching the browser.
        outState.putParcelable("BrowsingActivityRequest", b1);
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onDestroy() {
        InstrumentUtil.addMetricEvent("OnDestroyCalled", "BrowsingActivity",
                V4(null));
        // The previous default handler is put back before k1 is torn down and nulled, so uncaught
        // exceptions still have a handler afterward.
        Thread.setDefaultUncaughtExceptionHandler(k1.getPrevDefaultExceptionHandler());
        k1.tearDown();
        k1 = null;
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(final Intent intent) {
        super.onNewIntent(intent);
        // Replacing the intent lets the next onResume see the redirect data in getIntent().
        setIntent(intent);
        // Marking the new intent keeps the following onResume from reporting a cancellation when
        // that intent carries no data.
        b1.setIsNewIntentCalled(true);
        InstrumentUtil.addMetricEvent("OnNewIntentCalled", "BrowsingActivity",
                b1.getStitchingId());
    }

    @Override
    public final void onResume() {
        super.onResume();
        // The first resume opens the browser; any later resume means control has come back from
        // the browser.
        if (!b1.isBrowserLaunched()) {
            InstrumentUtil.addMetricEvent("BrowsingInitiated", "BrowsingActivity",
                    b1.getStitchingId());

            final long UI_THREAD_HANG_TIME_MILLISECONDS = 100;

            // Launch the browser shortly after resuming.
            Handler handler = new Handler(Looper.getMainLooper());
            // a_2 with action 0 opens the URL, and on failure finishes the activity with an error
            // result.
            handler.postDelayed(
                    new a_2(this, 0),
                    UI_THREAD_HANG_TIME_MILLISECONDS);

            // The browser is launched only once.
            b1.setIsBrowserLaunched(true);
        } else {
            Intent intent = getIntent();
            // Data on the current intent means the browser redirected back. The same URI is
            // returned in the "SUCCESS" extra.
            if (intent.getData() != null) {
                InstrumentUtil.addMetricEvent("BrowserRedirectSuccess", "BrowsingActivity",
                        b1.getStitchingId());
                intent.putExtra("SUCCESS", getIntent().getData());
                setResult(RESULT_OK, intent);
                finish();
            } else if (!b1.isNewIntentCalled()){
                InstrumentUtil.addMetricEvent("BrowsingCanceled", "BrowsingActivity",
                        b1.getStitchingId());
                runOnUiThread(new j_2(this, 1));
            }
        }
    }

    /**
     * Picks the stitching id in this order: the saved bundle's "stitchingId", then b1, then the
     * intent extra, then a fresh random UUID. For example, onDestroy passes null, so it uses b1's
     * id whenever b1 is set.
     */
    public final String V4(Bundle savedInstanceState) {
        if (savedInstanceState!= null) {
            return savedInstanceState.getString("stitchingId");
        } else if (b1 != null) {
            return b1.getStitchingId();
        } else if (getIntent().getExtras() != null) {
            return getIntent().getStringExtra("stitchingId");
        }else  {
            return UUID.randomUUID().toString();
        }
    }

    /**
     * Expects a bundle holding the request under "BrowsingActivityRequest" and needs k1 already
     * created.
     */
    public final void U4(Bundle savedInstanceState) {
        b1 = savedInstanceState.getParcelable("BrowsingActivityRequest");
        k1.setStitchingId(b1.getStitchingId());
        InstrumentUtil.addMetricEvent("ExtractStateSuccess", "BrowsingActivity",
                b1.getStitchingId());
    }

    /**
     * Wraps the error under the "ERROR" key; both this class and a_2 use it for failure results.
     */
    public static Intent S4(AmazonPayError amazonPayError) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putParcelable("ERROR", amazonPayError);
        intent.putExtras(bundle);
        return intent;
    }
}
