/*
 * Loads the web page links with one GET; the request carries no data.
 */
package com.quavebex.dominos.io.repositories.web

import com.quavebex.dominos.io.models.profile.PagesResponse
import com.quavebex.dominos.io.repositories.Backend
import com.quavebex.dominos.io.repositories.Repository

/** Loads the links to the app's web pages. */
class PagesRequest

class PagesRepository(backend: Backend) : Repository<PagesRequest>(backend) {

    /**
     * Every request sends the same GET of pages, whatever the action instance.
     */
    override fun request(action: PagesRequest) = get("pages", PagesResponse::class.java)
}
