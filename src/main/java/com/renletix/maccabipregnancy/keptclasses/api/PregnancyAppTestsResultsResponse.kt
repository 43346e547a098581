/*
 * Holds one test-result document as Gson fills it from JSON, with each field bound to the
 * snake_case key in its SerializedName annotation, and lets it travel between Android components
 * as a Parcelable. writeToParcel and the Parcel constructor form a matched pair that must write
 * and read the twenty fields in the same order. The two nested lists hold Procedure and ResultFile
 * items, and each item class brings its own CREATOR for this to work. The companion CREATOR is
 * what the platform calls to rebuild the outer object.
 */
package com.renletix.maccabipregnancy.keptclasses.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every field except procedures is nullable, so JSON that leaves a key out gives null rather than
 * failing.
 */
data class PregnancyAppTestsResultsResponse(
    @SerializedName("category_id")
    val categoryId: Int?,
    @SerializedName("category_name")
    val categoryName: String?,
    @SerializedName("concealment")
    val concealment: String?,
    @SerializedName("doc_id")
    val docId: String?,
    @SerializedName("doc_type_id")
    val docTypeId: Int?,
    @SerializedName("doc_type_name")
    val docTypeName: String?,
    @SerializedName("execute_date")
    val executeDate: String?,
    @SerializedName("executed_by")
    val executedBy: String?,
    @SerializedName("executing_institute")
    val executingInstitute: String?,
    @SerializedName("file_name")
    val fileName: String?,
    @SerializedName("is_partial")
    val isPartial: Boolean?,
    @SerializedName("is_read")
    val isRead: Boolean?,
    @SerializedName("member_id")
    val memberId: String?,
    @SerializedName("member_id_code")
    val memberIdCode: Int?,
    @SerializedName("procedures")
    val procedures: List<Procedure>,
    @SerializedName("referrer_name")
    val referrerName: String?,
    @SerializedName("request_id")
    val requestId: String?,
    @SerializedName("result_date")
    val resultDate: String?,
    @SerializedName("result_files")
    val resultFiles: List<ResultFile>?,
    @SerializedName("type")
    val type: String?
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel wrote them. Moving, adding or removing
     * one field on only one side shifts every later read onto the wrong data. Nullable Int and
     * Boolean use readValue because writeValue stores a type tag, so a null is recovered as null
     * rather than 0 or false.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readString(),
        source.readString(),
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
        ArrayList<Procedure>().apply { source.readList(this, Procedure::class.java.classLoader) },
        source.readString(),
        source.readString(),
        source.readString(),
        ArrayList<ResultFile>().apply { source.readList(this, ResultFile::class.java.classLoader) },
        source.readString()
    )

    /**
     * Zero declares no file descriptors among the parceled contents.
     */
    override fun describeContents() = 0

    /**
     * run makes dest the receiver so each write call needs no prefix. The trailing Unit keeps the
     * expression's type matching the Unit return of the overridden method.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        writeValue(categoryId)
        writeString(categoryName)
        writeString(concealment)
        writeString(docId)
        writeValue(docTypeId)
        writeString(docTypeName)
        writeString(executeDate)
        writeString(executedBy)
        writeString(executingInstitute)
        writeString(fileName)
        writeValue(isPartial)
        writeValue(isRead)
        writeString(memberId)
        writeValue(memberIdCode)
        // writeList passes each element to writeValue, which records the element's class name and
        // later rebuilds it through that class's CREATOR.
        writeList(procedures)
        writeString(referrerName)
        writeString(requestId)
        writeString(resultDate)
        // If resultFiles is null, writeList writes a count of -1. readList then adds nothing, so
        // after the round trip the field is an empty list, not null.
        writeList(resultFiles)
        writeString(type)
        Unit
    }






    /**
     * One test entry listed under a result document, carrying its id and name as strings.
     */
    data class Procedure(
        @SerializedName("test_id")
        val testId: String?,
        @SerializedName("test_name")
        val testName: String?
    ) : Parcelable {
        /**
         * Reads testId, then testName, matching the write order below.
         */
        constructor(source: Parcel) : this(
            source.readString(),
            source.readString()
        )

        override fun describeContents() = 0

        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(testId)
            writeString(testName)
            Unit
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Procedure> = object : Parcelable.Creator<Procedure> {
                override fun createFromParcel(source: Parcel): Procedure = Procedure(source)
                override fun newArray(size: Int): Array<Procedure?> = arrayOfNulls(size)
            }
        }
    }
    /**
     * Wraps one result-file value, read from the result_file JSON key.
     */
    data class ResultFile(
        @SerializedName("result_file")
        val resultFile: String?
    ) : Parcelable {
        constructor(source: Parcel) : this(
            source.readString()
        )

        override fun describeContents() = 0
        override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
            writeString(resultFile)
            Unit
        }
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ResultFile> = object : Parcelable.Creator<ResultFile> {
                override fun createFromParcel(source: Parcel): ResultFile = ResultFile(source)
                override fun newArray(size: Int): Array<ResultFile?> = arrayOfNulls(size)
            }
        }
    }
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PregnancyAppTestsResultsResponse> = object :
            Parcelable.Creator<PregnancyAppTestsResultsResponse> {
            override fun createFromParcel(source: Parcel): PregnancyAppTestsResultsResponse =
                PregnancyAppTestsResultsResponse(source)

            override fun newArray(size: Int): Array<PregnancyAppTestsResultsResponse?> =
                arrayOfNulls(size)
        }
    }
}
