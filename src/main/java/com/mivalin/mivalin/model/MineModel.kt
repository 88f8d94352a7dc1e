/*
 * Carries one user's profile fields and makes them Parcelable so a MineModel can travel inside an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor
 * reads them back in that same order. CREATOR rebuilds instances through that constructor.
 */
package com.mivalin.mivalin.model

import android.os.Parcel
import android.os.Parcelable

data class MineModel(
    val id: Int,
    val loginName: String?,
    val userName: String?,
    val address: String?,
    val phoneNo: String?,
    val creatTime: String?,
    val userStatus: Int?,
    val email: String?,
    val hiredateTime: String?,
    val nativePlace: String?,
    val sex: Int?,
    val birthday: String?,
    val avatar: String?,
    val businessPhone: String?,
    val sortNumber: Int?,
    val postName: String?,
    val orgName: String?,
    val baseUrl: String?
) : Parcelable {

    /**
     * The reads must match the write order field for field. Nullable Ints come back through
     * readValue and the as? cast, so a written null, or any non-Int value, becomes null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The nullable Ints go through writeValue so that null survives the round trip. id is
     * non-null, so writeInt is enough. A new field must sit at the same position here and in the
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(loginName)
        parcel.writeString(userName)
        parcel.writeString(address)
        parcel.writeString(phoneNo)
        parcel.writeString(creatTime)
        parcel.writeValue(userStatus)
        parcel.writeString(email)
        parcel.writeString(hiredateTime)
        parcel.writeString(nativePlace)
        parcel.writeValue(sex)
        parcel.writeString(birthday)
        parcel.writeString(avatar)
        parcel.writeString(businessPhone)
        parcel.writeValue(sortNumber)
        parcel.writeString(postName)
        parcel.writeString(orgName)
        parcel.writeString(baseUrl)
    }

    /**
     * Returns 0, so no special contents such as file descriptors are flagged.
     */
    override fun describeContents(): Int = 0

    /**
     * Android's Parcelable mechanism looks up this companion by the name CREATOR. newArray returns
     * an array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<MineModel> {
        override fun createFromParcel(parcel: Parcel): MineModel = MineModel(parcel)
        override fun newArray(size: Int): Array<MineModel?> = arrayOfNulls(size)
    }
}
