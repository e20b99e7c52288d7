/*
 * Holds one live stream row (category, channel, EPG, stream URL, icon, favorite flag, search name)
 * and lets Android pass it between components through a Parcel. writeToParcel flattens each
 * constructor field in declaration order, and Creator rebuilds the object by reading them back in
 * that same order. normalizedName is stored as its own field, so a value changed after
 * construction survives the round trip.
 */
package com.zalvetor.app.ui.live.liveRows

import android.os.Parcel
import android.os.Parcelable
import com.zalvetor.app.common.getNormalizedName

/**
 * normalizedName is derived from streamDisplayName only when the constructor omits it; afterwards
 * the two can differ.
 */
data class LiveRowsModel(
    val categoryId: Int,
    val channelId: String,
    val categoryName: String = "",
    val epgId: Int,
    val hasArchive: Int,
    val hasEpg: Boolean,
    val id: Int,
    val streamDisplayName: String,
    val streamIcon: String,
    val streamUrl: String,
    val type: Int,
    var isFavorite: Boolean = false,
    var normalizedName: String = getNormalizedName(streamDisplayName)
): Parcelable {
    class Creator : Parcelable.Creator<LiveRowsModel> {
        override fun createFromParcel(parcel: Parcel): LiveRowsModel {
            // Fields are read in the same order writeToParcel writes them
            return LiveRowsModel(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<LiveRowsModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LiveRowsModel> = Creator()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Adding a field means writing and reading it at the same position, or later fields shift.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(categoryId)
        parcel.writeString(channelId)
        parcel.writeString(categoryName)
        parcel.writeInt(epgId)
        parcel.writeInt(hasArchive)
        // Booleans travel as ints: true writes 1, and the reader's 1 != 0 restores true.
        parcel.writeInt(if (hasEpg) 1 else 0)
        parcel.writeInt(id)
        parcel.writeString(streamDisplayName)
        parcel.writeString(streamIcon)
        parcel.writeString(streamUrl)
        parcel.writeInt(type)
        parcel.writeInt(if (isFavorite) 1 else 0)
        parcel.writeString(normalizedName)
    }
}
