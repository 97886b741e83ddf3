package com.google.firebase.sessions

import android.content.Context
import android.content.Intent
import android.os.Messenger
import android.os.Process
import com.google.firebase.FirebaseApp

/**
 * Binds this process to SessionLifecycleService and hands it a Messenger for replies.
 */
class z(firebaseApp: FirebaseApp) : y {

    @JvmField
    val a: FirebaseApp = firebaseApp

    companion object {}

    override fun a(
        callback: Messenger,
        serviceConnection: w.c
    ) {
        a.a()
        val context = a.a.applicationContext
        val sessionLifeCycleIntent = Intent(context, SessionLifecycleService::class.java).apply {
            // The process id as action makes each process's bind intent distinct.
            action = Process.myPid().toString()
            putExtra("ClientCallbackMessenger", callback)
        }
        val didBind = try {
            context.bindService(
                sessionLifeCycleIntent,
                serviceConnection,
                Context.BIND_IMPORTANT or Context.BIND_AUTO_CREATE
            )
        } catch (_: SecurityException) {
            false
        }
        // A failed bind is still released here; a SecurityException counts as failed.
        if (!didBind) context.unbindService(serviceConnection)
    }

}
