/*
 * A point to look up the serving store for, filled by one chaining call.
 */
package com.quavebex.dominos.io.models.profile

/** Asks which store serves a point: its latitude and longitude (also as one "lat,lng" text). */
class ProfileStoreCoordRequest {
    var lat: Double? = null
    var lng: Double? = null
    var latlng: String? = null

    /**
     * Overwrites all three fields, nulls included, and returns this same instance for chaining.
     */
    fun getStoreCoordRequest(lat: Double?, lng: Double?, latlng: String?): ProfileStoreCoordRequest {
        this.lat = lat
        this.lng = lng
        this.latlng = latlng
        return this
    }
}
