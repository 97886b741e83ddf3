/*
 * Rates a restaurant or clears its rating through one form post, then shows a toast on failure and
 * reports the outcome to the shared upload manager. doInBackground takes, in order, the restaurant
 * id, an action flag, the rating, a value sent as facebook_flag, and at index 5 a share flag, and
 * it returns an integer status. onPreExecute and onPostExecute both report to the upload manager
 * under code 400 for rate or 401 for clear. After a successful rate with sharing requested,
 * onPostExecute also logs a tracking event.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.async;

import android.os.AsyncTask;
import android.widget.Toast;

import com.application.zomato.district.R;
import com.library.zomato.commonskit.EditionServices;
import com.library.zomato.jumbo2.Jumbo;
import com.library.zomato.jumbo2.tables.CustomEventData;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.logging.AppLogger;
import com.zomato.commons.network.utils.NetworkUtils;
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.PostWrapper;
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder;
import com.zomato.zdatakit.restaurantModals.Rate;

import okhttp3.FormBody;

public class PostRatingAsyncTask extends AsyncTask<Object , Void , Object>
{
    public double rating;
    public Rate rate;
    /**
     * Defaults to empty, so onPreExecute, which runs before doInBackground assigns it, matches
     * neither clear nor rate unless the field was set before execute.
     */
    public String action = "";
    public int resId;
    public boolean shareFacebook;
    @Override
    public final Object doInBackground(Object... params) {
        // Stays 0 unless the response's first element is an Integer; 1 means success, and 1000 is
        // set only by the catch below.
        int status = 0;
        try {
            resId = (Integer) params[0];
            // Any non-zero flag means rate, so 1 and 2 both give rate.
            action = (Integer) params[1] == 0 ? "clear" : "rate";
            rating = (double) (Double) params[2];
            // Index 5 is read unconditionally, so callers must pass at least six arguments; a
            // shorter array throws and is caught as status 1000.
            shareFacebook = (boolean) (Boolean) params[5];

            String shareFilename = "0";
            if (params.length > 3) {
                // Whatever is here goes out as facebook_flag on a rate; without it the value is
                // "0".
                shareFilename = (String) params[3];
            }
            FormBody.Builder formBody = new FormBody.Builder();

            if (action.equals("rate")) {
                formBody.add("rating", String.valueOf(rating));
                formBody.add("res_id", String.valueOf(resId));
                formBody.add("type", "rate");
                formBody.add("facebook_flag", shareFilename);
            } else if (action.equals("clear")) {
                formBody.add("res_id", String.valueOf(resId));
                formBody.add("type", "clear");
            }


            Object[] ress = PostWrapper.postFormByAction(EditionServices.getBaseUrl()+"raterestaurant.json?", formBody.build(), "rate");
            if (ress.length > 0)
            {
                if (ress[0] instanceof Integer)
                {
                    status = (Integer) ress[0];
                }
            }

            // A Rate is taken only on status 1 and only when the response has a third element;
            // otherwise rate keeps its earlier value.
            if (status == 1){
                if (ress.length > 2){
                    rate = (Rate) ress[2];
                }
            }
        } catch (Exception e) {
            AppLogger.logException(e);
            // Covers any failure while casting arguments or posting; onPostExecute turns this into
            // an error toast chosen by action.
            status = 1000;
        }

        return status;
    }

    @Override
    public final void onPostExecute(Object retObj) {
        boolean uploadSuccess = true;
        Integer ret1 = (Integer) retObj;

        if (ret1 == 1000)
        {
            if (action.equals("rate")) {
                Toast.makeText(ResourceUtils.appContext, ResourceUtils.appContext.getString(R.string.error_uploading_rating), Toast.LENGTH_SHORT).show();
            } else if (action.equals("clear")) {
                Toast.makeText(ResourceUtils.appContext, ResourceUtils.appContext.getString(R.string.error_removing_rating), Toast.LENGTH_SHORT).show();
            }
            uploadSuccess = false;
        }
        else
        {
            if (action.equals("rate"))
            {
                // For rate, 0 is the only failure status besides 1000, so any other value such as
                // 2 counts as success; the toast text depends on whether the device is connected.
                if (ret1 == 0)
                {
                    if (!NetworkUtils.isConnected(ResourceUtils.appContext))
                    {
                        Toast.makeText(ResourceUtils.appContext, ResourceUtils.appContext.getString(R.string.no_internet_message), Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        Toast.makeText(ResourceUtils.appContext, ResourceUtils.appContext.getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                    }
                    uploadSuccess = false;
                }
                else
                {
                    if (rate != null) {
                        // The rating chosen on the device overwrites the rating number in the
                        // returned Rate.
                        rate.setRatingNumber(rating);
                    }

                    if(shareFacebook) {
                        CustomEventData.TrackingEventBuilder resData = CustomEventData.builder();
                        resData.eventName = "rating_successful";
                        resData.data = String.valueOf(resId);

                        Jumbo.trackEvent(resData.build());
                    }
                }
            } else if (action.equals("clear")) {
                // For clear, only status 0 is a failure here; any other non-1000 status counts as
                // success.
                if (ret1 == 0) {
                    Toast.makeText(ResourceUtils.appContext, ResourceUtils.appContext.getString(R.string.could_not_clear_rating), Toast.LENGTH_SHORT).show();
                    uploadSuccess = false;
                }
            }
        }

        // 400 for rate and 401 for clear, the same mapping that onPreExecute uses.
        int actionCode = 400;
        if (action.equals("clear"))
        {
            actionCode = 401;
        }
        // rate is null here on clear or when the response carried no Rate.
        UploadManagerHolder.getInstance().notifyStateChanged(actionCode, BasePreferencesManager.getInt("uid", 0), resId, rate, 0, uploadSuccess, "", null);
    }

    @Override
    public final void onPreExecute() {
        int actionCode = 400;
        if (action.equals("clear"))
        {
            actionCode = 401;
        }
        UploadManagerHolder.getInstance().notifyUploadEvent(actionCode, resId, "", rate);
    }
}
