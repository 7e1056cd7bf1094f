/*
 * A menu tab and the filters it offers. Data is Parcelable by hand, so its write order and read
 * order must match.
 */
package com.quavebex.dominos.io.models.menu

import android.os.Parcel
import android.os.Parcelable

/**
 * A tab of the menu. A category with isFilter lists the products of every category that carry its
 * id in their filterTag, and is offered as a filter in the categories that have such products.
 */
class MenuCategory(
    var id: String = "",
    var name: String? = null,
    var imageUrl: String? = null,
    var largeImageUrl: String? = null,
    var products: MutableList<Product?>? = null,
    var filters: List<Data?>? = null,
    var hasMyPizza: Boolean? = null,
    var isVeganCategory: Boolean = false,
    var isFilter: Boolean? = null,
    var toppings: MutableList<Topping?>? = null,
    var upsellProducts: List<Product?>? = null
)

/** A filter offered in a category: the filter category's id and name. */
data class Data(
    var id: String? = null,
    var name: String? = null,
    var isSelected: Boolean? = null
) : Parcelable {

    /**
     * No file descriptors, so 0.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // writeValue keeps a null isSelected, which a plain boolean write could not.
        dest.writeValue(isSelected)
    }

    companion object {
        /**
         * JvmField makes CREATOR the static field Android looks up.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Data> {
            // A null loader suffices, as a Boolean needs no class loading; the fields return in
            // written order.
            override fun createFromParcel(source: Parcel) =
                Data(source.readString(), source.readString(), source.readValue(null) as Boolean?)

            override fun newArray(size: Int) = arrayOfNulls<Data>(size)
        }
    }
}
