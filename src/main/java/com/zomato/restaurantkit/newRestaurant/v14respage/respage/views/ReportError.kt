/*
 * A form screen for reporting wrong details about a restaurant. Five check labels each get a
 * ReportErrorCheckListener bound to this activity, and the boolean flags they feed are read when
 * submit is tapped. The tap joins the checked flags into one comma-separated errorTypes string and
 * adds any typed text to description. It then starts SubmitErrorTask, which closes the screen,
 * posts the form in the background through the companion helpers, and shows the server's reply as
 * a toast.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.respage.views

import android.os.AsyncTask
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.application.zomato.district.R
import com.google.gson.Gson
import com.library.zomato.commonskit.EditionServices
import com.library.zomato.jumbo2.tables.CustomEventData
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.android.zcommons.tabbed.home.base.ZToolBarActivity
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.AppInfo
import com.zomato.commons.network.CallMetricRegistry
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ErrorApiResponse
import com.zomato.restaurantkit.newRestaurant.v14respage.models.PageHeaderData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ReportErrorInitModel
import com.zomato.ui.android.nitro.pageheader.viewholder.PageHeaderViewHolder
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import com.zomato.ui.android.utils.ViewUtils
import com.zomato.ui.atomiclib.atom.ZButton
import java.io.InputStreamReader
import okhttp3.FormBody
import okhttp3.Request
import okhttp3.Response

open class ReportError : ZToolBarActivity() {

    /**
     * Read from the "res_id" extra, defaulting to 0 when absent, and sent as the res_id form
     * field.
     */
    var resId: Int = 0
    /**
     * These five flags are read by the submit handler and by updateSubmitButtonState.
     */
    var phoneNumberIncorrect: Boolean = false
    var addressIncorrect: Boolean = false
    var outletClosed: Boolean = false
    var menuIncorrect: Boolean = false
    var othersChecked: Boolean = false
    /**
     * Built by appendErrorType during a submit tap and passed to SubmitErrorTask.
     */
    var errorTypes: String = ""
    var description: String = ""
    lateinit var submitButton: ZButton
    /**
     * Its map entries become the first form fields. If it is null, the initModel!! in
     * doInBackground throws, the exception is logged and the task reports failure.
     */
    var initModel: ReportErrorInitModel? = null

    class ReportErrorIntentHelper

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.report_error)
        // Pulls the serialized init model from the intent and hands its extras bundle on so resId
        // can be read next.
        val bundle = intent?.let {
            initModel = it.getSerializableExtra("init_model") as ReportErrorInitModel?
            it.extras
        }
        bundle?.apply { resId = getInt("res_id", 0) }
        setupSingleTitleToolbar("", 0, null)

        val pageHeaderViewHolder = PageHeaderViewHolder(findViewById(R.id.page_header))
        val pageHeaderData = PageHeaderData(ResourceUtils.getString(R.string.report_an_error), "")
        val titleView = pageHeaderViewHolder.titleView
        // The title is hidden when empty and shown with the resource text otherwise; the subtitle
        // below follows the same rule.
        if (TextUtils.isEmpty(pageHeaderData.title)) {
            titleView.visibility = View.GONE
        } else {
            titleView.text = pageHeaderData.title
            titleView.visibility = View.VISIBLE
        }
        val subtitle = pageHeaderData.subtitle
        val subtitleView = pageHeaderViewHolder.subtitleView
        if (TextUtils.isEmpty(subtitle)) {
            subtitleView.visibility = View.GONE
        } else {
            subtitleView.text = subtitle
            subtitleView.visibility = View.VISIBLE
        }
        pageHeaderViewHolder.imageView?.visibility = View.GONE
        submitButton = findViewById(R.id.submit_button)

        // Each label gets its own listener instance, all bound to this same activity.
        findViewById<ZCheckLabel<ZCheckLabel.Item>>(R.id.phone_number_check).setOnCheckChangeListener(ReportErrorCheckListener(this))
        findViewById<ZCheckLabel<ZCheckLabel.Item>>(R.id.address_check).setOnCheckChangeListener(ReportErrorCheckListener(this))
        findViewById<ZCheckLabel<ZCheckLabel.Item>>(R.id.closed_down_check).setOnCheckChangeListener(ReportErrorCheckListener(this))
        findViewById<ZCheckLabel<ZCheckLabel.Item>>(R.id.menu_incorrect_check).setOnCheckChangeListener(ReportErrorCheckListener(this))
        findViewById<ZCheckLabel<ZCheckLabel.Item>>(R.id.others_check).setOnCheckChangeListener(ReportErrorCheckListener(this))

        submitButton.setOnClickListener {
            CustomEventData.newBuilder().apply {
                eventName = "ResReportSubmitted"
                this.resId = this@ReportError.resId.toString()
            }.build()

            // Flags are appended in this fixed order. For example, phone and menu checked gives
            // "phone number incorrect, menu outdated or incorrect".
            if (phoneNumberIncorrect) appendErrorType("phone number incorrect")
            if (addressIncorrect) appendErrorType("address incorrect")
            if (outletClosed) appendErrorType("outlet is closed")
            if (menuIncorrect) appendErrorType("menu outdated or incorrect")
            if (othersChecked) appendErrorType("others")

            // Typed text is appended with a trailing period, so "Wrong hours" becomes "Wrong
            // hours.". Empty text leaves description unchanged.
            if (!TextUtils.isEmpty(findViewById<ZEditTextFinal>(R.id.Error_Text).text)) description =
                description + findViewById<ZEditTextFinal>(R.id.Error_Text).text + "."

            // Runs on the shared thread pool executor rather than AsyncTask's default serial one.
            SubmitErrorTask(errorTypes, description).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * The first entry is added without a separator and later ones after ", ", e.g. "" then
     * "others" gives "others", then "a" gives "others, a".
     */
    fun appendErrorType(errorType: String) {
        if (TextUtils.isEmpty(errorTypes)) errorTypes = "$errorTypes$errorType"
        else errorTypes = "$errorTypes, $errorType"
    }

    /**
     * An inner class, so it reads resId and initModel from the activity while holding its own
     * copies of the two strings given at creation.
     */
    open inner class SubmitErrorTask(errorType: String, description: String) :
        AsyncTask<Void?, Void?, Array<out Any?>?>() {
        val errorType: String
        val description: String

        /**
         * Builds the form in this order: init model entries, res_id, error_type, description. It
         * posts them to the edition base URL plus "contact.json?" and the locale query. Any
         * exception here leaves the result null.
         */
        final override fun doInBackground(vararg params: Void?): Array<out Any?>? {
            var response: Array<out Any?>? = null

            val url = EditionServices.getBaseUrl() + "contact.json?" + NetworkUtils.localeQuery

            try {

                val formBuilder = FormBody.Builder()
                    .apply {
                        for ((key, value) in initModel!!.map) {
                            add(key, value)
                        }
                    }
                formBuilder.add("res_id", resId.toString())
                formBuilder.add("error_type", errorType)
                formBuilder.add("description", description)
                val body = formBuilder.build()

                // Makes a single attempt; on failure it returns a fallback array instead of
                // throwing.
                response = executeWithRetry(url, body)

            } catch (e: java.lang.Exception) {
                AppLogger.logException(e)
            }
            return response
        }

        /**
         * A non-empty String at index 1 wins as the toast text. Otherwise "1" at index 0 shows the
         * success message. Anything else, including a null response, shows the try-again text. For
         * example, ["failed", "Could not connect", null] shows "Could not connect".
         */
        final override fun onPostExecute(response: Array<out Any?>?) {
            super.onPostExecute(response)
            var toastText: String = this@ReportError.getString(R.string.dialog_try_again_later)
            if (response != null) {
                if (response.size > 1 && response[1] is String && !TextUtils.isEmpty(response[1].toString())) {
                    toastText = (response[1].toString())
                } else if (response.size > 0 && response[0]!! == "1") {
                    toastText = this@ReportError.getString(R.string.report_error_success_message)
                }
            }
            // Uses the application context because the activity was already closed in
            // onPreExecute.
            Toast.makeText(this@ReportError.applicationContext, toastText, Toast.LENGTH_LONG).show()
        }

        /**
         * Runs on the main thread before the background work, so the screen closes immediately and
         * the result later arrives only as a toast.
         */
        final override fun onPreExecute() {
            this@ReportError.onBackPressed()
            super.onPreExecute()
        }

        init {
            this.errorType = errorType
            this.description = description
        }
    }

    /**
     * Hides the soft keyboard before the default back handling closes the screen.
     */
    final override fun onBackPressed() {
        ViewUtils.hideKeyboard(this)
        super.onBackPressed()
    }

    companion object {
        // Enables the submit button when at least one error type is checked.
        @JvmStatic
        fun updateSubmitButtonState(activity: ReportError) {
            // Needs submitButton to be assigned in onCreate first; a call before that makes the
            // lateinit property throw.
            activity.submitButton.isEnabled = activity.phoneNumberIncorrect || activity.addressIncorrect ||
                activity.outletClosed || activity.menuIncorrect || activity.othersChecked
        }

        @JvmStatic
        fun executeWithRetry(url: String, body: FormBody): Array<out Any?>? {
            var response: Response? = null
            var parsed: Array<out Any?>? = arrayOf("failed", ResourceUtils.getString(R.string.could_not_connect), null)
            try {
                response = sendErrorReport(url, body)
                parsed = parseErrorResponse(response)
                return parsed
            } catch (e: java.lang.Exception) {
                AppLogger.logException(e)
            } finally {
                closeBody(response)
            }
            return parsed
        }

        /**
         * Errors while closing are logged and swallowed so they never replace the result being
         * returned.
         */
        private fun closeBody(response: Response?) {
            try {
                response?.body?.close()
            } catch (e: java.lang.Exception) {
                AppLogger.logException(e)
            }
        }

        @JvmStatic
        @Throws(Exception::class)
        fun sendErrorReport(url: String, body: FormBody): Response {
            val builder = Request.Builder().url(url)
            AppInfo.addRequestInfo(builder, "Edition")
            builder.post(body)
            return CallMetricRegistry.execute(builder.build(), "Edition")!!
        }

        @JvmStatic
        fun parseErrorResponse(response: Response): Array<out Any?>? {
            var parsed: Array<out Any?>? = arrayOf("failed", ResourceUtils.getString(R.string.could_not_connect))
            try {
                val errorRaw = NetworkUtils.getDecodedBodyStream(response)
                val errorResponse = InputStreamReader(errorRaw)
                val errorResponseObject = Gson().fromJson(errorResponse, ErrorApiResponse.Container::class.java)
                parsed = errorResponseObject.response
            } catch (e: Exception) {
                AppLogger.logException(e)
            } catch (e: IncompatibleClassChangeError) {
                AppLogger.logException(e)
            }
            return parsed
        }
    }
}
