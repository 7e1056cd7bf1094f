/*
 * Profile fields and saved addresses as read from the backend; ProfileDetailResponse implements
 * them with Gson-filled fields.
 */
package com.quavebex.dominos.io.models.profile

/** The account holder's details, with the delivery addresses saved on the account. */
interface ProfileDetail {
    var firstName: String?
    var lastName: String?
    var email: String?
    var contactPhone: String?
    var countryCode: String?
    var addresses: List<ProfileAddress>?
}
