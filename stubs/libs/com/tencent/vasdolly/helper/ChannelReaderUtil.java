package com.tencent.vasdolly.helper;

// Stand-in for the VasDolly channel reader (com.tencent.vasdolly.helper.ChannelReaderUtil), which is not served.
// Channels are written into an APK's signing block by VasDolly at packaging time; no build here writes one, so, like the
// real helper on an APK without a channel block, it answers null.

import android.content.Context;

public class ChannelReaderUtil {

    public static String getChannel(Context context) {
        return null;
    }
}
