/*
 * Carries one custom personal-centre row, its nullable name only, through a Parcel so that a list
 * of them fits in a Bundle. writeToParcel writes the name as one string, and the Parcel
 * constructor reads it back in the same order.
 */
package com.jk.fufeicommon.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A custom row of the personal centre, shown by its [name].
 */
class FufeicommonMineButtonBean(val name: String?) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<FufeicommonMineButtonBean> {
        override fun createFromParcel(parcel: Parcel) = FufeicommonMineButtonBean(parcel)
        override fun newArray(size: Int) = arrayOfNulls<FufeicommonMineButtonBean>(size)
    }
}
