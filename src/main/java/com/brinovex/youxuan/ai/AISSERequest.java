/*
 * Sends one user message to the hunyuan ChatCompletions endpoint as a non-streaming POST and
 * reports the outcome to an AISSECallback. request builds the JSON body and signs it with the
 * TC3-HMAC-SHA256 scheme: canonical request, string to sign, a chained HMAC key, then an
 * Authorization header. It enqueues the call on a lazily created static OkHttpClient and keeps the
 * last Call in a static field so cancelSSE can stop it. Gson parses the reply into the nested
 * AICompleteResponse beans, and the first choice's content, finish state and total tokens reach
 * the callback.
 */
package com.brinovex.youxuan.ai;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.brinovex.common.http.Constant;
import com.brinovex.common.utils.Utils;
import com.brinovex.youxuan.utils.TencentModeration;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 封装AI发送
 *
 */
public class AISSERequest {

    /**
     * Created on the first request and reused afterwards, so all requests share one connection
     * pool.
     */
    private static OkHttpClient client;
    /**
     * Holds only the most recent Call; each request overwrites it, so cancelSSE cannot reach
     * earlier ones.
     */
    private static Call call;

    /**
     * Callbacks from the network run on an OkHttp worker thread, while a body-building failure
     * runs on the caller's thread. UI work must be posted back to the main thread.
     */
    public interface AISSECallback {
        /**
         * content is the first choice's text, and isFinished is true only when FinishReason is
         * exactly stop. cost_token is TotalTokens as a decimal string.
         */
        void success(String content, boolean isFinished, String cost_token);
        void failure(String failureMessage);
    }

