/*
 * Holds a host, path and admin URL for two API targets, one named wl and one named core, and makes
 * them Parcelable so they can be passed between Android components. The secondary constructor must
 * read the six strings in the same order that writeToParcel writes them.
 */
package com.renrotix.v4.mcore.core.model

import android.os.Parcel
import android.os.Parcelable

data class MAppApiUrls(
    val wlHost: String = "",
    val wlPath: String = "",
    val wlAdminURL: String = "",
    val coreHost: String = "",
    val corePath: String = "",
    val coreAdminURL: String = "",
) : Parcelable {
    /**
     * Each readString result is forced non-null with !!, so a null in any slot throws while the
     * object is being rebuilt.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(wlHost)
        parcel.writeString(wlPath)
        parcel.writeString(wlAdminURL)
        parcel.writeString(coreHost)
        parcel.writeString(corePath)
        parcel.writeString(coreAdminURL)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MAppApiUrls> {
        override fun createFromParcel(parcel: Parcel): MAppApiUrls {
            return MAppApiUrls(parcel)
        }

        override fun newArray(size: Int): Array<MAppApiUrls?> {
            return arrayOfNulls(size)
        }
    }
}
