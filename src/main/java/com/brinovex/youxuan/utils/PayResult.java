/*
 * Keeps only the resultStatus entry of the payment result map; a null map leaves it null, and
 * "9000".equals(getResultStatus()) copes with that.
 */
package com.brinovex.youxuan.utils;

import java.util.Map;

/**
 * 支付宝支付结果：payV2返回的结果表，resultStatus为"9000"时支付成功
 */
public class PayResult {
    private String resultStatus;

    public PayResult(Map<String, String> rawResult) {
        if (rawResult == null) {
            return;
        }
        resultStatus = rawResult.get("resultStatus");
    }

    public String getResultStatus() {
        return resultStatus;
    }
}
