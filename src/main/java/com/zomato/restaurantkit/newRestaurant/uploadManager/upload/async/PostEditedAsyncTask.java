/*
 * Sends an edit of an existing comment to the server as a form post, picking the endpoint and
 * target key from the comment type, then reports the outcome to the shared upload manager.
 * doInBackground reads five string arguments in order: comment text, comment id, target id,
 * comment type and restaurant id. It maps the type to a numeric edit code, builds the form, and
 * returns either the wrapper's result array or a default failure array. onPostExecute then derives
 * a review code from the type and passes the result, with a success flag, to notifyStateChanged.
 */
package com.zomato.restaurantkit.newRestaurant.uploadManager.upload.async;

import android.os.AsyncTask;


import com.application.zomato.district.R;
import com.library.zomato.commonskit.EditionServices;
import com.zomato.commons.helpers.BasePreferencesManager;
import com.zomato.commons.helpers.ResourceUtils;
import com.zomato.commons.logging.AppLogger;
import com.zomato.restaurantkit.newRestaurant.uploadManager.helpers.PostWrapper;
import com.zomato.restaurantkit.newRestaurant.uploadManager.manager.UploadManagerHolder;
import com.zomato.zdatakit.restaurantModals.ZComment;

import okhttp3.FormBody;

public class PostEditedAsyncTask extends AsyncTask<String , Void , Object[]>
{
    /**
     * These fields are filled from the execute arguments in doInBackground and read again in
     * onPostExecute, so they carry state from the background step to the main-thread step.
     */
    public String comment;
    public String commentId;
    public String targetId;
    public String commentType;
    /**
     * Stays 0 when commentType matches none of the four known types, so no switch case runs and
     * the default failure array is returned.
     */
    public int editCode;

    public final String baseUrl = EditionServices.getBaseUrl();

    public int resId;
    @Override
    public final Object[] doInBackground(String... params) {
        comment = params[0];
        commentId = params[1];
        targetId = params[2];
        commentType = params[3];
        // A non-numeric fifth argument throws NumberFormatException here, outside any try block.
        resId = Integer.parseInt(params[4]);


        if(commentType.equals("photo_comment"))
        {
            editCode = 901;
        }
        else if(commentType.equals("review_comment"))
        {
            editCode = 801;
        }
        else if(commentType.equals("checkin_comment"))
        {
            editCode = 1504;
        }
        else if(commentType.equals("expert_story_comment"))
        {
            editCode = 851;
        }


        // client_id, comment and comment_id go with every type; each case below adds its own
        // target key, except 851, which sends only these three.
        FormBody.Builder requestBuilder = new FormBody.Builder();
        requestBuilder.add("client_id", EditionServices.getNetworkConfig());
        requestBuilder.add("comment", comment);
        requestBuilder.add("comment_id", commentId);

        // Default result: index 0 is the status, index 1 the message and index 2 an empty
        // ZComment; it is returned unchanged if no case runs or the post throws.
        Object retArray[] = new Object[3];

        retArray[0] = "failed";
        retArray[1] = ResourceUtils.getString(R.string.could_not_connect);
        retArray[2] = new ZComment();


        switch(editCode)
        {
            case 801:
                requestBuilder.add("review_id", ""+targetId);
                try {
                    // The wrapper's whole array replaces the default, and onPostExecute reads
                    // indexes 0 and 2 of whatever is returned.
                    retArray = PostWrapper.postFormByAction(baseUrl + "edit_review_comment.json?", requestBuilder.build(), "edit comment");
                }
                catch (Exception e)
                {
                    AppLogger.logException(e);
                }
                break;
            case 851:
                try {
                    retArray = PostWrapper.postFormByAction(baseUrl + "editcomment.json?", requestBuilder.build(), "edit comment");
                }
                catch (Exception e)
                {
                    AppLogger.logException(e);
                }
                break;
            case 901:
                requestBuilder.add("photo_id", ""+targetId);
                try {
                    retArray = PostWrapper.postFormByAction(baseUrl + "edit_photo_comment.json?", requestBuilder.build(), "edit comment");
                }
                catch (Exception e)
                {
                    AppLogger.logException(e);
                }
                break;

            case 1504:
                requestBuilder.add("checkin_id", ""+targetId);
                try {

                    retArray = PostWrapper.postFormByAction(baseUrl + "edit_checkin_comment.json?", requestBuilder.build(), "edit comment");
                }
                catch (Exception e)
                {
                    AppLogger.logException(e);
                }
                break;
        }
        return retArray;
    }

    @Override
    public final void onPostExecute(Object[] result) {
        int reviewType;
        // The comment type is replaced by its edit code written as a string
        if(commentType.equals("review_comment"))
        {
            StringBuilder sb = new StringBuilder();
            commentType = sb.append(editCode).append("").toString();
            reviewType =  801;
        }
        else if(commentType.equals("photo_comment"))
        {
            StringBuilder sb = new StringBuilder();
            commentType = sb.append(editCode).append("").toString();
            reviewType = 901;
        }
        else if(commentType.equals("checkin_comment"))
        {
            StringBuilder sb = new StringBuilder();
            commentType = sb.append(editCode).append("").toString();
            reviewType = 1504;
        }
        else
        {
            StringBuilder sb = new StringBuilder();
            commentType = sb.append(editCode).append("").toString();
            reviewType = 851;
        }


        // Success means the first element is not the string failed; commentId must parse as an int
        // here, or this throws on the main thread.
        UploadManagerHolder.getInstance().notifyStateChanged(reviewType, BasePreferencesManager.getInt("uid", 0), resId, result[2], Integer.parseInt(commentId), !result[0].equals("failed") ,targetId, null);
    }
}
