/*
 * Room entity with one row per ssid, holding an optional LocationData that is stored in the
 * ZomatoLocation column. LocationData is Gson-serializable under the keys latitude, longitude and
 * last_used_at. equals, hashCode and toString are written out over both fields.
 */
package com.zomato.android.locationkit.fetcher.ssid

import androidx.annotation.Keep
import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

@Entity(tableName = "SSIDLocationTable")
class SSIDLocationEntity(
    @PrimaryKey
    val ssid: String,
    @ColumnInfo(name = "ZomatoLocation")
    val location: LocationData?
) {
    @Keep
    data class LocationData(
        @Expose
        @SerializedName("latitude")
        val latitude: Double?,
        @Expose
        @SerializedName("longitude")
        val longitude: Double?,
        @Expose
        @SerializedName("last_used_at")
        val lastUsedAt: Long? = null
    ) : Serializable

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SSIDLocationEntity) return false
        if (ssid != other.ssid) return false
        // LocationData is a data class, so locations compare by coordinate and timestamp values,
        // not by identity.
        if (location != other.location) return false
        return true
    }

    override fun hashCode(): Int {
        var result = ssid.hashCode()
        // A null location adds 0, so an entity without a location hashes to 31 times the ssid's
        // hash.
        result = 31 * result + (location?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "SSIDLocationEntity(ssid=$ssid, location=$location)"
    }
}
