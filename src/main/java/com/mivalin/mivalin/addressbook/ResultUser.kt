/*
 * Holds one user entry from an address-book search so it can be shown as a list item and passed
 * between Android components as a Parcelable. The secondary constructor and writeToParcel must
 * handle the thirteen fields in exactly the same order and with the same types. CREATOR is what
 * the platform calls to rebuild an instance from a parcel.
 */
package com.mivalin.mivalin.addressbook

import android.os.Parcel
import android.os.Parcelable
import com.mivalin.mivalin.R
import com.mivalin.mivalin.util.ItemTypeInterface

data class ResultUser(
        var id: Int,
        var basePath: String?,
        var avatar: String?,
        var loginName: String?,
        var userName: String?,
        var sex: Int,
        var phoneNo: String?,
        var stdpostName: String?,
        var orgName: String?,
        var parentOrgName: String?,
        var email: String?,
        var businessPhone: String?,
        var isPhoneHidden: Int
) : ItemTypeInterface, Parcelable {

    /**
     * Reads fields in the same sequence writeToParcel writes them; reordering either side shifts
     * every later value into the wrong property.
     */
    constructor(parcel: Parcel) : this(
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readInt()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(basePath)
        parcel.writeString(avatar)
        parcel.writeString(loginName)
        parcel.writeString(userName)
        parcel.writeInt(sex)
        parcel.writeString(phoneNo)
        parcel.writeString(stdpostName)
        parcel.writeString(orgName)
        parcel.writeString(parentOrgName)
        parcel.writeString(email)
        parcel.writeString(businessPhone)
        parcel.writeInt(isPhoneHidden)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns the row layout resource id as this item's view type value.
     */
    override fun getItemViewType(): Int = R.layout.item_org_user

    companion object CREATOR : Parcelable.Creator<ResultUser> {
        override fun createFromParcel(parcel: Parcel): ResultUser {
            return ResultUser(parcel)
        }

        override fun newArray(size: Int): Array<ResultUser?> {
            return arrayOfNulls(size)
        }
    }


}
