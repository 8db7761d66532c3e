// Stand-in for the Tencent Huiyan face SDK's WbFaceVerifyResult (com.tencent.cloud.huiyansdkface): the outcome
// of a check. Part of a plain stand-in for a face verification service that can't be had here.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceVerifyResult {
    private final boolean success;
    private final WbFaceError error;

    public WbFaceVerifyResult(boolean success, WbFaceError error) {
        this.success = success;
        this.error = error;
    }

    public boolean isSuccess() {
        return success;
    }

    public WbFaceError getError() {
        return error;
    }
}
