// Stand-in for the Tencent Huiyan face SDK's login listener (com.tencent.cloud.huiyansdkface). Part of a plain
// stand-in for a face verification service that can't be had here.
package com.tencent.cloud.huiyansdkface.facelight.api.listeners;

import com.tencent.cloud.huiyansdkface.facelight.api.result.WbFaceError;

public interface WbCloudFaceVerifyLoginListener {
    void onLoginSuccess();

    void onLoginFailed(WbFaceError error);
}
