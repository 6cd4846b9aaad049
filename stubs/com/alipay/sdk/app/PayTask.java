// Stand-in for the Alipay SDK's PayTask (the Alipay SDK is served by no registry this project
// reaches). There is no Alipay app or server here: pay() answers at once, in the SDK's result form
// resultStatus={..};memo={..};result={..}, that the order was not paid (6001, left unpaid). Only a
// test's own call to setPaid(true) makes it answer paid (9000).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    /**
     * Static, so one setting holds for every PayTask until a test sets it again.
     */
    private static boolean paid;

    /** The real SDK shows its pay screens over this activity; nothing is shown here. */
    public PayTask(Activity activity) {
    }

    /** For tests only: whether later pay() calls answer paid. */
    public static void setPaid(boolean paid) {
        PayTask.paid = paid;
    }

    /** Pays the order described by orderInfo; blocks the calling thread in the real SDK. */
    public String pay(String orderInfo, boolean showPayLoading) {
        if (paid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
        }
        return "resultStatus={6001};memo={not paid};result={}";
    }
}
