// Stand-in for the Tencent Huiyan face SDK's WbFaceError (com.tencent.cloud.huiyansdkface): why a login or a
// check failed. Part of a plain stand-in for a face verification service that can't be had here.
package com.tencent.cloud.huiyansdkface.facelight.api.result;

public class WbFaceError {
    private final String domain;
    private final String desc;

    public WbFaceError(String domain, String desc) {
        this.domain = domain;
        this.desc = desc;
    }

    public String getDomain() {
        return domain;
    }

    public String getDesc() {
        return desc;
    }

    @Override
    public String toString() {
        return "WbFaceError{domain=" + domain + ", desc=" + desc + "}";
    }
}
