/*
 * Holds a provider's heading text, provider type, icon content description, expanded subtitle and
 * treatment-area list. The first four are passed to ProviderDetailsBase, and the whole object is
 * parcelable. Fields are written and read in the same order, and @JvmOverloads gives Java callers
 * constructors that fill trailing arguments with their defaults.
 */
package app.servicedetails

import android.os.Parcel
import android.os.Parcelable
import app.providers.ProviderDetailsBase
import app.providers.ProviderDetailsBase.ProviderType

data class ServiceProviderDetailsTitle @JvmOverloads constructor(
    override var title: String? = null,
    override var subTitle: String? = null,
    override var providerType: ProviderType? = ProviderType.NO_TYPE,
    override var providerIcContentDesc: String? = null,
    var subTitleExpanded: String? = null,
    var TreatAreasList: List<String>? = null
) :
    ProviderDetailsBase(title, subTitle, providerType, providerIcContentDesc), Parcelable {
    // The provider type is parcelled as its ordinal, or null when absent.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        source.readValue(Int::class.java.classLoader)?.let { ProviderType.values()[it as Int] },
        source.readString(),
        source.readString(),
        source.createStringArrayList()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(title)
        writeString(subTitle)
        // A null type writes a null marker, so it reads back as null and not as NO_TYPE. An
        // ordinal of 2 reads back as values()[2], so writer and reader need the same constant
        // order.
        writeValue(providerType?.ordinal)
        writeString(providerIcContentDesc)
        writeString(subTitleExpanded)
        // Paired with createStringArrayList, which returns null for a null list.
        writeStringList(TreatAreasList)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ServiceProviderDetailsTitle> =
            object : Parcelable.Creator<ServiceProviderDetailsTitle> {
                override fun createFromParcel(source: Parcel): ServiceProviderDetailsTitle =
                    ServiceProviderDetailsTitle(source)

                override fun newArray(size: Int): Array<ServiceProviderDetailsTitle?> =
                    arrayOfNulls(size)
            }
    }
}
