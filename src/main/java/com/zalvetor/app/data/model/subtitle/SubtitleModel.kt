/*
 * Holds a list of subtitle entries that can be passed between Android components. SubtitleModel is
 * itself an ArrayList, so it is filled and read like any list. writeToParcel and the private
 * Parcel constructor form a matching pair. CREATOR is the companion through which Android rebuilds
 * instances.
 */
package com.zalveTor.app.data.model.subtitle

import android.os.Parcel
import android.os.Parcelable

class SubtitleModel : ArrayList<SubtitleModelItem>, Parcelable {
    constructor()

    private constructor(parcel: Parcel) {
        // Reads the marker int back and discards it. The read only keeps the parcel position in
        // step with what writeToParcel wrote.
        parcel.readInt()
        // Fills this list in place. Each entry is a Serializable SubtitleModelItem, and the class
        // loader resolves its type.
        parcel.readList(this, SubtitleModelItem::class.java.classLoader)
    }

    override val size: Int get() = super.size
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // The int and the entry list written here are what the parcel constructor reads back; keep
        // the two in step.
        out.writeInt(1)
        out.writeList(this)
    }

    override fun contains(element: SubtitleModelItem): Boolean {
        return super.contains(element)
    }

    override fun indexOf(element: SubtitleModelItem): Int {
        return super.indexOf(element)
    }

    override fun lastIndexOf(element: SubtitleModelItem): Int {
        return super.lastIndexOf(element)
    }

    /**
     * Forwards to removeAt, so an index outside 0 until size throws.
     */
    fun remove_2(index: Int): SubtitleModelItem {
        return removeAt(index)
    }

    override fun remove(element: SubtitleModelItem): Boolean {
        return super.remove(element)
    }

    override fun removeAt(index: Int): SubtitleModelItem {
        return super.removeAt(index)
    }

    /**
     * Naming the companion CREATOR exposes it under the static name that Android looks up.
     */
    companion object CREATOR : Parcelable.Creator<SubtitleModel> {
        override fun createFromParcel(parcel: Parcel): SubtitleModel {
            return SubtitleModel(parcel)
        }

        override fun newArray(size: Int): Array<SubtitleModel?> {
            return arrayOfNulls(size)
        }
    }
}
