// Stand-in for the payment SDKs (WeChat Pay, Alipay) that the purchase screens hand an order to.
// It takes no payment: every order answers unpaid. Only a test's own call to answerPaidForTest
// makes it answer paid; nothing in the app calls that.
package payment;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public final class PaymentService {
    public static final String WECHAT = "weixin";
    public static final String ALIPAY = "alipay";

    /** The payment's outcome, on the main thread. */
    public interface Callback {
        void onResult(boolean paid, String message);
    }

    private static volatile boolean paidForTest;

    private PaymentService() {
    }

    /** For tests only: whether the following payments answer paid. */
    public static void answerPaidForTest(boolean paid) {
        paidForTest = paid;
    }

    /** Asks the chosen payment method to pay the order's amount (yuan) and answers later. */
    public static void pay(Activity activity, String method, String orderId, String amount, Callback callback) {
        // Activity, method, order id and amount go unused here; WeChat Pay and Alipay instead have
        // the user pay in their app.
        boolean paid = paidForTest;
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(paid, paid ? "支付成功" : "未支付"));
    }
}
