/*
 * Sends a geocoding lookup through the backend as one GET with the text, key and region in the
 * query.
 */
package com.quavebex.dominos.io.repositories.google

import android.net.Uri
import com.quavebex.dominos.io.models.google.GoogleResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** Looks up the written address [query] with the service [key], in the country [countryCode]. */
class GoogleAddressSearch(val query: String, val key: String, val countryCode: String)

class GoogleRepository(backend: Backend) : Repository<GoogleAddressSearch>(backend) {

    /**
     * Each value is escaped with Uri.encode, so spaces become %20 and an & in the text can't start
     * a new parameter.
     */
    override fun request(action: GoogleAddressSearch) = get(
        "geocode/json?address=" + Uri.encode(action.query) + "&key=" + Uri.encode(action.key)
                + "&region=" + Uri.encode(action.countryCode),
        GoogleResponse::class.java
    )
}
