// Stand-in for the Alipay SDK's PayTask (com.alipay.sdk.app).
// A plain stand-in for a billing service that can't be had here: there is no Alipay, so every payment answers
// unpaid (resultStatus "4000", with a memo saying why).
// paidForTests is a switch ONLY tests set, to answer paid ("9000"); the app never sets it.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PayTask {
    /** Set only by tests: payments then answer "9000" (paid). The app never sets it. */
    public static boolean paidForTests;

    public PayTask(Activity activity) {
    }

    /** Same keys as the real answer: resultStatus, result, memo. */
    public Map<String, String> payV2(String orderInfo, boolean showLoading) {
        Map<String, String> answer = new HashMap<>();
        answer.put("resultStatus", paidForTests ? "9000" : "4000");
        answer.put("result", "");
        answer.put("memo", paidForTests ? "" : "本环境没有支付宝支付服务");
        return answer;
    }
}
