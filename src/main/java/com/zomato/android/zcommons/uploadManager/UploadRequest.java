/*
 * Callback contract for upload progress and completion, reporting small and big variants side by
 * side.
 */
package com.zomato.android.zcommons.uploadManager;

public interface UploadRequest {

    public void onUploadProgress(int uploadiSmall, int uploadiBig);

    public void onUploadResult(int result, int uploadResultSmall, Object resultObjSmall, int uploadResultBig, boolean isSmallOnly, String path, String resultPathSmall, Object resultObjBig);

}
