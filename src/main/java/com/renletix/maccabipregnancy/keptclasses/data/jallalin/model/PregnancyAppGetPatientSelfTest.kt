/*
 * Self-test record made Parcelable so it can travel in Android Bundles or Intents. CREATOR
 * rebuilds instances through the Parcel constructor, which must read fields in the order
 * writeToParcel writes them.
 */
package com.renletix.maccabipregnancy.keptclasses.data.jallalin.model

import android.os.Parcel
import android.os.Parcelable

data class PregnancyAppGetPatientSelfTest(
    val createDate: String?, val pdfLink: String?
    , val archiveDocNumber: Int?): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createDate)
        parcel.writeString(pdfLink)
        parcel.writeValue(archiveDocNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PregnancyAppGetPatientSelfTest> {
        override fun createFromParcel(parcel: Parcel): PregnancyAppGetPatientSelfTest {
            return PregnancyAppGetPatientSelfTest(parcel)
        }

        override fun newArray(size: Int): Array<PregnancyAppGetPatientSelfTest?> {
            return arrayOfNulls(size)
        }
    }
}
