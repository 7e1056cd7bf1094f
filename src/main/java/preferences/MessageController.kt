/*
 * Wraps one private SharedPreferences file. Each property reads its key on every access and writes
 * with apply(), which updates memory at once and saves to disk in the background. bannerShown
 * alone lives only in memory, so every new instance starts it at true. clear() removes every key,
 * including the sign-up type, the up-sell counter and the order flag.
 */
package preferences

import android.content.Context

/**
 * The app's stored settings ("shares"): the signed-in session's token, the credentials that
 * auto sign-in sends, and how the last account was signed up.
 */
class MessageController(context: Context) {

    private val shares = context.getSharedPreferences("shares", Context.MODE_PRIVATE)

    /**
     * Setting null removes the key, so isLoggedIn turns false.
     */
    var token: String?
        get() = shares.getString("token", null)
        set(value) = shares.edit().putString("token", value).apply()

    var email: String?
        get() = shares.getString("email", null)
        set(value) = shares.edit().putString("email", value).apply()

    var password: String?
        get() = shares.getString("password", null)
        set(value) = shares.edit().putString("password", value).apply()

    /**
     * Only the token decides; email and password may be stored without a session.
     */
    fun isLoggedIn() = token != null

    /** Errors of account requests are shown only while someone is signed in. */
    fun canShowError() = isLoggedIn()

    /** Keeps the way the last account was signed up on this device ("email", "facebook", ...). */
    fun trackSignUp(type: String) = shares.edit().putString("signUpType", type).apply()

    /**
     * Whether the store's banner message is still to be shown in this run of the app (also
     * isActive); the menu sets it false once it has shown it.
     */
    var bannerShown = true

    val isActive get() = bannerShown

    /** The up-sell counter of the offer last shown, as text; the order placed after it carries it back. */
    val counter get() = shares.getString("upSellCounter", null)

    /**
     * A null counter removes the key; 3 is stored as "3".
     */
    fun setUpSellCounter(usedCounter: Int?) = shares.edit().putString("upSellCounter", usedCounter?.toString()).apply()

    /** Keeps that an order was placed from this device. */
    fun setOrderPlaced(placed: Boolean) = shares.edit().putBoolean("orderPlaced", placed).apply()
    /**
     * False until setOrderPlaced(true), and false again after clear().
     */
    fun isOrderPlaced() = shares.getBoolean("orderPlaced", false)

    /** Whether a placed order skips the payment gateway's form; nothing sets it, so an order's form opens. */
    fun isPaymentFormSkipped() = shares.getBoolean("paymentFormSkipped", false)

    /** Forgets the session and the credentials. */
    fun clear() = shares.edit().clear().apply()
}
