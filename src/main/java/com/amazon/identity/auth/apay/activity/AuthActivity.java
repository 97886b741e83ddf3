/*
 * Runs an authorization-code sign-in with a PKCE proof key from an Android activity and hands the
 * outcome back to the calling activity through setResult. onCreate resolves a stitching id for
 * metrics, installs an uncaught-exception handler and restores the request state. The first
 * onResume builds a Custom Tabs intent restricted to the Chrome package and starts the authorize
 * call. Later resumes handle a redirect URI, an "authResponse" extra or the request context's own
 * resume. Outcomes go through handleSuccess, handleCancellation and finishWithError to
 * finishWithResult, and the flags in authState decide which branch runs and which metric is
 * logged.
 */
package com.amazon.identity.auth.apay.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.browser.customtabs.CustomTabColorSchemeParams;
import androidx.browser.customtabs.CustomTabsIntent;

import com.amazon.android.apay.commonlibrary.commonlib.exception.ApayUncaughtExceptionHandler;
import com.amazon.android.apay.commonlibrary.commonlib.utils.InstrumentUtil;
import com.amazon.android.apay.commonlibrary.interfaces.model.AmazonPayError;
import com.amazon.identity.auth.device.AuthError;
import com.amazon.identity.auth.device.Constants;
import com.amazon.identity.auth.device.api.authorization.AuthCancellation;
import com.amazon.identity.auth.device.api.authorization.AuthorizationManager;
import com.amazon.identity.auth.device.api.authorization.AuthorizeListener;
import com.amazon.identity.auth.device.api.authorization.AuthorizeRequest;
import com.amazon.identity.auth.device.api.authorization.AuthorizeResult;
import com.amazon.identity.auth.device.api.authorization.Scope;
import com.amazon.identity.auth.device.api.authorization.ScopeFactory;
import com.amazon.identity.auth.device.api.workflow.RequestContext;
import com.amazon.identity.auth.device.authorization.AuthorizationResponseParser;
import com.amazon.identity.auth.device.authorization.InternalAuthManager;
import com.amazon.identity.auth.device.authorization.api.AuthzConstants;
import com.application.zomato.district.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

public class AuthActivity extends AppCompatActivity {

    /**
     * Static, so it is shared by every instance of this activity and is replaced each time a first
     * resume builds a new one.
     */
    public static CustomTabsIntent customTabsIntent;
    /**
     * Bound to the looper of the thread that constructs the activity, which is the main thread for
     * a framework-created activity; both tasks below are posted here and removed in onDestroy.
     */
    public final Handler handler = new Handler();
    /**
     * Posted with a 6 second delay on a later resume that follows onStop without a new intent.
     */
    public ResumeCheckTask resumeCheckTask;
    /**
     * Posted 12 seconds after the first resume and removed in onStop and onDestroy, so it can only
     * run if the activity stays unstopped that long.
     */
    public AuthTimeoutTask authTimeoutTask;
    /**
     * Installed as the process-wide default handler in onCreate; onDestroy puts the previous
     * default back before tearing this one down.
     */
    public ApayUncaughtExceptionHandler uncaughtExceptionHandler;
    /**
     * Set only when the first resume gets as far as RequestContext.create, and not saved with
     * instance state. A recreated activity therefore has null here, and later resumes read the
     * "authResponse" extra instead.
     */
    public RequestContext requestContext;
    /**
     * Cleared in onDestroy. Listener callbacks that arrive afterwards rebuild it from the intent
     * extras before using it.
     */
    public AuthState authState;

    /**
     * The two fixed scopes always come first, followed by the caller's scopes in order, without
     * removing duplicates. For example, ["x"] gives three scopes, and a null or empty list gives
     * just the two fixed ones.
     */
    public static Scope[] buildScopes(List<String> externalScopes) {
        final List<Scope> scopeList = new ArrayList<>();
        scopeList.add(ScopeFactory.scopeNamed("payments::conduct_silentpay"));
        scopeList.add(ScopeFactory.scopeNamed("profile:user_id"));
        if (externalScopes != null && !externalScopes.isEmpty()) {
            for (String scope : externalScopes) {
                scopeList.add(ScopeFactory.scopeNamed(scope));
            }
        }
        return scopeList.toArray(new Scope[scopeList.size()]);
    }

