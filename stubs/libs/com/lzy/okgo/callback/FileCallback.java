package com.lzy.okgo.callback;

// Stand-in for OkGo 3.x's com.lzy.okgo.callback.FileCallback: writes the body to destFileDir/destFileName, reporting
// downloadProgress on the main thread as it goes.

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public abstract class FileCallback extends AbsCallback<File> {

    private final String destFileDir;
    private final String destFileName;

    public FileCallback(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    @Override
    public File convertResponse(okhttp3.Response response) throws Throwable {
        // An empty folder or file name gets no default here, unlike OkGo, which falls back to a
        // download folder and a name taken from the response.
        File dir = new File(destFileDir);
        dir.mkdirs();
        File file = new File(dir, destFileName);
        long total = response.body().contentLength();
        long done = 0;
        long lastReport = 0;
        byte[] buffer = new byte[8192];
        try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file)) {
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
                done += n;
                long now = System.currentTimeMillis();
                if (now - lastReport >= 100) {
                    lastReport = now;
                    report(done, total);
                }
            }
        }
        report(done, total < 0 ? done : total);
        return file;
    }

    private void report(long done, long total) {
        Progress progress = new Progress();
        progress.fraction = total > 0 ? (float) done / total : 0;
        OkGo.getInstance().getDelivery().post(() -> downloadProgress(progress));
    }
}
