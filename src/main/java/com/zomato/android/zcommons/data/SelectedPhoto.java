/*
 * Serializable description of one selected photo: where it lives, its id, album, name, an attached
 * JSON string, a selection flag and its source type. The type falls back to TYPE_DEVICE when null
 * or empty, both in the constructor and lazily in getType, and getImageUri turns a bare path into
 * a file URI.
 */
package com.zomato.android.zcommons.data;

import com.google.gson.annotations.SerializedName;

import androidx.annotation.StringDef;

import java.io.Serializable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SelectedPhoto implements Serializable {
    public static final String TYPE_DEVICE = "TYPE_DEVICE";
    public static final String TYPE_INSTAGRAM = "TYPE_INSTAGRAM";
    public static final String TYPE_ZOMATO = "TYPE_ZOMATO";
    /**
     * Fixed value; changing it makes Java serialization reject instances written with the old
     * value.
     */
    private static final long serialVersionUID = -2951033628817192453L;
    private String albumName;
    private String id;
    /**
     * Gson reads and writes this field under the JSON key "path".
     */
    @SerializedName("path")
    private String imageUri;
    private boolean isSelected;
    private String jsonString;
    private String name;
    @SelectedPhoto$PhotoType
    private String type = "TYPE_DEVICE";

    public SelectedPhoto(String imageUri, @SelectedPhoto$PhotoType String type, String id, String albumName) {
        this.imageUri = imageUri;
        this.id = id;
        this.albumName = albumName;
        if (type == null || type.isEmpty()) {
            this.type = "TYPE_DEVICE";
        } else {
            this.type = type;
        }
    }

    public String getAlbumName() {
        return this.albumName;
    }

    public String getId() {
        return this.id;
    }

    public String getImageUri() {
        if (this.imageUri.contains("file://") || this.imageUri.contains("content://")) {
            return this.imageUri;
        }
        return "file://" + this.imageUri;
    }

    public String getJsonString() {
        return this.jsonString;
    }

    public String getName() {
        return this.name;
    }

    @SelectedPhoto$PhotoType
    public String getType() {
        // Writes the default back to the field, since setType accepts null or empty values.
        if (this.type == null || this.type.isEmpty()) {
            this.type = "TYPE_DEVICE";
        }
        return this.type;
    }

    public boolean isSelected() {
        return this.isSelected;
    }

    public void setAlbumName(String albumName) {
        this.albumName = albumName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageUri(String imageUri) {
        this.imageUri = imageUri;
    }

    public void setIsSelected(boolean isSelected) {
        this.isSelected = isSelected;
    }

    public void setJsonString(String jsonString) {
        this.jsonString = jsonString;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(@SelectedPhoto$PhotoType String type) {
        this.type = type;
    }

    /**
     * The photo's source: one of the TYPE_ constants above.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({TYPE_DEVICE, TYPE_INSTAGRAM, TYPE_ZOMATO})
    public @interface SelectedPhoto$PhotoType {
    }
}
