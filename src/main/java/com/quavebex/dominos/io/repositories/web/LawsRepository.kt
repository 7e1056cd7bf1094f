/*
 * Loads one legal page by name with a single GET.
 */
package com.quavebex.dominos.io.repositories.web

import android.net.Uri
import com.quavebex.dominos.io.models.web.WebLawsResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** Loads the legal text called [name] (terms, privacy, ...). */
class LawRequest(val name: String)

class LawsRepository(backend: Backend) : Repository<LawRequest>(backend) {

    /**
     * The name is escaped with Uri.encode, so a space in it is sent as %20.
     */
    override fun request(action: LawRequest) = get("laws/" + Uri.encode(action.name), WebLawsResponse::class.java)
}
