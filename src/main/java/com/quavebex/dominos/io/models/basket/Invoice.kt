/*
 * Invoice made Parcelable by hand, so writeToParcel and CREATOR must keep one field order.
 */
package com.quavebex.dominos.io.models.basket

import android.os.Parcel
import android.os.Parcelable

/** A company invoice the order can be billed to. */
data class Invoice(
    var invoiceId: String? = null,
    var vat: String? = null,
    var companyName: String? = null,
    var taxDept: String? = null,
    var companyAddress: String? = null,
    var isSelected: Boolean = false
) : Parcelable {

    override fun describeContents() = 0

    /**
     * Writes the five strings in constructor order, then isSelected as an int, 1 for true.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(invoiceId)
        dest.writeString(vat)
        dest.writeString(companyName)
        dest.writeString(taxDept)
        dest.writeString(companyAddress)
        dest.writeInt(if (isSelected) 1 else 0)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which the Android Parcelable lookup
         * requires.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Invoice> {
            // Reads the fields back in written order; any int but 1 gives false.
            override fun createFromParcel(source: Parcel) = Invoice(
                source.readString(), source.readString(), source.readString(),
                source.readString(), source.readString(), source.readInt() == 1
            )

            override fun newArray(size: Int) = arrayOfNulls<Invoice>(size)
        }
    }
}
