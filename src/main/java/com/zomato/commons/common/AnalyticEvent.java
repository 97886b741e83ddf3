/*
 * Carries one analytics event: newBuilder returns a builder with defaults, callers fill its public
 * fields, and the constructor copies them into final fields. The event keeps the builder's own
 * map, not a copy, so later changes made through the builder still show in the event. toString
 * renders every field on separate lines for logging.
 */
package com.zomato.commons.common;

import androidx.annotation.NonNull;

import java.util.HashMap;

public final class AnalyticEvent {
    public final String eventName;
    public final HashMap<String, Object> eventData;
    public final boolean firebase;
    public final boolean appsflyer;
    public final boolean firestore;

    public AnalyticEvent(AnalyticEventBuilder analyticEventBuilder) {
        this.eventName = analyticEventBuilder.eventName;
        this.eventData = analyticEventBuilder.eventData;
        this.firebase = analyticEventBuilder.firebase;
        this.appsflyer = analyticEventBuilder.appsflyer;
        this.firestore = analyticEventBuilder.firestore;
    }

    /**
     * Defaults are an empty name, a new empty map and all three flags false; a builder made with
     * new directly starts with a null name and map instead.
     */
    public static AnalyticEventBuilder newBuilder() {
        AnalyticEventBuilder analyticEventBuilder = new AnalyticEventBuilder();
        analyticEventBuilder.eventName = "";
        analyticEventBuilder.eventData = new HashMap<>();
        analyticEventBuilder.firebase = false;
        analyticEventBuilder.appsflyer = false;
        analyticEventBuilder.firestore = false;
        return analyticEventBuilder;
    }

    @Override
    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("\n ================= ZAnalyticEvent ========================\n");
        sb.append(" eventName ");
        sb.append(this.eventName);
        sb.append("\n firebase = ");
        sb.append(this.firebase);
        sb.append("\n appsflyer = ");
        sb.append(this.appsflyer);
        sb.append("\n eventData = \n");
        HashMap<String, Object> hashMap = this.eventData;
        // A null map, possible with a hand-made builder, prints as nothing rather than the text
        // null.
        sb.append(hashMap != null ? hashMap.toString() : "");
        sb.append("\n firestore = ");
        sb.append(this.firestore);
        sb.append("\n         =========        ");
        return sb.toString();
    }

    public static final class AnalyticEventBuilder {
        public String eventName;
        public HashMap<String, Object> eventData;
        public boolean firebase;
        public boolean appsflyer;
        public boolean firestore;
    }
}
