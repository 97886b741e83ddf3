/*
 * Stores built event payloads in a local database for later sync. getInstance lazily makes one
 * manager, and getCacheManager lazily makes one JCacheManager named "jumbo", version 1, under a
 * class lock, using Jumbo.config's context or null while config is unset. That cache manager gets
 * its own "DB insert thread" queue. insertEvent opens the writable database on the caller's thread
 * and builds a row: an id, the payload JSON as text and a 1 or 0 device-id flag. It then queues an
 * InsertTask, so the write happens on the insert queue in arrival order.
 */
package com.library.zomato.jumbo2;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.library.zomato.jumbo2.structure.EventPayload;
import com.library.zomato.jumbo2.structure.NamedTaskQueue;

import java.util.Random;

public class JumboEventManager {

    public static JumboEventManager instance;

    public static JumboEventManager getInstance() {
        if (instance == null) {
            instance = new JumboEventManager();
        }
        return instance;
    }

    public final JCacheManager getCacheManager() {
        if (JCacheManager.instance == null) {
            synchronized (JCacheManager.class) {
                if (JCacheManager.instance == null) {
                    JumboConfig config;
                    JCacheManager manager = new JCacheManager((config = Jumbo.config) != null ? config.getContext() : null, "jumbo", null, 1);
                    manager.taskQueue = new NamedTaskQueue("DB insert thread");
                    JCacheManager.instance = manager;
                }
            }
        }
        return JCacheManager.instance;
    }

    public final void insertEvent(final EventPayload payload) {
        JCacheManager cacheManager = getCacheManager();
        InsertCallback callback = new InsertCallback();
        cacheManager.getClass();

        SQLiteDatabase db = cacheManager.getWritableDatabase();
        ContentValues values = new ContentValues();
        Random random = new Random();
        StringBuilder uniqueId = new StringBuilder();
        // The id is a random long, "_" and the current millis: -4821 at 1000 ms gives
        // "-4821_1000". Two rows in the same millisecond differ unless their random parts match.
        uniqueId.append(random.nextLong());
        uniqueId.append("_");
        uniqueId.append(System.currentTimeMillis());
        values.put("id", uniqueId.toString());
        values.put("cache_data", payload.data.toString());
        values.put("device_id_present", Integer.valueOf(payload.deviceIdPresent ? 1 : 0));

        cacheManager.taskQueue.enqueue(new InsertTask(cacheManager, db, values, callback));
    }
}
