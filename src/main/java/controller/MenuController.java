/*
 * Holds the current order's choices as plain mutable fields, with getters and setters. Several
 * methods are other names for the same read: menu, getMenu and currentMenu return one object, and
 * isCollection equals isPickup. The loaded Menu's Rules drive the feature checks, each of which is
 * false when the rules or the flag are missing. The time choice is two fields: a slot id that
 * makes the selection valid, and a time string that currentDeliveryType replaces with NOW when it
 * is null. clear resets the order but keeps the signed-in flag.
 */
package controller;

import com.quavebex.dominos.io.models.address.stores.Store;
import com.quavebex.dominos.io.models.address.stores.StoreTime;
import com.quavebex.dominos.io.models.basket.Invoice;
import com.quavebex.dominos.io.models.menu.Combo;
import com.quavebex.dominos.io.models.menu.Menu;
import com.quavebex.dominos.io.models.menu.Product;
import com.quavebex.dominos.io.models.menu.Rules;
import com.quavebex.dominos.io.models.profile.ProfileAddress;

import java.util.List;

/**
 * The order being set up: the store and address, pickup or delivery, the time slot, the store's
 * menu once loaded, and what was picked from it. One instance for the app.
 */
public class MenuController {

    public static final String ORDER_TYPE_DELIVERY = "delivery";
    public static final String ORDER_TYPE_PICKUP = "pickup";
    /** The time of a store's slot for as soon as possible. */
    public static final String TIME_NOW = "NOW";

    /**
     * Starts as an empty Menu, and clear puts a new empty one back. It can be null only if setMenu
     * is given null.
     */
    private Menu menu = new Menu();
    private Store store;
    private ProfileAddress address;
    /**
     * Null until set. While it is null, isDelivery and isPickup are both false.
     */
    private String orderType;
    private String selectedTime;
    private String selectedStoreTimeId;
    private Combo selectedCombo;
    private Product selectedProduct;
    private Invoice invoice;
    /**
     * Survives clear. requiresSignIn reads it.
     */
    private boolean loggedIn;

    public Menu getMenu() {
        return menu;
    }

    public Menu menu() {
        return menu;
    }

    public Menu currentMenu() {
        return menu;
    }

    public void setMenu(Menu menu) {
        this.menu = menu;
    }

    public boolean hasCombos() {
        // False when the combos section is missing, or when its list is null or empty.
        return menu.getCombos() != null && !isEmpty(menu.getCombos().getCompos());
    }

    public boolean hasCategories() {
        return !isEmpty(menu.getMenuCategories());
    }

    public void selectCombo(Combo combo) {
        selectedCombo = combo;
    }

    public Combo getSelectedCombo() {
        return selectedCombo;
    }

    public void selectProduct(Product product) {
        selectedProduct = product;
    }

    public Product getSelectedProduct() {
        return selectedProduct;
    }

    public Store getStore() {
        return store;
    }

    public void setStore(Store store) {
        this.store = store;
    }

    public ProfileAddress getAddress() {
        return address;
    }

    public void setAddress(ProfileAddress address) {
        this.address = address;
    }

    /** {@link #ORDER_TYPE_DELIVERY} or {@link #ORDER_TYPE_PICKUP}. */
    public void setOrderType(String orderType) {
        this.orderType = orderType;
    }

    public String currentOrderType() {
        return orderType;
    }

    public boolean isDelivery() {
        return ORDER_TYPE_DELIVERY.equals(orderType);
    }

    public boolean isPickup() {
        return ORDER_TYPE_PICKUP.equals(orderType);
    }

    public boolean isCollection() {
        return isPickup();
    }

    /** The menu asked for is the menu of the selected store. */
    public String currentMenuType() {
        // Null without a store, otherwise the store's id.
        return store == null ? null : store.getId();
    }

    /** The time the order is for: the selected slot's time, or NOW. */
    public String currentDeliveryType() {
        // After clearTimeSelection this returns NOW, while getOrderTime returns null.
        return selectedTime == null ? TIME_NOW : selectedTime;
    }

    /** Without a store the menu can only be browsed: no order title, search or basket. */
    public boolean isTitleHidden() {
        return store == null;
    }

    public boolean requiresSignIn() {
        Rules rules = menu.getRules();
        // Boolean.TRUE.equals treats a null flag as false. A signed-in user never needs to sign
        // in, whatever the rules say.
        return !loggedIn && rules != null && Boolean.TRUE.equals(rules.getSignInRequired());
    }

    public boolean isHalfAndHalfAvailable() {
        // False when the half section is missing or its product list is null or empty.
        return menu.getHalf() != null && !isEmpty(menu.getHalf().getProducts());
    }

    public boolean isBcmcEnabled() {
        Rules rules = menu.getRules();
        return rules != null && Boolean.TRUE.equals(rules.getBcmc());
    }

    public boolean isUk() {
        Rules rules = menu.getRules();
        // An exact, case-sensitive match on the country in the rules.
        return rules != null && "GB".equals(rules.getCountry());
    }

    /** Card payment on delivery. */
    public boolean isCardAllowed() {
        Rules rules = menu.getRules();
        return rules != null && Boolean.TRUE.equals(rules.getCardAllowed());
    }

    public boolean isLoggedIn() {
        return loggedIn;
    }

    public void setLoggedIn(boolean loggedIn) {
        this.loggedIn = loggedIn;
    }

    public void selectTime(StoreTime time) {
        // Both fields come from one slot, so the id and the time stay paired. time must not be
        // null.
        selectedStoreTimeId = time.getId();
        selectedTime = time.getTime();
    }

    public void setSelectedTime(String time) {
        // Sets only the time. The slot id stays as it was, so isSelectionValid does not change.
        selectedTime = time;
    }

    public void selectStoreTimeId(String id) {
        selectedStoreTimeId = id;
    }

    /** A selection is valid once it names one of the store's slots. */
    public boolean isSelectionValid() {
        // A time set only through setSelectedTime does not make the selection valid.
        return selectedStoreTimeId != null;
    }

    public void clearTimeSelection() {
        selectedTime = null;
        selectedStoreTimeId = null;
    }

    /** The selected time, NOW for as soon as possible, or null before a choice. */
    public String getOrderTime() {
        return selectedTime;
    }

    public Invoice getInvoice() {
        return invoice;
    }

    public void setInvoice(Invoice invoice) {
        this.invoice = invoice;
    }

    public void clearInvoice() {
        invoice = null;
    }

    /** Ends the order: everything but the sign-in state is dropped. */
    public void clear() {
        // A new empty Menu rather than null, so the menu getters keep returning an object after
        // clear.
        menu = new Menu();
        store = null;
        address = null;
        orderType = null;
        // Resets both time fields, so currentDeliveryType falls back to NOW.
        clearTimeSelection();
        selectedCombo = null;
        selectedProduct = null;
        invoice = null;
    }

    private static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }
}