    /**
     * 发送AI请求（非流式），结果通过回调返回
     */
    public static void request(String queryText, AISSECallback aisseCallback) throws Exception {


        // 构造请求体

        MediaType mediaType = MediaType.parse("application/json; charset=utf-8");

        JSONObject jsonBody = new JSONObject();
        try {
            // The model name depends on the build channel that Utils.isChannel reports.
            if(Utils.isChannel("oppo")){
                jsonBody.put("Model", "hunyuan-turbo");
            }else{
                jsonBody.put("Model", "hunyuan-role");
            }
            // Stream false yields one complete JSON reply, which is why the reply is parsed into
            // AICompleteResponse rather than AIMsgStream.
            jsonBody.put("Stream",false);
            JSONArray messagesArray = new JSONArray();
            JSONObject messageObj = new JSONObject();
            messageObj.put("Role", "user");
            messageObj.put("Content", queryText);
            messagesArray.put(messageObj);
            jsonBody.put("Messages", messagesArray);
        } catch (Exception e) {
            // Returns before any signing or network work, so no request is sent.
            aisseCallback.failure("参数组装失败：" + e.getMessage());
            return;
        }
        // The bytes sent must equal payload, the string hashed for the signature, and both come
        // from the same jsonBody.toString().
        RequestBody body = RequestBody.create(mediaType, jsonBody.toString());

        String svc="hunyuan";
        String algorithm="TC3-HMAC-SHA256";
        String secretKey="YOUR_SECRET_KEY";
        String secretId="YOUR_SECRET_ID";
        String service="hunyuan.tencentcloudapi.com";
        String region="ap-guangzhou";
        String action="ChatCompletions";
        String version="2023-09-01";

        String payload=jsonBody.toString();
        String endpoint = Constant.HUNYUAN_URL;
        String timestamp =String.valueOf(System.currentTimeMillis() / 1000);

        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
        // Appending 000 turns the seconds string into milliseconds for Date. The UTC zone keeps
        // this date in step with the credential scope, where a local date near midnight could
        // differ.
        String date = sdf.format(new Date(Long.valueOf(timestamp + "000")));

        // ************* 步骤 1：拼接规范请求串 *************
        String httpRequestMethod = "POST";
        String canonicalUri = "/";
        String canonicalQueryString = "";
        // Each signed header is written as a lowercase name, a colon, the value and a newline. The
        // values must match the headers actually sent, so this content type must stay identical to
        // the MediaType string of the body.
        String canonicalHeaders = "content-type:application/json; charset=utf-8\n"
                + "host:" + service + "\n"
                + "x-tc-action:" + action.toLowerCase() + "\n";
        String signedHeaders = "content-type;host;x-tc-action";
        String hashedRequestPayload = TencentModeration.sha256Hex(payload);
        // Six parts are joined by newlines. canonicalHeaders already ends in a newline, so an
        // empty line separates it from signedHeaders.
        String canonicalRequest = httpRequestMethod + "\n"
                + canonicalUri + "\n"
                + canonicalQueryString + "\n"
                + canonicalHeaders + "\n"
                + signedHeaders + "\n"
                + hashedRequestPayload;

        // ************* 步骤 2：拼接待签名字符串 *************
        String credentialScope = date + "/" + svc + "/" + "tc3_request";
        // The string to sign binds the algorithm, timestamp, scope and the hash of the canonical
        // request, so any change to a signed header or to the body changes the signature.
        String hashedCanonicalRequest = TencentModeration.sha256Hex(canonicalRequest);
        String stringToSign = algorithm + "\n"
                + timestamp + "\n"
                + credentialScope + "\n"
                + hashedCanonicalRequest;

        // ************* 步骤 3：计算签名 *************
        byte[] secretDate = TencentModeration.hmac256(("TC3" + secretKey).getBytes(StandardCharsets.UTF_8), date);
        // Each HMAC is keyed by the previous result. TC3 plus the secret key signs the date, that
        // result signs the service, that signs tc3_request, and the final key signs stringToSign
        // into the lowercase hex signature.
        byte[] secretService = TencentModeration.hmac256(secretDate, svc);
        byte[] secretSigning = TencentModeration.hmac256(secretService, "tc3_request");
        String signature = TencentModeration.bytesToHex(TencentModeration.hmac256(secretSigning, stringToSign)).toLowerCase();

        // ************* 步骤 4：拼接Authorization *************
        String authorization = algorithm + " "
                + "Credential=" + secretId + "/" + credentialScope + ", "
                + "SignedHeaders=" + signedHeaders + ", "
                + "Signature=" + signature;


        // ************* 步骤 5：构造并发起请求 *************
        Request request = new Request.Builder()
                .url(endpoint)
                .header("X-TC-Action", action)
                .header("X-TC-Region", region)
                .header("X-TC-Timestamp", timestamp)
                .header("X-TC-Version", version)
                .header("Authorization", authorization)
                .post(body)
                .build();



        if (client == null) {
            client = new OkHttpClient();
        }
        call = client.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // Also reached when cancelSSE cancels the call, because OkHttp reports
                // cancellation through onFailure.
                aisseCallback.failure("请求失败：" + e.getMessage());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // try-with-resources closes the body on every return path, including the early
                // failures below.
                try (ResponseBody responseBody = response.body()) {
                    if (!response.isSuccessful()) {
                        aisseCallback.failure("响应失败：" + response.code() + " " + response.message());
                        return;
                    }
                    if (responseBody == null) {
                        aisseCallback.failure("响应体为空");
                        return;
                    }

                    // string() consumes the body, so the same text is reused in the error
                    // messages.
                    String responseJson = responseBody.string();
                    try {
                        Gson gson = new Gson();
                        AICompleteResponse pojoResponse = gson.fromJson(responseJson, AICompleteResponse.class);

                        // 兼容处理：检查Response字段和choices字段
                        if (pojoResponse.getResponse() == null) {
                            aisseCallback.failure("响应中无Response字段，原始数据：" + responseJson);
                            return;
                        }

                        if (pojoResponse.getResponse().getChoices() == null || pojoResponse.getResponse().getChoices().length == 0) {
                            aisseCallback.failure("响应Choices为空，原始数据：" + responseJson);
                            return;
                        }

                        // Only the first choice is used. A missing Message or Usage throws
                        // NullPointerException, which the catch below reports as a parse failure
                        // with the raw JSON.
                        String content = pojoResponse.getResponse().getChoices()[0].getMessage().getContent();
                        // A null or any other FinishReason gives false.
                        boolean isFinished = "stop".equals(pojoResponse.getResponse().getChoices()[0].getFinishReason());
                        // Example: TotalTokens 42 becomes the string 42.
                        String costToken = String.valueOf(pojoResponse.getResponse().getUsage().getTotalTokens());

                        aisseCallback.success(content, isFinished, costToken);
                    } catch (Exception e) {
                        aisseCallback.failure("JSON解析失败：" + e.getMessage() + "，原始数据：" + responseJson);
                    }
                } catch (Exception e) {
                    // Catches errors raised while reading the body, such as an IOException from
                    // string().
                    aisseCallback.failure("响应处理异常：" + e.getMessage());
                }
            }
        });
    }


    /**
     * 取消sse链接
     */
    public static void cancelSSE() {
        // Does nothing before the first request or when the latest call is already cancelled.
        if (call != null && !call.isCanceled()) {
            call.cancel();
        }
    }


    /**
     * 完整响应的POJO类
     */
    public static class AICompleteResponse {

        /**
         * Maps the capitalized JSON key Response onto a lowercase field; fields without the
         * annotation bind by their exact capitalized names.
         */
        @SerializedName("Response")
        private ResponseBean response;

        public ResponseBean getResponse() {
            return response;
        }

        public static class ResponseBean {
            private long Created;
            private String Id;
            private String Note;
            private String RequestId;

            @SerializedName("Choices")
            private ChoicesBean[] choices;

            @SerializedName("Usage")
            private UsageBean usage;

            public ChoicesBean[] getChoices() {
                return choices;
            }

            public UsageBean getUsage() {
                return usage;
            }
        }

        public static class ChoicesBean {
            private int Index;

            @SerializedName("Message")
            private MessageBean message;

            @SerializedName("FinishReason")
            private String finishReason;

            public MessageBean getMessage() {
                return message;
            }

            public String getFinishReason() {
                return finishReason;
            }
        }

        public static class MessageBean {
            private String Role;
            private String Content;

            public String getContent() {
                return Content;
            }
        }

        /**
         * Only TotalTokens has a getter, and it supplies the cost_token value passed to the
         * callback.
         */
        public static class UsageBean {
            private int PromptTokens;
            private int CompletionTokens;

            @SerializedName("TotalTokens")
            private int totalTokens;

            public int getTotalTokens() {
                return totalTokens;
            }
        }
    }
}
