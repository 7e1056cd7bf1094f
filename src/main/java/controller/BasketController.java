/*
 * Holds the basket and the checkout choices as mutable fields, and buildBasket produces a new
 * Basket from them for the backend. clear moves every field into a spare instance, then resets the
 * fields. restore copies them back once, and a later clear replaces what is kept. copyFrom moves
 * references, not copies, so the kept basket and coupon list are the same objects that the getters
 * returned before clear.
 */
package controller;

import com.quavebex.dominos.io.models.basket.Basket;
import com.quavebex.dominos.io.models.basket.CalculatedResponse;
import com.quavebex.dominos.io.models.basket.Invoice;
import com.quavebex.dominos.io.models.profile.Coupon;

import java.util.ArrayList;
import java.util.List;

/**
 * The basket of the order being set up and the checkout choices made for it, with the basket
 * built from both to be sent to the backend. One instance for the app.
 */
public class BasketController {

    private Basket basket = new Basket();
    /**
     * Set from outside after a calculation, and reset to null by clear.
     */
    private CalculatedResponse calculatedResponse;
    /**
     * Starts empty. Coupons are turned into codes only in buildBasket.
     */
    private List<Coupon> coupons = new ArrayList<>();
    private String donationId;
    private String tipId;
    private String paymentMethod;
    private Invoice invoice;
    /** What the last clear() removed, until restore() puts it back. */
    private BasketController cleared;

    public Basket getBasket() {
        return basket;
    }

    /**
     * The same object as getBasket returns, not a copy.
     */
    public Basket currentBasket() {
        return basket;
    }

    /** No lines, deals or dependent items. */
    public boolean isEmpty() {
        // Null and empty lists both count as empty. The basket is empty only if all three lists
        // are.
        return isEmpty(basket.getBasketProducts()) && isEmpty(basket.getComboObjects())
                && isEmpty(basket.getDependentItems());
    }

    public CalculatedResponse getCalculatedResponse() {
        return calculatedResponse;
    }

    public void setCalculatedResponse(CalculatedResponse calculatedResponse) {
        this.calculatedResponse = calculatedResponse;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public List<Coupon> getSelectedCoupons() {
        // The same list as getCoupons returns, so changes made through either reach the coupons.
        return coupons;
    }

    public boolean hasCoupons() {
        return !coupons.isEmpty();
    }

    /** The checkout's coupon rows: a coupon not applied yet is applied, an applied one is taken off. */
    public void addCoupon(Coupon coupon) {
        // remove drops the first equal entry and reports whether it found one. Calling this twice
        // with the same coupon leaves the list as it was.
        if (!coupons.remove(coupon)) {
            coupons.add(coupon);
        }
    }

    /** A coupon already applied is not added twice. */
    public void applyCoupon(Coupon coupon) {
        // Duplicates are judged by Coupon.equals.
        if (!coupons.contains(coupon)) {
            coupons.add(coupon);
        }
    }

    public void clearCoupons() {
        coupons.clear();
    }

    public String getDonationId() {
        return donationId;
    }

    public void setDonationId(String donationId) {
        this.donationId = donationId;
    }

    public String getTipId() {
        return tipId;
    }

    public void setTipId(String tipId) {
        this.tipId = tipId;
    }

    public String getPaymentMethod() {
        return paymentMethod;
    }

    public void setPaymentMethod(String paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    /**
     * A new basket for the backend: the lines, deals and dependent items of this one (its own
     * lists, without empty entries), its counter and contact details, and the checkout choices,
     * with coupons by code and the invoice by id.
     */
    public Basket buildBasket() {
        Basket built = new Basket();
        // withoutNulls builds new lists, so later edits to the basket's lists do not reach the
        // built one. A null list becomes an empty one, and the items themselves are the same
        // objects.
        built.setBasketProducts(withoutNulls(basket.getBasketProducts()));
        built.setComboObjects(withoutNulls(basket.getComboObjects()));
        built.setDependentItems(withoutNulls(basket.getDependentItems()));
        List<String> codes = new ArrayList<>();
        for (Coupon coupon : coupons) {
            // Null coupons and coupons without a code are skipped: [c1 with code A, null, c2 with
            // no code] gives [A].
            if (coupon != null && coupon.getCode() != null) {
                codes.add(coupon.getCode());
            }
        }
        built.setCoupons(codes);
        built.setDonationId(donationId);
        built.setTipId(tipId);
        built.setPaymentMethod(paymentMethod);
        // Without an invoice, the invoice id is null.
        built.setInvoiceId(invoice == null ? null : invoice.getInvoiceId());
        // The counter, contactless choice and contact phone come from the current basket, not from
        // the checkout fields.
        built.setUsedCounter(basket.getUsedCounter());
        built.setContactless(basket.getContactless());
        built.setContactPhone(basket.getContactPhone());
        return built;
    }

    /** Empties the basket and drops the checkout choices and the last calculation. */
    public void clear() {
        BasketController before = new BasketController();
        // The kept instance holds the current references. Its own cleared field stays null.
        before.copyFrom(this);
        cleared = before;
        // Copying from a new instance resets every field to its starting value: a new empty
        // Basket, a new coupon list, and nulls. cleared itself is untouched, because copyFrom
        // skips it.
        copyFrom(new BasketController());
    }

    /** Puts back what the last clear() removed; a second restore() does nothing. */
    public void restore() {
        if (cleared != null) {
            copyFrom(cleared);
            cleared = null;
        }
    }

    /**
     * Assigns every field except cleared, by reference.
     */
    private void copyFrom(BasketController other) {
        basket = other.basket;
        calculatedResponse = other.calculatedResponse;
        coupons = other.coupons;
        donationId = other.donationId;
        tipId = other.tipId;
        paymentMethod = other.paymentMethod;
        invoice = other.invoice;
    }

    /**
     * Always returns a new list, which is empty for a null input.
     */
    private static <T> List<T> withoutNulls(List<T> list) {
        List<T> result = new ArrayList<>();
        if (list != null) {
            for (T item : list) {
                if (item != null) {
                    result.add(item);
                }
            }
        }
        return result;
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
