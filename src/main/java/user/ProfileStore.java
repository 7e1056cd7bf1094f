/*
 * Keeps the last profile detail and coupon list in two fields that stay null until their setters
 * run. Nothing here loads or copies them, so a reader gets the same object that was last passed
 * in.
 */
package user;

import com.quavebex.dominos.io.models.profile.Coupon;
import com.quavebex.dominos.io.models.profile.ProfileDetail;

import java.util.List;

/**
 * The signed-in customer's profile and coupons as last loaded, kept by the repositories that load
 * them, for the screens that show them. One instance for the app.
 */
public class ProfileStore {

    private ProfileDetail detail;
    private List<Coupon> coupons;

    public ProfileDetail getDetail() {
        return detail;
    }

    /**
     * Reads the same field as getDetail.
     */
    public ProfileDetail getProfile() {
        return detail;
    }

    public void setDetail(ProfileDetail detail) {
        this.detail = detail;
    }

    /** No profile has been loaded yet. */
    public boolean shouldFetchProfile() {
        return detail == null;
    }

    public List<Coupon> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<Coupon> coupons) {
        this.coupons = coupons;
    }
}
