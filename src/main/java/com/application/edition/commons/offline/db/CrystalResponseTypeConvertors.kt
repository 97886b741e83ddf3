package com.application.edition.commons.offline.db

import androidx.room.TypeConverter
import com.quavaren.snippetregistrykt.protos.CrystalResponse

/**
 * Stores the offline crystal's proto fields as BLOBs in their wire encoding; a null field is a
 * null column.
 */
class CrystalResponseTypeConvertors {

    @TypeConverter
    fun crystalResponseToBlob(value: CrystalResponse?): ByteArray? = value?.let { CrystalResponse.ADAPTER.encode(it) }

    @TypeConverter
    fun crystalResponseFromBlob(blob: ByteArray?): CrystalResponse? = blob?.let { CrystalResponse.ADAPTER.decode(it) }

    @TypeConverter
    fun offlineMetaDataToBlob(value: CrystalResponse.OfflineMetaData?): ByteArray? =
        value?.let { CrystalResponse.OfflineMetaData.ADAPTER.encode(it) }

    @TypeConverter
    fun offlineMetaDataFromBlob(blob: ByteArray?): CrystalResponse.OfflineMetaData? =
        blob?.let { CrystalResponse.OfflineMetaData.ADAPTER.decode(it) }
}
