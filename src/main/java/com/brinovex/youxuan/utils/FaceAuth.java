/*
 * Runs real-name face verification as a chain of asynchronous steps. startAuth stores the name, ID
 * number and activity in static fields. A sign request then returns sign, orderNo and nonce, and a
 * token request sends those together with the identity. The token opens the face SDK, and after a
 * successful scan the backend is asked for the result; on success the cached user is marked
 * verified and the activity finishes. Each step starts only from the previous step's success
 * callback, and a second startAuth before the chain ends replaces the shared fields.
 */
package com.brinovex.youxuan.utils;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alibaba.fastjson.JSON;
import com.tencent.cloud.huiyansdkface.facelight.api.WbCloudFaceVerifySdk;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyLoginListener;
import com.tencent.cloud.huiyansdkface.facelight.api.listeners.WbCloudFaceVerifyResultListener;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;
import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;
import com.tencent.cloud.huiyansdkface.facelight.process.FaceVerifyStatus;
import com.brinovex.common.http.Constant;
import com.brinovex.common.http.HttpCallback;
import com.brinovex.common.http.XMHTTP;
import com.brinovex.common.model.BaseUser;
import com.brinovex.common.utils.SPUtils;
import com.brinovex.common.utils.ToastUtil;

import me.jessyan.autosize.utils.LogUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class FaceAuth {
    private static String name;
    private static String cardID;
    /**
     * Held statically until the last callback and used for toasts, the SDK calls and the final
     * finish.
     */
    private static Activity activity;
    /*
    name 姓名
    cardId 身份证号码
    sign 上一步签名后返回的sign
    orderNo 获取sign时后台生成的orderNo
    nonce 获取sign时后台生成的nonce
    * */
    public static void startAuth(Activity context,String realName,String idcard){
        name=realName;
        cardID=idcard;
        activity=context;
        // Returns at once; the rest of the flow continues in network and SDK callbacks.
        getFaceSign();
    }
    private static void getFaceSign(){
       JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("userId",SPUtils.getUserId());
        }catch(JSONException e){
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.AUTH_FACE_SIGN,jsonObject.toString(),true,new HttpCallback(){
            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                LogUtils.e("getFaceSign"+data);
                try{
                    // The response's data object must hold sign, orderNo and nonce; if one is
                    // missing, a JSONException is thrown, logged and the flow stops here.
                    JSONObject object=data.getJSONObject("data");
                    getFaceToken(object.getString("sign"),object.getString("orderNo"),object.getString("nonce"));
                }catch(JSONException e){
                    e.printStackTrace();
                }
            }

            @Override
            public void netFailure(int code, String msg) {

            }
        });
    }
    //本次请求的签名
    //业务系统后台为本次人脸核身生成的唯一订单号
    //业务系统后台为本次人脸核身生成的唯一随机串，用于唯一确定本次请求
    private static void getFaceToken(String sign,String orderNo,String nonce){
       LogUtils.e("传入的sign"+sign);
       JSONObject jsonObject=new JSONObject();
       try{
           jsonObject.put("userId",SPUtils.getUserId());
           // cardID and name are the values startAuth stored.
           jsonObject.put("idCard",cardID);
           jsonObject.put("name",name);
           jsonObject.put("sign",sign);
           jsonObject.put("orderNo",orderNo);
           jsonObject.put("nonce",nonce);
       }catch(JSONException e){
           e.printStackTrace();
       }
       XMHTTP.jsonPost(Constant.AUTH_FACE_TOKEN,jsonObject.toString(),true,new HttpCallback(){

           @Override
           public void netSuccess(int code, String msg, JSONObject data) {
               try{
                   // Only code 200 continues; any other code shows the server message and the flow
                   // stops.
                   if(code==200){
                       JSONObject object=data.getJSONObject("data");
                       String token = object.getString("token");
                       // The token is handed over as the faceId argument, together with the same
                       // sign, orderNo and nonce used to obtain it.
                       openCloudFaceService(sign,token,orderNo,nonce);
                   }else{
                       ToastUtil.showToast(msg);
                   }
               }catch(JSONException e){
                   e.printStackTrace();
               }
           }

           @Override
           public void netFailure(int code, String msg) {

           }
       });
    }

    /**
     * Configures the face SDK through a Bundle and starts a scan once its login succeeds; results
     * arrive on the listener callbacks.
     */
    private static void openCloudFaceService(String sign,String faceId,String orderNo,String nonce) {
        String userId= SPUtils.getUserId();
        Bundle data = new Bundle();
        // InputData takes its values by position, so they must stay in this order: faceId,
        // orderNo, the verify id constant, a version string, nonce, userId, sign, the GRADE mode
        // and the licence constant.
        data.putSerializable("inputData", new WbCloudFaceVerifySdk.InputData(
                faceId,
                orderNo,
                Constant.TENCENT_FACE_VERIFYID,
                "1.0.0",
                nonce,
                userId,
                sign,
                FaceVerifyStatus.Mode.GRADE,
                Constant.TENCENT_FACE_LICENCE
        ));
        // These Bundle keys and values are read by the SDK during initSdk, so their spelling must
        // stay exact; this one selects Simplified Chinese.
        data.putString("WBFaceVerifyLanguage", "WBFaceVerifyLanguage_zh_cn");
        data.putString("colorMode", "white"); // 白色底
        data.putBoolean("videoUpload", false); // 是否上传录制的视频，true 为上传
        data.putBoolean("playVoice", true); // 是否播放提示音，true 为开启
        data.putString("compareType", "idCard"); // 使用身份证信息比对
        // initSdk logs in asynchronously, and the scan starts only from onLoginSuccess, so a
        // failed login never opens the scan.
        WbCloudFaceVerifySdk.getInstance().initSdk(activity, data, new WbCloudFaceVerifyLoginListener() {
            public void onLoginSuccess() {
                WbCloudFaceVerifySdk.getInstance().startWbFaceVerifySdk(activity, new WbCloudFaceVerifyResultListener() {
                    @Override
                    public void onFinish(WbFaceVerifyResult result) {
                        // A null result shows nothing, but the SDK resources are still released
                        // afterwards.
                        if (result != null) {
                            // A local pass is not final; the backend query decides whether the
                            // user is marked verified.
                            if (result.isSuccess()) {
                                getTencentVerifyResult();
                            } else {
                                // 失败时error中包含了错误信息
                                WbFaceError error = result.getError();
                                if (error != null) {
                                    Toast.makeText(activity, "刷脸失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                        //刷脸完成后释放faceverifysdk持有的资源，切记
                        WbCloudFaceVerifySdk.getInstance().release();
                    }
                });
            }

            public void onLoginFailed(WbFaceError error) {
                if (error != null) {
                    // Parameter errors and other login errors get different messages, and only the
                    // latter are also logged.
                    if (error.getDomain().equals("WBFaceErrorDomainParams")) {
                        Toast.makeText(activity, "传入参数有误！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(activity, "登录刷脸sdk失败！" + error.getDesc(), Toast.LENGTH_SHORT).show();
                        LogUtils.e("错误码" + error);
                    }
                }
            }
        });
    }

    /**
     * Asks the backend for the scan's outcome, identified only by the stored userId.
     */
    private static void getTencentVerifyResult(){
        JSONObject jsonObject=new JSONObject();
        try{
            jsonObject.put("userId",SPUtils.getUserId());
        }catch(JSONException e){
            e.printStackTrace();
        }
        XMHTTP.jsonPost(Constant.AUTH_FACE_RESULT,jsonObject.toString(),true,new HttpCallback(){

            @Override
            public void netSuccess(int code, String msg, JSONObject data) {
                // On code 200 the cached user is stored with realNameStatus 1, then the calling
                // activity is closed; any other code shows the server's message.
                if(code!=200){
                    ToastUtil.showToast(msg);
                    return;
                }
                ToastUtil.showToast("实名认证成功!");
                BaseUser baseUser = SPUtils.getUserInfo();
                baseUser.setRealNameStatus(1);
                SPUtils.setUserInfo(JSON.toJSONString(baseUser));
                // Finishes the activity passed to startAuth, which need not be the one on screen
                // now.
                activity.finish();
            }

            @Override
            public void netFailure(int code, String msg) {

            }
        });
    }
}
