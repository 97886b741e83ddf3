package com.library.zomato.jumbo2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.work.BackoffPolicy;
import androidx.work.Constraints;
import androidx.work.ExistingWorkPolicy;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import androidx.work.impl.WorkManagerImpl;

import com.application.edition.commons.crashlogger.CrashLogger;
import com.library.zomato.jumbo2.structure.EventPayload;
import com.library.zomato.jumbo2.structure.NamedTaskQueue;
import com.library.zomato.jumbo2.tables.AppRequestMetric;
import com.library.zomato.jumbo2.tables.AppDebugEventsTracking;
import com.library.zomato.jumbo2.tables.AppErrorMetric;
import com.library.zomato.jumbo2.tables.AppPerfMetric;
import com.library.zomato.jumbo2.tables.CertPinningMetrics;
import com.library.zomato.jumbo2.tables.CustomEventData;
import com.library.zomato.jumbo2.tables.JumboEvent;
import com.library.zomato.jumbo2.tables.NotificationTracking;
import com.library.zomato.jumbo2.tables.TrackingEventTable;
import com.library.zomato.jumbo2.tables.TrackingTable;
import com.library.zomato.jumbo2.tables.TrackingTables;
import com.library.zomato.jumbo2.tables.TriggerTracking;
import com.library.zomato.jumbo2.workers.JumboDataSyncWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static tracking entry point. Most track methods only enqueue work on the single "Jumbo" queue,
 * and config must be set before events can be stored.
 */
public class Jumbo {

    public static JumboConfig config;

    public static final NamedTaskQueue logger = new NamedTaskQueue("Jumbo");

    // The same queue under the name the perf loggers post to.
    public static final NamedTaskQueue taskQueue = logger;

    // The shared background pool, for sends that must not hold a network callback.
    public static final java.util.concurrent.Executor backgroundExecutor = com.zomato.commons.concurrency.ExecutorHolder.getBackgroundExecutor();

    /**
     * Rows built before Jumbo was set up; flushPendingEvents sends them, in order, once config is
     * set.
     */
    public static final List<Function0<Object>> pendingEvents = Collections.synchronizedList(new ArrayList<>());

    private static final String NOTIFICATION_TRACKING_TABLE = "notification_tracking";
    private static final String APP_ERROR_METRIC_TABLE = "app_error_metrics";
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static void logEventWithDebug(String event, JSONObject data, String tag, boolean complete) {
        String details = null;
        try {
            StringBuilder logBuilder = new StringBuilder();

            logBuilder.append(event).append("\n");

            Iterator<String> iterator = data.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                Object value = data.get(key); // Get the value for the current key

                logBuilder.append(key).append("=").append(value.toString()).append("\n");
            }

            details = logBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A null data object throws inside the loop and leaves details null, so the method stops
        // here.
        if (TextUtils.isEmpty(details)) {
            return;
        }

        // The warning runs only for incomplete events.
        if (!complete) {
            warnIfNotInitialized("Jumbo", details);
        }

        try {
            JSONObject params = JumboHelper.buildCommonParams(config);
            JSONObject eventData = JumboHelper.buildEvent(event, tag, data);

            // the event name is read but not used
            if (data.has("ename")) {
                data.getString("ename");
            } else if (data.has("event_name")) {
                data.getString("event_name");
            } else if (data.has("action")) {
                data.getString("action");
            }

            EventPayload payload = JumboHelper.buildEnvelope(params, eventData, config.getSessionId());
            String loggerData = payload.data.toString();
        } catch (JSONException e) {
            reportException(e);
        }
    }

    public static void sendEventNow(String event,
                                    JSONObject data,
                                    String tag,
                                    boolean shouldLogInFirebase) {
        // Throws NullPointerException before the try when config is unset. Callers such as
        // JumboEventTask catch it.
        config.getClass();

        try {
            JSONObject params = JumboHelper.buildCommonParams(config);
            JSONObject eventData = JumboHelper.buildEvent(event, tag, data);
            EventPayload payload = JumboHelper.buildEnvelope(params, eventData, config.getSessionId());
            JumboEventManager.getInstance().insertEvent(payload);
        } catch (Exception e) {
            reportException(e);
        }
    }

    /**
     * Exceptions are silently dropped until config is set.
     */
    public static void reportException(Throwable throwable) {
        if (config != null) {
            CrashLogger.INSTANCE.logException(throwable);
        }
    }

