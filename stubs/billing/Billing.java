// Stand-in for the app store's billing service (not the real service): purchases of the app's
// products and their ownership. Nothing is ever paid here: a purchase completes and a product is
// owned only where a test recorded that purchase with setPurchasedForTest.
package billing;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public final class Billing {
    public interface PurchaseListener {
        void onPurchaseFinished(String product, boolean completed);
    }

    // Per installed app (its application context), so every fresh app starts with no purchases.
    private static final Map<Context, Set<String>> purchases = new WeakHashMap<>();

    public static synchronized boolean isOwned(Context context, String product) {
        Set<String> owned = purchases.get(context.getApplicationContext());
        return owned != null && owned.contains(product);
    }

    /**
     * Starts buying the product; the answer comes on the main thread.
     */
    public static void purchase(Context context, String product, PurchaseListener listener) {
        boolean completed = isOwned(context, product);
        new Handler(Looper.getMainLooper()).post(() -> listener.onPurchaseFinished(product, completed));
    }

    /**
     * Records a purchase of the product, as a paid store purchase would; for tests only.
     */
    public static synchronized void setPurchasedForTest(Context context, String product) {
        Set<String> owned = purchases.get(context.getApplicationContext());
        if (owned == null) purchases.put(context.getApplicationContext(), owned = new HashSet<>());
        owned.add(product);
    }
}
