// Stand-in for the Tencent Huiyan face SDK's FaceVerifyStatus (com.tencent.cloud.huiyansdkface): the check mode
// named in the input data. Part of a plain stand-in for a face verification service that can't be had here.
package com.tencent.cloud.huiyansdkface.facelight.process;

public class FaceVerifyStatus {
    public enum Mode {
        GRADE
    }
}
