/*
 * Holds a nullable list of app pages and makes both the list and each page Parcelable so they can
 * travel in an Android Parcel. The outer object writes the list with writeTypedList, which calls
 * each Page's writeToParcel. It reads the list back with createTypedArrayList, which uses the Page
 * CREATOR.
 */
package com.mivalin.mivalin.model

import android.os.Parcel
import android.os.Parcelable

data class AppByUidModel(
        val pageList: List<Page>?) : Parcelable {

    data class Page(
            val appId: Int,
            val appName: String,
            val appUrl: String,
            val appIcon: String) : Parcelable {
        /**
         * Reads the fields in the same order writeToParcel writes them. A null string read here
         * throws because of the !! operator.
         */
        constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!) {
        }

        /**
         * The write order must stay in step with the Parcel constructor above, or the fields will
         * be read into the wrong properties.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeInt(appId)
            parcel.writeString(appName)
            parcel.writeString(appUrl)
            parcel.writeString(appIcon)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<Page> {
            override fun createFromParcel(parcel: Parcel): Page {
                return Page(parcel)
            }

            override fun newArray(size: Int): Array<Page?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * createTypedArrayList returns null when a null list was written, which matches the nullable
     * pageList.
     */
    constructor(parcel: Parcel) : this(
            parcel.createTypedArrayList(Page)) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(pageList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AppByUidModel> {
        override fun createFromParcel(parcel: Parcel): AppByUidModel {
            return AppByUidModel(parcel)
        }

        override fun newArray(size: Int): Array<AppByUidModel?> {
            return arrayOfNulls(size)
        }
    }


}
