package androidx.media3.extractor

import android.app.Application

/**
 * App code the shrinker placed in this package: the reference to the running application that
 * ApplicationHolder keeps, read back as the app by the auth interceptor's owner.
 */
class ApplicationRef(@JvmField val application: Application)