    /**
     * Used by the back button, the cancel button, and cancellations whose cause is
     * FAILED_AUTHENTICATION.
     */
    private static Intent getAuthDeniedIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AUTH_STATUS", "DENIED");
        intent.putExtras(bundle);
        return intent;
    }

    private static Intent getAuthFailureIntent() {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("AUTH_STATUS", "FAILURE");
        intent.putExtras(bundle);
        return intent;
    }

    /**
     * Carries the code, client id and redirect URI from the result, plus AUTH_STATUS "GRANTED".
     */
    private static Intent getAuthSuccessIntent(AuthorizeResult result) {
        Intent intent = new Intent();
        Bundle bundle = new Bundle();
        bundle.putSerializable("authCode", result.getAuthorizationCode());
        bundle.putSerializable("lwaClientId", result.getClientId());
        bundle.putSerializable("redirectUri", result.getRedirectURI());
        intent.putExtras(bundle);
        // Intent.getExtras returns a copy, so the status added to it only reaches the intent
        // through the second putExtras call.
        Bundle extras = intent.getExtras();
        extras.putSerializable("AUTH_STATUS", "GRANTED");
        intent.putExtras(extras);
        return intent;
    }

    /**
     * Every outcome ends here. One metric is logged before setResult and one after, and then the
     * activity finishes.
     */
    public final void finishWithResult(int resultCode, String stitchingId, Intent data) {
        data.toString();
        InstrumentUtil.addMetricEvent("AUTHORIZE.OperationCompleted", "AUTHORIZE", stitchingId);
        setResult(resultCode, data);
        InstrumentUtil.addMetricEvent("AuthComplete", "LWA_LITE_SDK.BUSINESS_METRICS", stitchingId);
        finish();
    }

    /**
     * The bundle must not be null, because it is read for "AuthRequest" whichever branch picked
     * the id. If that parcelable is missing, the activity finishes with AUTH_FAILURE, and callers
     * have to check authState for null after this returns.
     */
    public final void restoreAuthState(@NonNull Bundle savedInstanceState) {
        String prevStitchingId;

        // The stitching id comes from the bundle first, then from the intent extra, and a random
        // UUID is used only when neither applies. Here it is used only for the metric and error on
        // failure.
        if (savedInstanceState != null) {
            prevStitchingId = savedInstanceState.getString("stitchingId");
        } else if (getIntent().getExtras() != null) {
            prevStitchingId = getIntent().getStringExtra("stitchingId");
        } else {
            prevStitchingId = UUID.randomUUID().toString();
        }
        authState = savedInstanceState.getParcelable("AuthRequest");
        if (authState == null) {
            InstrumentUtil.addMetricEvent("ExtractStateFailed", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION",
                    prevStitchingId);
            final String errorMessage = "NullAuthRequestExtracted";
            finishWithError("AUTH_FAILURE", errorMessage, prevStitchingId);
            return;
        }
        InstrumentUtil.addMetricEvent("ExtractStateSuccess", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION",
                prevStitchingId);
    }

    /**
     * A late callback after onDestroy rebuilds authState from the intent and gives up if that
     * fails. If the user already cancelled or pressed back, the activity is already finishing, so
     * only FalseLoginCanceled is logged.
     */
    public final void handleCancellation(final AuthCancellation authCancellation) {
        authCancellation.toString();
        if (authState == null && getIntent().getExtras() != null) {
            restoreAuthState(getIntent().getExtras());
            if (authState == null) {
                return;
            }
            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed",
                    "LWA_LITE_SDK.AUTH_RESPONSE", authState.stitchingId);
        }
        final String stitchingId = authState.stitchingId;
        if (authState.cancelled || authState.backPressed) {
            InstrumentUtil.addMetricEvent("FalseLoginCanceled", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
        } else {
            InstrumentUtil.addMetricEvent("AuthCancelled", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
            // FAILED_AUTHENTICATION maps to DENIED, and every other cause maps to FAILURE. Both
            // are returned with RESULT_OK, so the caller has to read AUTH_STATUS.
            if (authCancellation.getCause() == AuthCancellation.Cause.FAILED_AUTHENTICATION) {
                finishWithResult(RESULT_OK, authState.stitchingId,
                        getAuthDeniedIntent());
            } else {
                finishWithResult(RESULT_OK, authState.stitchingId,
                        getAuthFailureIntent());
            }
        }

    }

    /**
     * Uses the same late-callback recovery and the same suppression after cancel or back as
     * handleCancellation.
     */
    public final void handleSuccess(final AuthorizeResult result) {
        new StringBuilder("LWAAuthorizeListener:onSuccess invoked: ").append(result);
        if (authState == null && getIntent().getExtras() != null) {
            restoreAuthState(getIntent().getExtras());
            if (authState == null) {
                return;
            }
            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed",
                    "LWA_LITE_SDK.AUTH_RESPONSE", authState.stitchingId);
        }
        if (authState.cancelled || authState.backPressed) {
            InstrumentUtil.addMetricEvent("FalseLoginSuccess", "LWA_LITE_SDK.AUTH_RESPONSE",
                    authState.stitchingId);
        } else {
            // newIntent is set only by onNewIntent, so it separates a result that came back
            // through a redirect intent from one that did not.
            if (authState.newIntent) {
                InstrumentUtil.addMetricEvent("CCTAuthSuccess", "LWA_LITE_SDK.AUTH_RESPONSE",
                        authState.stitchingId);
            } else {
                InstrumentUtil.addMetricEvent("SSOAuthSuccess", "LWA_LITE_SDK.AUTH_RESPONSE",
                        authState.stitchingId);
            }
            finishWithResult(RESULT_OK, authState.stitchingId,
                    getAuthSuccessIntent(result));

        }
    }

    /**
     * The checks run in order: a cause id means a cancellation, a missing or false get-auth-code
     * flag means failure, and an empty code means failure. Only a response that passes all three
     * is turned into an AuthorizeResult for handleSuccess.
     */
    public final void handleAuthResponseUrl(String authResponse) throws AuthError {
        Bundle authResponseBundle = new AuthorizationResponseParser()
                .extractResultsBundle(authResponse, null);
        // The cause id is checked first, so a response that carries both a cause and a code is
        // treated as a cancellation.
        if (authResponseBundle.containsKey(AuthzConstants.BUNDLE_KEY.CAUSE_ID.val)) {
            handleCancellation(new AuthCancellation(authResponseBundle));
        } else if (!authResponseBundle.getBoolean(AuthzConstants.BUNDLE_KEY.GET_AUTH_CODE.val,
                false)) {
            InstrumentUtil.addMetricEvent("ReturnAuthCodeFalse", "LWA_LITE_SDK.AUTH_RESPONSE",
                    authState.stitchingId);
            final String errorMessage = "Authorisation failed";
            finishWithError("AUTH_FAILURE", errorMessage, authState.stitchingId);
        } else if (TextUtils.isEmpty(authResponseBundle.getString("code"))) {
            InstrumentUtil.addMetricEvent("EmptyCode", "LWA_LITE_SDK.AUTH_RESPONSE", authState.stitchingId);
            final String errorMessage = "Authorisation failed";
            finishWithError("AUTH_FAILURE", errorMessage, authState.stitchingId);

        } else {
            // The parsed response supplies only the code. The client id and redirect URI come from
            // InternalAuthManager for this context, matching the keys that AuthorizeResult reads
            // in getAuthSuccessIntent.
            Bundle authData = new Bundle();
            authData.putString(AuthzConstants.BUNDLE_KEY.AUTHORIZATION_CODE.val,
                    authResponseBundle.getString("code"));
            authData.putString(AuthzConstants.BUNDLE_KEY.CLIENT_ID.val,
                    InternalAuthManager.getInstance(this).getClientId());
            authData.putString(AuthzConstants.BUNDLE_KEY.REDIRECT_URI.val,
                    InternalAuthManager.getInstance(this).getRedirectURI(this));
            handleSuccess(new AuthorizeResult(authData));
        }
    }

    /**
     * errorCode is used as the metric event name and as the AmazonPayError code, while
     * errorMessage goes only into the metric and not into the result intent.
     */
    public final void finishWithError(String errorCode, String errorMessage, String prevStitchingId) {
        InstrumentUtil.addMetricEvent(errorCode, errorMessage, prevStitchingId);
        AmazonPayError errorData = new AmazonPayError("AUTH_ERROR",
                errorCode);
        Bundle errorDataBundle = new Bundle();
        errorDataBundle.putParcelable("ERROR", errorData);
        Intent intent = new Intent().putExtras(errorDataBundle);
        // Errors are returned with RESULT_CANCELED, whereas denied, failed and granted outcomes
        // from the listener use RESULT_OK.
        finishWithResult(RESULT_CANCELED, prevStitchingId, intent);
    }

    @Override
    public final void onBackPressed() {
        // After the cancel button, back returns without calling super, so the finish already under
        // way is not repeated.
        if (authState.cancelled) {
            InstrumentUtil.addMetricEvent("BackBtnClickAfterCancel", "LWA_LITE_SDK.AUTH_RESPONSE",
                    authState.stitchingId);
            return;
        }
        InstrumentUtil.addMetricEvent("BackBtnClick", "LWA_LITE_SDK.AUTH_RESPONSE", authState.stitchingId);
        // Setting the flag before finishing makes any listener callback that arrives later log a
        // False* metric instead of setting a second result.
        authState.backPressed = true;
        finishWithResult(RESULT_CANCELED, authState.stitchingId, getAuthDeniedIntent());

    }

    /**
     * The cancelled flag is set before anything else, so late callbacks and back presses see it.
     * Hiding the button stops a second tap from running this again.
     */
    public void onCancelBtnClick(View view) {
        authState.cancelled = true;
        InstrumentUtil.addMetricEvent("CancelBtnClick", "LWA_LITE_SDK.AUTH_RESPONSE",
                authState.stitchingId);
        findViewById(R.id.cancelBtn).setVisibility(View.INVISIBLE);
        finishWithResult(RESULT_OK, authState.stitchingId, getAuthDeniedIntent());
    }

    /**
     * When extras are missing, the activity finishes before the exception handler or authState is
     * set up. A finish inside onCreate goes straight to onDestroy, which checks both for null.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        final Bundle extras = intent.getExtras();
        String prevStitchingId;
        if (savedInstanceState != null) {
            prevStitchingId = savedInstanceState.getString("stitchingId");
        } else if (getIntent().getExtras() != null) {
            prevStitchingId = getIntent().getStringExtra("stitchingId");
        } else {
            prevStitchingId = UUID.randomUUID().toString();
        }
        if (extras == null) {
            final String errorMessage = "Invalid request";
            finishWithError("INVALID_REQUEST", errorMessage, prevStitchingId);
            return;
        }

        uncaughtExceptionHandler = new ApayUncaughtExceptionHandler(this, prevStitchingId);
        Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);

        // A saved bundle that is null or empty falls back to the launching intent's extras, which
        // must carry the "AuthRequest" state.
        if (savedInstanceState == null || savedInstanceState.isEmpty()) {
            restoreAuthState(getIntent().getExtras());
        } else {
            restoreAuthState(savedInstanceState);
        }

        setContentView(R.layout.activity_browser_apay);
        final TextView textView = findViewById(R.id.loading_text);
        textView.setText(R.string.processing_text);

        // The tasks are only created here and are posted from onResume.
        resumeCheckTask = new ResumeCheckTask(this, 0);
        authTimeoutTask = new AuthTimeoutTask(0, this, prevStitchingId);
        InstrumentUtil.addMetricEvent("OnCreateCalled", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION",
                prevStitchingId);
    }

    @Override
    public final void onDestroy() {
        // Nulling this first sends any listener callback that arrives after destruction down the
        // restore-from-intent path.
        authState = null;
        if (findViewById(R.id.cancelBtn) != null) {
            findViewById(R.id.cancelBtn).setVisibility(View.INVISIBLE);
        }
        handler.removeCallbacks(resumeCheckTask);
        handler.removeCallbacks(authTimeoutTask);
        // The previous default handler is restored before teardown so that no thread is left
        // pointing at this activity's handler.
        if (uncaughtExceptionHandler != null) {
            Thread.setDefaultUncaughtExceptionHandler(
                    uncaughtExceptionHandler.getPrevDefaultExceptionHandler());
            uncaughtExceptionHandler.tearDown();
            uncaughtExceptionHandler = null;
        }
        super.onDestroy();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent makes the getIntent calls in the next onResume see this intent's data and
        // extras, not the original launch.
        setIntent(intent);
        // This suppresses the resume check and makes a later success log the redirect metric.
        authState.newIntent = true;
        InstrumentUtil.addMetricEvent("OnNewIntentCalled", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION",
                authState.stitchingId);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // resumeCount only grows in onStop, so the metric needs at least two stops. On the first
        // return it is 1 and nothing is logged; after a second stop it is 2 and the metric fires.
        if (authState.resumeCount > 1) {
            InstrumentUtil.addMetricEvent("AppSwitchDone", "LWA_LITE_SDK.BUSINESS_METRICS",
                    authState.stitchingId);
        }
        if (!authState.initialized) {
            // First resume: start the authorization flow once
            handler.postDelayed(authTimeoutTask, 12000L);
            InstrumentUtil.addMetricEvent("AuthInitialize", "LWA_LITE_SDK.AUTH_OPERATION",
                    authState.stitchingId);

            try {
                CustomTabColorSchemeParams colorSchemeParams =
                        new CustomTabColorSchemeParams.Builder()
                                .setToolbarColor(Color.WHITE).build();
                CustomTabsIntent.Builder customTabsIntentBuilder = new CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setDefaultColorSchemeParams(colorSchemeParams);
                customTabsIntent = customTabsIntentBuilder.build();
                // Restricts the tab intent to the Chrome package.
                customTabsIntent.intent.setPackage("com.android.chrome");

                // The listener is registered on the context before authorize is called, so results
                // reach AuthorizeCallback.
                requestContext = RequestContext
                        .create(this, getIntent(), customTabsIntent);
                final AuthorizeListener listener = new AuthorizeCallback();
                requestContext.registerListener(listener);
                // The proof key uses the stored codeVerifier with the S256 method. The grant type
                // asks for an authorization code, and user data is not requested.
                final AuthorizeRequest request =
                        new AuthorizeRequest.Builder(requestContext)
                                .addScopes(buildScopes(authState.scopes))
                                .shouldReturnUserData(false)
                                .forGrantType(AuthorizeRequest.GrantType.AUTHORIZATION_CODE)
                                .withProofKeyParameters(authState.codeVerifier,
                                        "S256")
                                .splitSignInForSubRegion(Constants.AuthConstants.b)
                                .build();
                AuthorizationManager.setRegion(this, Constants.AuthConstants.a);
                AuthorizationManager.authorize(request);
            } catch (Exception exception) {
                // Only an exception whose message is exactly "Invalid API Key" gives
                // INVALID_API_KEY_ERROR; any other exception becomes AUTH_FAILURE.
                if (Objects.equals(exception.getMessage(), "Invalid API Key")) {
                    final String errorMessage = "Invalid API key provided";
                    finishWithError("INVALID_API_KEY_ERROR", errorMessage, authState.stitchingId);
                } else {
                    final String errorMessage = "Authorisation failed";
                    finishWithError("AUTH_FAILURE", errorMessage, authState.stitchingId);
                }
            }
            // The flag is set even after an exception, so a later resume never starts a second
            // authorize request.
            authState.initialized = true;
        } else {
            final Intent intent = getIntent();
            Uri data = intent.getData();
            // A data URI on the current intent, for example one delivered through onNewIntent, is
            // treated as a grant. The intent itself is returned with AUTH_STATUS "GRANTED" added
            // to its extras.
            if (data != null) {
                InstrumentUtil.addMetricEvent("CCTAuthRedirectSuccess", "LWA_LITE_SDK.AUTH_OPERATION",
                        authState.stitchingId);
                data.toString();
                Bundle extras = intent.getExtras();
                extras.putSerializable("AUTH_STATUS", "GRANTED");
                intent.putExtras(extras);
                finishWithResult(RESULT_OK, authState.stitchingId, intent);
            }
            final boolean newIntent = authState.newIntent;
            // The check is posted only when returning from a stop that did not bring a new intent.
            if (authState.stopped && !newIntent) {
                handler.postDelayed(resumeCheckTask, 6000L);
            }
            // With a live context, resume handling is delegated to it. Without one, which is the
            // case after recreation or when the first resume failed before create, the response
            // has to come in as the "authResponse" extra.
            if (requestContext != null) {
                requestContext.onResume();
            } else {
                final String authResponse = getIntent().getStringExtra("authResponse");
                if (authResponse != null) {
                    try {
                        handleAuthResponseUrl(authResponse);
                    } catch (AuthError error) {
                        // This handling is the same as AuthorizeCallback.onError, so parse errors
                        // and listener errors produce the same metrics and result.
                        if (authState == null && getIntent().getExtras() != null) {
                            restoreAuthState(getIntent().getExtras());
                            if (authState == null) {
                                return;
                            }
                            InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed",
                                    "LWA_LITE_SDK.AUTH_RESPONSE", authState.stitchingId);
                        }
                        final String stitchingId = authState.stitchingId;
                        if (authState.cancelled || authState.backPressed) {
                            InstrumentUtil.addMetricEvent("FalseLoginFailed", "LWA_LITE_SDK.AUTH_RESPONSE",
                                    stitchingId);
                        } else {
                            InstrumentUtil.addMetricEvent("AuthError", "LWA_LITE_SDK.AUTH_RESPONSE",
                                    stitchingId);
                            finishWithError("START_BROWSING_ERROR", error.getMessage(),
                                    stitchingId);
                        }

                    } catch (Exception exception) {
                        final String errorMessage = "Authorisation failed";
                        finishWithError("AUTH_FAILURE", errorMessage, authState.stitchingId);
                    }

                } else {
                    // With neither a context nor a response, the activity finishes with RESULT_OK
                    // and an empty intent after 200 ms. That intent has no AUTH_STATUS.
                    new Handler().postDelayed(
                            () -> finishWithResult(RESULT_OK, authState.stitchingId,
                                    new Intent()), 200L);
                }
            }
        }
    }

    @Override
    public final void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        InstrumentUtil.addMetricEvent("SaveStateSuccess", "LWA_LITE_SDK.AUTH_ACTIVITY_OPERATION",
                authState.stitchingId);
        // The key matches the one restoreAuthState reads, so a recreated activity gets back its
        // flags, scopes and code verifier.
        outState.putParcelable("AuthRequest", authState);
    }

    @Override
    public final void onStop() {
        // stopped lets the next resume post the resume check, and the increment feeds the
        // AppSwitchDone count. Removing the timeout here means leaving the screen cancels it.
        authState.stopped = true;
        authState.resumeCount++;
        handler.removeCallbacks(authTimeoutTask);
        super.onStop();
    }

    /**
     * As an inner class it works on the activity's authState and forwards every outcome to the
     * activity's handlers.
     */
    public final class AuthorizeCallback extends AuthorizeListener {

        @Override
        public final void onError(AuthError error) {
            // A callback that arrives after onDestroy rebuilds authState from the intent and
            // returns if that fails.
            if (authState == null && getIntent().getExtras() != null) {
                restoreAuthState(getIntent().getExtras());
                if (authState == null) {
                    return;
                }
                InstrumentUtil.addMetricEvent("ListenerInvokedAfterActivityDestroyed",
                        "LWA_LITE_SDK.AUTH_RESPONSE", authState.stitchingId);
            }
            final String stitchingId = authState.stitchingId;
            // After a cancel or back press the result has already been set, so a late error is
            // only logged.
            if (authState.cancelled || authState.backPressed) {
                InstrumentUtil.addMetricEvent("FalseLoginFailed", "LWA_LITE_SDK.AUTH_RESPONSE",
                        stitchingId);
            } else {
                InstrumentUtil.addMetricEvent("AuthError", "LWA_LITE_SDK.AUTH_RESPONSE", stitchingId);
                finishWithError("START_BROWSING_ERROR", error.getMessage(), stitchingId);
            }
        }

        @Override
        public final void onSuccess(AuthorizeResult authorizeResult) {
            AuthActivity.this.handleSuccess(authorizeResult);
        }

        @Override
        public final void onCancel(AuthCancellation authCancellation) {
            handleCancellation(authCancellation);
        }

    }
}
