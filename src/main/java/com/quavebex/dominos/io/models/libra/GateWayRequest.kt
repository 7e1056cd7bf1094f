/*
 * Holds the gateway form as a key-value map and parcels it as one map.
 */
package com.quavebex.dominos.io.models.libra

import android.os.Parcel
import android.os.Parcelable

/** What the payment gateway was asked and answered: its form's [values], e.g. ORDER_ID. */
class GateWayRequest(var values: MutableMap<String, Any?> = mutableMapOf()) : Parcelable {

    override fun describeContents() = 0

    /**
     * writeMap writes each value by its type, so values must be types Parcel supports.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = dest.writeMap(values)

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<GateWayRequest> {
            // readHashMap gives an untyped map; the cast relies on writeToParcel having written
            // this map.
            @Suppress("UNCHECKED_CAST")
            override fun createFromParcel(source: Parcel) =
                GateWayRequest(source.readHashMap(GateWayRequest::class.java.classLoader) as MutableMap<String, Any?>)

            override fun newArray(size: Int) = arrayOfNulls<GateWayRequest>(size)
        }
    }
}
