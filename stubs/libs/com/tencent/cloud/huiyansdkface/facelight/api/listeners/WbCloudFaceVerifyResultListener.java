// Stand-in for the Tencent Huiyan face SDK's result listener (com.tencent.cloud.huiyansdkface). Part of a plain
// stand-in for a face verification service that can't be had here.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceVerifyResult;

public interface WbCloudFaceVerifyResultListener {
    void onFinish(WbFaceVerifyResult result);
}
