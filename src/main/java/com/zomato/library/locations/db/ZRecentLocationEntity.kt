/*
 * Describes one recent-location row for both Room and Gson. The same five fields map to
 * capitalised column names and to lowercase JSON keys, and equals, hashCode and toString use all
 * five.
 */
package com.zomato.library.locations.db

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName

/**
 * An id of 0 on insert counts as unset, so SQLite assigns the next AUTOINCREMENT key.
 */
@Entity(tableName = "Z_RECENT_LOCATIONS")
class ZRecentLocationEntity(
        @PrimaryKey(autoGenerate = true) val id: Int,
        @ColumnInfo(name = "EntityId")
        @SerializedName(value = "entity_id") val entityId: Int,
        @ColumnInfo(name = "EntityType")
        @SerializedName(value = "entity_name") val entityType: String,
        @ColumnInfo(name = "Timestamp")
        @SerializedName(value = "timestamp") val timestamp: Long,
        @ColumnInfo(name = "Bundle")
        @SerializedName(value = "bundle") val bundle: ByteArray?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ZRecentLocationEntity) return false

        if (id != other.id) return false
        if (entityId != other.entityId) return false
        if (entityType != other.entityType) return false
        if (timestamp != other.timestamp) return false
        // The bundle is compared by reference
        if (bundle != other.bundle) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + entityId
        result = 31 * result + entityType.hashCode()
        result = 31 * result + timestamp.hashCode()
        // A null bundle adds 0, and otherwise the byte contents feed the hash. For example, id 1
        // and entityId 2 give 31·1+2 = 33 before the type is mixed in.
        result = 31 * result + (bundle?.contentHashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // contentToString prints the bytes as a list, or "null" when there is no bundle.
        return "ZRecentLocationEntity(id=$id, EntityId=$entityId, EntityType=$entityType, Timestamp=$timestamp, Bundle=${bundle.contentToString()})"
    }


}
