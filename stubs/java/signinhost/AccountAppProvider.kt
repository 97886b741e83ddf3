package signinhost

import android.content.ContentProvider
import android.content.ContentValues
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri

/**
 * Stand-in for the provider of the other app whose account can sign in here (LoginActivity asks
 * content://com.application.zomato.ZomatoDataContentProvider/show_login_button whether to offer it): answers
 * "true", as that app installed and signed in would. It is not in the manifest, since that app isn't this
 * one: a test installs it together with the app's consent screen ([AccountAppConsentActivity]).
 */
class AccountAppProvider : ContentProvider() {

    override fun onCreate(): Boolean = true

    override fun query(uri: Uri, projection: Array<out String>?, selection: String?, selectionArgs: Array<out String>?, sortOrder: String?): Cursor? {
        if (uri.lastPathSegment != "show_login_button") return null
        return MatrixCursor(arrayOf("show_login_button")).apply { addRow(arrayOf("true")) }
    }

    override fun getType(uri: Uri): String? = null

    override fun insert(uri: Uri, values: ContentValues?): Uri? = null

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<out String>?): Int = 0

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<out String>?): Int = 0
}
