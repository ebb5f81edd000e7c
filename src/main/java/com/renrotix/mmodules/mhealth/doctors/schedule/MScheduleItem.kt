/*
 * Carries one selectable entry, a numeric id and a display name, as a Parcelable so it can travel
 * in a Bundle or Intent; writeToParcel and Creator must keep the same field order.
 */
package com.renrotix.mmodules.mhealth.doctors.schedule

import android.os.Parcel
import android.os.Parcelable

data class MScheduleItem(val id : Int, val name: String) : Parcelable {
    override fun toString(): String {
        return "MScheduleItem(id=$id, name='$name')"
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<MScheduleItem> {
        override fun createFromParcel(parcel: Parcel): MScheduleItem {
            // Reads id and then name, in the order they were written; a null name throws here
            // because of the !!.
            return MScheduleItem(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<MScheduleItem?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MScheduleItem> = Creator()
    }
}
