/*
 * Backend answer listing page links.
 */
package com.quavebex.dominos.io.models.profile

import com.quavebex.dominos.io.models._base.BaseResponse

/** The links to the app's web pages (the full terms, ...). */
class PagesResponse : BaseResponse() {
    /**
     * Defaults to an empty Links whose moreTerms is null.
     */
    var links: Links = Links()
}

class Links(var moreTerms: Page? = null)

/** A web page: its [link] is the address to open. */
class Page(var link: String? = null)
