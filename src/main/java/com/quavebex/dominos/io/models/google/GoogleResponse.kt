/*
 * Mirrors the geocoding JSON, mapping its snake_case names with Gson's SerializedName. latitude,
 * longitude and city stay null until setFromAddressComponents runs, as nothing else here fills
 * them.
 */
package com.quavebex.dominos.io.models.google

import com.google.gson.annotations.SerializedName

/**
 * The geocoding service's answer to an address lookup: its [status] ("OK" when it found the
 * address) and [results]. setFromAddressComponents() takes the first result's point and city.
 */
class GoogleResponse(
    val status: String? = null,
    val results: List<GoogleResult>? = null
) {
    var latitude: Double? = null
    var longitude: Double? = null
    var city: String? = null

    fun setFromAddressComponents() {
        // With no results, it returns early and leaves the three fields as they were.
        val result = results?.firstOrNull() ?: return
        latitude = result.geometry?.location?.lat
        longitude = result.geometry?.location?.lng
        // The city is the long name of the first part typed locality. It is null when no part has
        // that type or results carry no parts.
        city = result.addressComponents?.firstOrNull { it.types.orEmpty().contains("locality") }?.longName
    }
}

/** One place found: its parts (street, city, postal code, each with its types) and its point. */
class GoogleResult(
    @SerializedName("address_components") val addressComponents: List<GoogleAddressComponent>? = null,
    val geometry: GoogleGeometry? = null
)

class GoogleAddressComponent(
    @SerializedName("long_name") val longName: String? = null,
    val types: List<String>? = null
)

class GoogleGeometry(val location: GoogleLocation? = null)

class GoogleLocation(val lat: Double? = null, val lng: Double? = null)
