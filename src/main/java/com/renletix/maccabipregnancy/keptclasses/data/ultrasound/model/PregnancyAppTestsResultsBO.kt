/*
 * Holds one test-result record, with every field nullable, and makes it Parcelable so it can be
 * passed between Android components. The secondary constructor rebuilds the object by reading
 * fields from a Parcel in the same order that writeToParcel writes them. CREATOR sends unparceling
 * through that constructor. Nullable Int and Boolean fields use writeValue and readValue so that a
 * null survives the round trip.
 */
package com.renletix.maccabipregnancy.keptclasses.data.ultrasound.model

import android.os.Parcel
import android.os.Parcelable
import com.renletix.maccabipregnancy.keptclasses.api.PregnancyAppTestsResultsResponse

data class PregnancyAppTestsResultsBO(
    val requestId: String?,
    val categoryId: Int?,
    val categoryName: String?,
    val executeDate: String?,
    val referrerName: String?,
    val docId: String?,
    val fileName: String?,
    val isPartial: Boolean?,
    var isRead: Boolean?,
    val memberId: String?,
    val memberIdCode: Int?,
    val resultFiles: List<PregnancyAppTestsResultsResponse.ResultFile>?,
    val type: String?,
    val proceduresString: String?) : Parcelable {


    /**
     * Each read must line up with the write in the same position in writeToParcel, so reordering
     * or adding a field on one side only shifts every field after it.
     */
    constructor(source: Parcel) : this(
    source.readString(),
    source.readValue(Int::class.java.classLoader) as Int?,
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readString(),
    source.readValue(Boolean::class.java.classLoader) as Boolean?,
    source.readValue(Boolean::class.java.classLoader) as Boolean?,
    source.readString(),
    source.readValue(Int::class.java.classLoader) as Int?,
    source.createTypedArrayList(PregnancyAppTestsResultsResponse.ResultFile.CREATOR),
    source.readString(),
            source.readString()
    ) {
    }

    /**
     * Returns 0 because nothing written here is a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(requestId)
        dest.writeValue(categoryId)
        dest.writeString(categoryName)
        dest.writeString(executeDate)
        dest.writeString(referrerName)
        dest.writeString(docId)
        dest.writeString(fileName)
        dest.writeValue(isPartial)
        // isRead is the only var, so it can change after unparceling, but the copy in the Parcel
        // keeps the value it had when written.
        dest.writeValue(isRead)
        dest.writeString(memberId)
        dest.writeValue(memberIdCode)
        // writeTypedList marks a null list, and createTypedArrayList turns that mark back into
        // null, so a missing list is not turned into an empty one.
        dest.writeTypedList(resultFiles)
        dest.writeString(type)
        dest.writeString(proceduresString)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PregnancyAppTestsResultsBO> = object : Parcelable.Creator<PregnancyAppTestsResultsBO> {
            override fun createFromParcel(source: Parcel): PregnancyAppTestsResultsBO {
                return PregnancyAppTestsResultsBO(source)
            }

            // Parcelable arrays need this factory, and it returns an array of nulls that the
            // framework fills in.
            override fun newArray(size: Int): Array<PregnancyAppTestsResultsBO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
