/*
 * Holds one saved search for a city and user as a Room row in the RECENTSEARCHES table. Its
 * equality covers the stored fields but not the row id.
 */
package com.zomato.android.zcommons.search.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "RECENTSEARCHES")
class RecentSearches(
    @ColumnInfo(name = "Title")
    val TITLE: String,

    @ColumnInfo(name = "Deeplink")
    val DEEPLINK: String,

    @ColumnInfo(name = "CityID")
    val CITYID: Int = 0,

    @ColumnInfo(name = "UserID")
    val USERID: Int = 0,

    @ColumnInfo(name = "Timestamp")
    val TIMESTAMP: Long = 0,

    @ColumnInfo(name = "PrefixIconCode")
    val PREFIX_ICON_CODE: String,

    @ColumnInfo(name = "TrackingTableName")
    val TRACKING_TABLE_NAME: String,

    @ColumnInfo(name = "TrackingPayload")
    val TRACKING_PAYLOAD: String
) {
    /**
     * Compares the eight constructor fields one by one and ignores id. A row read back from the
     * table therefore equals an unsaved copy with the same values.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RecentSearches) return false
        if (TITLE != other.TITLE) return false
        if (DEEPLINK != other.DEEPLINK) return false
        if (CITYID != other.CITYID) return false
        if (USERID != other.USERID) return false
        if (TIMESTAMP != other.TIMESTAMP) return false
        if (PREFIX_ICON_CODE != other.PREFIX_ICON_CODE) return false
        if (TRACKING_TABLE_NAME != other.TRACKING_TABLE_NAME) return false
        if (TRACKING_PAYLOAD != other.TRACKING_PAYLOAD) return false
        return true
    }

    /**
     * Folds the same eight fields as equals with the usual multiply-by-31 chain, so equal objects
     * hash alike whatever their ids. The two Int fields are added as they are, without calling
     * hashCode.
     */
    override fun hashCode(): Int {
        var result = TITLE.hashCode()
        result = 31 * result + DEEPLINK.hashCode()
        result = 31 * result + CITYID
        result = 31 * result + USERID
        result = 31 * result + TIMESTAMP.hashCode()
        result = 31 * result + PREFIX_ICON_CODE.hashCode()
        result = 31 * result + TRACKING_TABLE_NAME.hashCode()
        result = 31 * result + TRACKING_PAYLOAD.hashCode()
        return result
    }

    override fun toString(): String {
        return "RecentSearches(TITLE=$TITLE, DEEPLINK=$DEEPLINK, CITYID=$CITYID, USERID=$USERID, TIMESTAMP=$TIMESTAMP, PREFIX_ICON_CODE=$PREFIX_ICON_CODE, TRACKING_TABLE_NAME=$TRACKING_TABLE_NAME, TRACKING_PAYLOAD=$TRACKING_PAYLOAD)"
    }

    /**
     * Stays 0 on new objects, so Room lets SQLite assign the next autoincrement value on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var id = 0
}
