/*
 * Wraps a UserTag as a recycler item of view type 0 by copying its name, uid and thumbnail URL. A
 * null tag throws on the first getter.
 */
package com.zomato.library.mediakit.reviews.writereview.tag;

import com.zomato.android.zcommons.recyclerview.RecyclerMvvmContract;
import com.zomato.library.mediakit.model.UserTag;

public class RvUserTag extends UserTag implements RecyclerMvvmContract {
    public RvUserTag(UserTag userTag) {
        setName(userTag.getName());
        setUid(userTag.getUid());
        setThumbUrl(userTag.getThumbUrl());
    }

    @Override
    public int getType() {
        return 0;
    }
}
