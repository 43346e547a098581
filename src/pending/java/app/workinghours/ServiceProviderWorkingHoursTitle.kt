/*
 * Holds the title, subtitle, provider type, icon content description and availability flag for the
 * working-hours section, and lets them pass through an Android Parcel. The accessor overrides read
 * and write this class's own mutable properties, so values changed through the base setters are
 * the ones writeToParcel writes. writeToParcel and the Parcel constructor must handle the five
 * values in the same order, and CREATOR is how Android rebuilds an instance from a Parcel.
 */
package app.workinghours

import android.os.Parcel
import android.os.Parcelable
import provider.ProviderDetailsBase

/**
 * The parcelable entry for the title of the working hours section.
 */
data class ServiceProviderWorkingHoursTitle(var title: String?, var subTitle: String?,
                                            var providerType: ProviderDetailsBase.ProviderType?,
                                            var providerIcContentDesc: String?,
                                            val isProviderAvailable: Boolean) :
        ProviderDetailsBase(title, subTitle, providerType, providerIcContentDesc), Parcelable {

    override fun getTitleText() = title

    override fun getSubTitleText() = subTitle

    override fun getTypeOfProvider() = providerType

    override fun getIcContentDesc() = providerIcContentDesc

    /**
     * Only the four text and type values have setters; isProviderAvailable is fixed once the
     * object is built.
     */
    override fun setTitleText(title: String?) {
        this.title = title
    }

    override fun setSubTitleText(subTitle: String?) {
        this.subTitle = subTitle
    }

    override fun setTypeOfProvider(providerType: ProviderDetailsBase.ProviderType?) {
        this.providerType = providerType
    }

    override fun setIcContentDesc(icContentDesc: String?) {
        this.providerIcContentDesc = icContentDesc
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(getTitleText())
            writeString(getSubTitleText())
            // The type is written as a nullable ordinal with writeValue so that a null type comes
            // back as null; on reading, the ordinal is looked up in values(), so reordering the
            // enum changes which type comes back.
            writeValue(getTypeOfProvider()?.ordinal)
            writeString(getIcContentDesc())
            // The flag is written as 1 or 0, and the constructor treats only 1 as true.
            writeInt((if (isProviderAvailable) 1 else 0))
        }
    }

    override fun describeContents() = 0

    /**
     * Reads the values in the exact order writeToParcel writes them: two strings, the nullable
     * type ordinal, a string and then the int flag.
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
        val CREATOR = object : Parcelable.Creator<ServiceProviderWorkingHoursTitle> {
            override fun createFromParcel(source: Parcel) = ServiceProviderWorkingHoursTitle(source)
            override fun newArray(size: Int) = arrayOfNulls<ServiceProviderWorkingHoursTitle>(size)
        }
    }
}
