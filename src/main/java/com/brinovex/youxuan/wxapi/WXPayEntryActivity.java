package com.brinovex.youxuan.wxapi;

/**
 * WeChat Pay's entry point: handled as every WeChat answer is, in WXEntryActivity.
 */
public class WXPayEntryActivity extends WXEntryActivity {
}
