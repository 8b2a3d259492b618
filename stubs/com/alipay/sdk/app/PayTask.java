// Stand-in for PayTask of the Alipay SDK (com.alipay.sdk.app, not on Maven Central): payV2 opens no
// payment and answers "not paid" (resultStatus 4000) unless a test's own call to setResultStatus says otherwise.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {

    private static volatile String sResultStatus = "4000";

    public PayTask(Activity activity) {
    }

    /** Blocks until the payment ends; the map holds "resultStatus" and "result". */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", sResultStatus);
        // The SDK's result map also carries "memo", which is left out here.
        result.put("result", "");
        return result;
    }

    /** For tests: the resultStatus that payV2 answers from now on. */
    public static void setResultStatus(String resultStatus) {
        sResultStatus = resultStatus;
    }
}
