/*
 * Limits a Material date picker to dates from start to end and stores those two bounds in a Parcel
 * so the picker can rebuild the validator.
 */
package com.zomato.chatsdk.utils.helpers

import android.os.Parcel
import android.os.Parcelable
import com.google.android.material.datepicker.CalendarConstraints

class DateRangeValidator(@JvmField val start: Long, @JvmField val end: Long) : CalendarConstraints.DateValidator {
    /**
     * Android's Parcelable mechanism finds this object by the name CREATOR and uses it to rebuild
     * validators from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<DateRangeValidator> {
        override fun createFromParcel(parcel: Parcel): DateRangeValidator {
            return DateRangeValidator(parcel)
        }

        override fun newArray(size: Int): Array<DateRangeValidator?> {
            return arrayOfNulls(size)
        }

    }

    /**
     * Reads start and then end, the same order writeToParcel writes them; swapping either side
     * would swap the bounds.
     */
    constructor(parcel: Parcel) : this(parcel.readLong(), parcel.readLong())

    // A date is valid when it lies within [start, end], both ends included.
    override fun isValid(l1: Long): Boolean {
        var result = false
        if (start <= l1 && end >= l1)
            result = true
        return result
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(start)
        parcel.writeLong(end)
    }
}
