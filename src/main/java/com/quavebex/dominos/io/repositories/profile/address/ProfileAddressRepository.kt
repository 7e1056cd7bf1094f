/*
 * Maps address events to the backend: a store lookup for a point, adding an address, and saving
 * one over its id. Each answer parses into its own response type.
 */
package com.quavebex.dominos.io.repositories.profile.address

import com.quavebex.dominos.io.models.profile.AddressAddResponse
import com.quavebex.dominos.io.models.profile.AddressUpdateResponse
import com.quavebex.dominos.io.models.profile.ProfileAddress
import com.quavebex.dominos.io.models.profile.ProfileStoreCoordRequest
import com.quavebex.dominos.io.models.profile.StoreByCoords
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** A request about the signed-in account's delivery addresses. */
sealed interface ProfileAddressEvent

/** Asks whether a store serves the point of [request]. */
class StoreByCoordsEvent(val request: ProfileStoreCoordRequest) : ProfileAddressEvent

/**
 * Adds address to the account with a POST; the answer is an AddressAddResponse.
 */
class AddressAddEvent(val address: ProfileAddress) : ProfileAddressEvent

/** Saves [address] over the saved address with its id. */
class AddressUpdateEvent(val address: ProfileAddress) : ProfileAddressEvent

class ProfileAddressRepository(backend: Backend) : Repository<ProfileAddressEvent>(backend) {

    /**
     * The coordinates go in as Kotlin's Double text, so 42.5 and 23.3 give lat=42.5&lng=23.3.
     */
    override fun request(action: ProfileAddressEvent) = when (action) {
        is StoreByCoordsEvent ->
            get("stores/by-coords?lat=" + action.request.lat + "&lng=" + action.request.lng, StoreByCoords::class.java)
        is AddressAddEvent -> post("profile/addresses", action.address, AddressAddResponse::class.java)
        is AddressUpdateEvent -> put("profile/addresses/" + action.address.id, action.address, AddressUpdateResponse::class.java)
    }
}