    /**
     * Does nothing without a context. timeLine is in seconds.
     */
    public static void scheduleDataSync(int timeLine) {
        JumboConfig jumboSessionConfig = Jumbo.config;
        Context context = jumboSessionConfig != null ? jumboSessionConfig.getContext() : null;
        if (context == null) {
            return;
        }

        // Create constraints to ensure the work runs when the device has network connection
        Constraints.Builder constraintsBuilder = new Constraints.Builder();
        constraintsBuilder.setRequiredNetworkType(NetworkType.CONNECTED);
        Constraints constraints = constraintsBuilder.build();

        // Use OneTimeWorkRequest to sync data when network is available
        OneTimeWorkRequest workRequest =
                new OneTimeWorkRequest.Builder(JumboDataSyncWorker.class)
                        .setInitialDelay(timeLine, TimeUnit.SECONDS)
                        .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 30000L, TimeUnit.MILLISECONDS)
                        .setConstraints(constraints)
                        .build();

        // Enqueueing the work
        WorkManager manager = WorkManagerImpl.getInstance(context);
        JumboDataSyncWorker.Companion.getClass();
        // REPLACE drops any pending sync, so each call restarts the delay. A retry waits 30 s and
        // then grows exponentially.
        manager.enqueueUniqueWork(
                  JumboDataSyncWorker.SYNC_WORK_TAG,
                  ExistingWorkPolicy.REPLACE,
                  workRequest);
    }

    public static void warnIfNotInitialized(String tag, String message) {
        if (config == null) {
            new Exception();
        }
    }

    public static void postWithRandomDelay(Runnable r) {
        Random.Default random = Random.Default;
        // Throws NullPointerException if config is unset, before anything is posted.
        config.getClass();
        // delay is a random whole number of seconds
        long delayTime = random.nextLong(1L, random.nextLong(1L, 1000) + 1L) * 1000L;
        mainHandler.postDelayed(r, delayTime);
    }

    /**
     * Returns at once. Conversion and storage happen later on the logger queue.
     */
    public static void trackEvent(final CustomEventData data) {
        logger.enqueue(new JumboEventTask(data));
    }

    /**
     * A row the builder makes on the logger queue, so building and storing stay off the caller's
     * thread; a row of a kind Jumbo has no table for is reported and dropped.
     */
    public static void trackEvent(final Function0<?> builder) {
        logger.enqueue(() -> {
            try {
                sendBuiltRow(builder.invoke());
            } catch (Exception e) {
                reportException(e);
            }
        });
    }

    /** Sends the rows queued in pendingEvents; does nothing while config is still unset. */
    public static void flushPendingEvents() {
        if (config == null) {
            return;
        }
        List<Function0<Object>> rows;
        synchronized (pendingEvents) {
            rows = new ArrayList<>(pendingEvents);
            pendingEvents.clear();
        }
        for (Function0<Object> row : rows) {
            trackEvent(row);
        }
    }

    private static void sendBuiltRow(Object row) throws JSONException {
        if (row instanceof NotificationTracking) {
            sendEventNow(NOTIFICATION_TRACKING_TABLE, JumboHelper.notificationTrackingToJson((NotificationTracking) row), "", false);
        } else if (row instanceof CustomEventData) {
            trackEvent((CustomEventData) row);
        } else if (row instanceof JumboEvent) {
            sendEvent((JumboEvent) row);
        } else if (row instanceof TrackingTable) {
            sendEvent((TrackingTable) row);
        } else if (row instanceof TrackingTables) {
            sendEvent((TrackingTables) row);
        } else if (row instanceof TrackingEventTable) {
            sendEvent((TrackingEventTable) row);
        } else if (row != null) {
            reportException(new IllegalArgumentException("No Jumbo table for " + row.getClass().getName()));
        }
    }

    /**
     * A tap or screen event named eventName, with up to four values (page, element, detail, kind)
     * in value1 to value4.
     */
    public static void trackEvent(String eventName, String value1, String value2, String value3, String value4) {
        CustomEventData.TrackingEventBuilder builder = CustomEventData.builder();
        builder.eventName = eventName;
        builder.value1 = value1;
        builder.value2 = value2;
        builder.value3 = value3;
        builder.value4 = value4;
        trackEvent(builder.build());
    }

    /**
     * Sends a free-form app event to the jumbo_events table. Like the other senders, the event is
     * dropped (and reported) while config is unset.
     */
    public static void sendEvent(final JumboEvent event) {
        if (event == null) {
            return;
        }
        try {
            sendEventNow(JumboEvent.TABLE_NAME, event.toJson(), event.getTag() == null ? "" : event.getTag(), false);
        } catch (Exception e) {
            reportException(e);
        }
    }

    /**
     * A diagnostics row for the tracking table; dropped (and reported) while config is unset.
     */
    public static void sendEvent(final TrackingTable table) {
        if (table == null) {
            return;
        }
        try {
            sendEventNow(TrackingTable.TABLE_NAME, table.toJson(), table.getSourceUrlTag() == null ? "" : table.getSourceUrlTag(), false);
        } catch (Exception e) {
            reportException(e);
        }
    }

    /**
     * A screen analytics row; dropped (and reported) while config is unset.
     */
    public static void sendEvent(final TrackingTables row) {
        if (row == null) {
            return;
        }
        try {
            sendEventNow(TrackingTables.TABLE_NAME, row.toJson(), "", false);
        } catch (Exception e) {
            reportException(e);
        }
    }

    // The search screens send their "jevent" rows through sendEvent.
    public static void sendEvent(final TrackingEventTable event) {
        sendTrackingEvent(event);
    }

    /**
     * A "jevent" built from a server tracking payload, sent like any other custom event.
     */
    public static void sendTrackingEvent(final TrackingEventTable event) {
        if (event == null) {
            return;
        }
        trackEvent(event.getData());
    }

    /**
     * A row for the table the server named, one column per payload entry; null values are left
     * out. Dropped (and reported) while config is unset.
     */
    public static void sendTableEvent(final String tableName, final Map<String, ?> payload, final String tag) {
        if (TextUtils.isEmpty(tableName)) {
            return;
        }
        try {
            JSONObject data = new JSONObject();
            if (payload != null) {
                for (Map.Entry<String, ?> entry : payload.entrySet()) {
                    if (entry.getKey() != null && entry.getValue() != null) {
                        data.put(entry.getKey(), entry.getValue());
                    }
                }
            }
            sendEventNow(tableName, data, tag == null ? "" : tag, false);
        } catch (Exception e) {
            reportException(e);
        }
    }

    // The names other callers use for the same senders.
    public static void logException(Throwable throwable) {
        reportException(throwable);
    }

    public static void handleException(Throwable throwable) {
        reportException(throwable);
    }

    // Runs a tracking task on the logger queue, after the events queued before it.
    public static void enqueue(Runnable task) {
        logger.enqueue(task);
    }

    public static void execute(Runnable task) {
        logger.enqueue(task);
    }

    public static void trackCustomEvent(final CustomEventData data) {
        trackEvent(data);
    }

    public static void sendToTable(String table, JSONObject data, String tag, boolean shouldLogInFirebase) {
        sendEventNow(table, data, tag == null ? "" : tag, shouldLogInFirebase);
    }

    public static void trackEventNow(String table, JSONObject data, String tag, boolean shouldLogInFirebase) {
        sendEventNow(table, data, tag == null ? "" : tag, shouldLogInFirebase);
    }

    /**
     * A network request's metrics go to the app_request_metrics table, tagged with its URL; a
     * failure is reported, not thrown. Runs on the caller's thread: callers post it to a queue.
     */
    public static void sendRequestMetric(final AppRequestMetric metric, final String url) {
        try {
            sendEventNow("app_request_metrics", JumboHelper.requestMetricToJson(metric), url, false);
        } catch (Throwable e) {
            reportException(e);
        }
    }

    public static void sendAppRequestMetric(final AppRequestMetric metric, final String url) {
        sendRequestMetric(metric, url);
    }

    public static void trackCertPinningEvent(final CertPinningMetrics metrics, final String url) {
        sendEvent(metrics, url);
    }

    public static void trackAppErrorMetric(final AppErrorMetric appErrorMetric, final String screenName) {
        trackErrorMetric(appErrorMetric, screenName);
    }

    // A built "jevent" goes the same way as trackEvent.
    public static void sendEvent(final CustomEventData data) {
        trackEvent(data);
    }

    public static void pushEvent(final CustomEventData data) {
        trackEvent(data);
    }

    // Same as sendEvent; older callers log and track under these names.
    public static void logEvent(final JumboEvent event) {
        sendEvent(event);
    }

    public static void track(final JumboEvent event) {
        sendEvent(event);
    }

    /**
     * Pinning metrics go to the app_ssl_pinning_metrics table on the logger queue, tagged with the
     * failing request's URL (empty when there is none).
     */
    public static void sendEvent(final CertPinningMetrics metrics, final String url) {
        logger.enqueue(pinningMetricsTask(metrics, url == null ? "" : url));
    }

    // Sends pinning metrics to their table, tagged with the page name; a failure goes to
    // handleException instead of propagating, so metrics never crash the caller.
    private static Runnable pinningMetricsTask(final CertPinningMetrics metrics, final String pageName) {
        return () -> {
            try {
                Jumbo.sendEventNow("app_ssl_pinning_metrics", JumboHelper.certPinningMetricsToJson(metrics), pageName, false);
            } catch (Throwable e) {
                Jumbo.handleException(e);
            }
        };
    }

    public static void logNetworkEvent(final CertPinningMetrics metrics, final String url) {
        sendEvent(metrics, url);
    }

    public static void trackPlayerDrmEvent(final CertPinningMetrics cloudDrmData, final String ecName) {
        logger.enqueue(pinningMetricsTask(cloudDrmData, ecName));
    }

    public static void trackErrorMetric(final AppErrorMetric appErrorMetric, final String screenName) {
        logger.enqueue(() -> {
            try {
                sendEventNow(APP_ERROR_METRIC_TABLE, JumboHelper.appErrorMetricToJson(appErrorMetric), screenName == null ? "" : screenName, false);
            } catch (Exception e) {
                reportException(e);
            }
        });
    }

    public static void sendAppErrorMetric(final AppErrorMetric appErrorMetric, final String details) {
        trackErrorMetric(appErrorMetric, details);
    }

    /**
     * Runs on the caller's thread, unlike trackEvent. Empty input is ignored, and invalid JSON is
     * reported and then dropped.
     */
    public static void trackJsonEvent(final String data) {
        if (TextUtils.isEmpty(data)) {
            return;
        }

        JSONObject jsonData = null;
        try {
            jsonData = new JSONObject(data);
        } catch (JSONException e) {
            reportException(e);
        }

        if (jsonData == null) {
            return;
        }

        try {
            JSONObject params = JumboHelper.buildCommonParams(config);
            // The parsed object is wrapped as is, without buildEvent, so the caller's JSON must
            // already be in event form.
            EventPayload payload = JumboHelper.buildEnvelope(params, jsonData, config.getSessionId());
            JumboEventManager.getInstance().insertEvent(payload);
        } catch (Exception e) {
            reportException(e);
        }
    }

    public static void trackPerfMetric(final AppPerfMetric appPerfMetric , boolean allowTracking) {
        logger.enqueue(new PerfMetricTask(appPerfMetric, allowTracking));
    }

    /**
     * "DeepLinkRouter" maps to "deeplink" and "URLRouter" maps to "external". Any other value,
     * including null or empty, passes through unchanged.
     */
    public static void trackRouterEvent(String from, String to, String eventType, String eventId, String message) {
        String source = eventType;
        if (!TextUtils.isEmpty(eventType)) {
            if ("DeepLinkRouter".equals(eventType)) {
                source = "deeplink";
            } else if ("URLRouter".equals(eventType)) {
                source = "external";
            }
        }

        TriggerTracking.UserLifecycleEventBuilder builder = TriggerTracking.builder();
        builder.name = from;
        builder.screen = to;
        builder.router = source;
        builder.action = eventId;
        builder.value = message;
        TriggerTracking lifecycleEvent = new TriggerTracking(builder);
        logger.enqueue(new UserLifecycleTask(lifecycleEvent));
    }

    public static void trackApayEvent(String eventName, HashMap params , String flavour){
        // The event goes out under its own name, its params as the row, the flavour as the tag.
        Jumbo.logger.enqueue(() -> {
            try {
                sendEventNow(eventName, params == null ? new JSONObject() : new JSONObject(params), flavour == null ? "" : flavour, false);
            } catch (Exception e) {
                reportException(e);
            }
        });
    }

    public static void trackDebugEvent(final AppDebugEventsTracking debugData) {
        // Serialisation and tracking failures are reported, not thrown, so they never escape the task.
        logger.enqueue(() -> {
            try {
                JSONObject debugEvent = AppDebugEventsTracking.toJson(debugData);
                Jumbo.trackEventNow("app_debug_events", debugEvent, null, false);
            } catch (Throwable e) {
                Jumbo.reportException(e);
            }
        });
    }
}
