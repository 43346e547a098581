/*
 * Read-only form of the working-hours title: its five values are passed to
 * ProviderDetailsEntryBase and returned by the accessor overrides, and no setters are offered. It
 * is written to and read from a Parcel in the same field order as
 * ServiceProviderWorkingHoursTitle, and CREATOR rebuilds instances for Android.
 */
package app.workinghours

import android.os.Parcel
import android.os.Parcelable
import provider.ProviderDetailsBase
import provider.ProviderDetailsEntryBase

/**
 * The parcelable entry for the title of the working hours section.
 */
data class ServiceProviderWorkingHoursTitleEntry(val title: String?,
                                                 val subtitle: String?,
                                                 val providerType: ProviderDetailsBase.ProviderType?,
                                                 val providerIcContentDesc: String?,
                                                 val isProviderAvailable: Boolean) :
        ProviderDetailsEntryBase(title, subtitle, providerType, providerIcContentDesc), Parcelable {

    override fun getTitleText() = title
    override fun getSubTitleText() = subtitle
    override fun getTypeOfProvider() = providerType
    override fun getIcContentDesc() = providerIcContentDesc

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(getTitleText())
            writeString(getSubTitleText())
            // A null provider type survives as null through writeValue; otherwise its ordinal is
            // written and looked up in values() on reading.
            writeValue(getTypeOfProvider()?.ordinal)
            writeString(getIcContentDesc())
            // The availability flag is written as 1 or 0, and reading treats only 1 as true.
            writeInt((if (isProviderAvailable) 1 else 0))
        }
    }

    /**
     * The values must be read in the order writeToParcel writes them, or the strings and the type
     * ordinal get swapped.
     */
    constructor(source: Parcel) : this(
            source.readString(),
            source.readString(),
            source.readValue(Int::class.java.classLoader)?.let { ProviderDetailsBase.ProviderType.values()[it as Int] },
            source.readString(),
            (1 == source.readInt())
    )

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ServiceProviderWorkingHoursTitleEntry> {
            override fun createFromParcel(source: Parcel) = ServiceProviderWorkingHoursTitleEntry(source)
            override fun newArray(size: Int) = arrayOfNulls<ServiceProviderWorkingHoursTitleEntry>(size)
        }
    }
}
