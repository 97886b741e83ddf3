package com.zomato.library.mediakit.reviews.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * One section of the write-review page. Its [type] ("TAG", "TOAST", "TOGGLE_OBJECT" ...) picks the
 * model its data is read as (see ReviewSectionItemParser); a section may hold nested sections.
 */
public class ReviewSectionItem implements Serializable {

    private String type;

    private Object data;

    private List<ReviewSectionItem> items;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public List<ReviewSectionItem> getItems() {
        return items;
    }

    public void setItems(List<ReviewSectionItem> items) {
        this.items = items;
    }
}
