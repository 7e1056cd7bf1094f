/*
 * Fetches the stores for one order type with a single GET.
 */
package com.quavebex.dominos.io.repositories.addresses.stores

import android.net.Uri
import com.quavebex.dominos.io.models.address.stores.StoresResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** Lists the stores that serve the order [type]. */
class StoresRequest(val type: String)

class StoreRepository(backend: Backend) : Repository<StoresRequest>(backend) {

    /**
     * Uri.encode escapes the type, so a type a&b is sent as a%26b and can't add a parameter.
     */
    override fun request(action: StoresRequest) =
        get("stores?type=" + Uri.encode(action.type), StoresResponse::class.java)
}
