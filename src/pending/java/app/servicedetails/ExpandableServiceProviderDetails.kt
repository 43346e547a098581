/*
 * Holds one service provider's details, including title, address parts, contact numbers,
 * coordinates and identifiers, and lets Android pass them between components as a Parcel.
 * writeToParcel writes the fields in a fixed order, and the Parcel constructor, reached through
 * CREATOR, reads them back in that same order, so any field added or moved must change in both
 * places together. The nested title and the contact numbers are parcelled through their own
 * Parcelable implementations.
 */
package app.servicedetails

import android.os.Parcel
import android.os.Parcelable
import app.providers.BaseServiceProvider

data class ExpandableServiceProviderDetails(
    var providerId: String? = null,
    var serviceProviderTitle: ServiceProviderDetailsTitle? = null,
    var specializationsConcatenated: String? = null,
    var addressConcatenated: String? = null,
    var streetName: String? = null,
    var houseNumber: String? = null,
    var city: String? = null,
    var contactNumbersList: List<ContactNumber>? = null,
    var lat: String? = null,
    var lng: String? = null,
    var summonType: Int = 0,
    var objectType: String? = null,
    var objectId: String? = null,
    var employeeId: String? = null,
    var providerRole: String? = null,
    var facilityCode: String? = null
) : BaseServiceProvider(), Parcelable {

    // All fields are parcelled, in declaration order.
    constructor(source: Parcel) : this(
        source.readString(),
        source.readParcelable<ServiceProviderDetailsTitle>(ServiceProviderDetailsTitle::class.java.classLoader),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.createTypedArrayList(ContactNumber.CREATOR),
        source.readString(),
        source.readString(),
        source.readInt(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString(),
        source.readString()
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(providerId)
        // The title is read back with its own class's class loader, and a null title round-trips
        // as null.
        writeParcelable(
            serviceProviderTitle, 0
        )
        writeString(specializationsConcatenated)
        writeString(addressConcatenated)
        writeString(streetName)
        writeString(houseNumber)
        writeString(city)
        // This writes a count followed by each element, which createTypedArrayList with
        // ContactNumber.CREATOR reverses; a null list comes back as null.
        writeTypedList(contactNumbersList)
        writeString(lat)
        writeString(lng)
        // This is the only primitive field, so it is never null and defaults to 0.
        writeInt(summonType)
        writeString(objectType)
        writeString(objectId)
        writeString(employeeId)
        writeString(providerRole)
        writeString(facilityCode)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ExpandableServiceProviderDetails> =
            object : Parcelable.Creator<ExpandableServiceProviderDetails> {
                override fun createFromParcel(source: Parcel): ExpandableServiceProviderDetails =
                    ExpandableServiceProviderDetails(source)

                override fun newArray(size: Int): Array<ExpandableServiceProviderDetails?> =
                    arrayOfNulls(size)
            }
    }
}
