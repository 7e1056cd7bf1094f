package analytics;

import android.content.Context;
import android.util.Log;

/**
 * Stands in for the app's analytics (no analytics service is served): it only logs the checkout
 * and purchase totals that the checkout screen reports.
 */
public class Analytics {

    public Analytics(Context context) {
    }

    public void logCheckout(double total) {
        Log.i("Analytics", "checkout " + total);
    }

    public void logPurchase(double total) {
        Log.i("Analytics", "purchase " + total);
    }
}
