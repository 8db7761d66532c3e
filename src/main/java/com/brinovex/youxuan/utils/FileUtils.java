/*
 * Turns a path or URI string into a File and writes bitmaps to the cache directory. From Android
 * 10, content URIs are copied into a new cache file because they have no direct path, file URIs
 * are unwrapped, and older releases use the string as a plain path. Both methods need
 * CommonApplication.application to be set.
 */
package com.brinovex.youxuan.utils;

import android.content.ContentResolver;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.webkit.MimeTypeMap;

import com.brinovex.common.CommonApplication;

import java.io.BufferedOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtils {
    public static File getFileFromPath(String path){
        File file=null;
        // From API 29 the string is parsed as a URI; only file and content schemes give a file,
        // and any other scheme returns null.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            Uri uri=Uri.parse(path);
            if(uri.getScheme().equals("file")){
                file=new File(uri.getPath());
            }else if(uri.getScheme().equals("content")){
                ContentResolver resolver=CommonApplication.application.getContentResolver();
                // The name is the current millis plus a random 1000 to 2000, added as numbers
                // (5000 + 1534 gives 6534), then the extension mapped from the provider's MIME
                // type, such as jpg for image/jpeg.
                String fileName=(System.currentTimeMillis()+Math.round((1+Math.random())*1000))+"."+MimeTypeMap.getSingleton().getExtensionFromMimeType(resolver.getType(uri));
                InputStream inputStream=null;
                FileOutputStream outputStream=null;
                try{
                    inputStream=resolver.openInputStream(uri);
                    file= new File(CommonApplication.application.getCacheDir().getAbsolutePath(), fileName);
                    outputStream=new FileOutputStream(file);
                    // android.os.FileUtils.copy exists only from API 29, which this branch already
                    // guarantees.
                    android.os.FileUtils.copy(inputStream,outputStream);
                }catch(IOException e){
                    e.printStackTrace();
                    closeQuietly(outputStream);
                    closeQuietly(inputStream);
                    // On a failed open or copy, both streams are closed and the caller gets null.
                    return null;
                }
                // A close failure after a full copy is only logged, and the copied file is still
                // returned.
                try{
                    outputStream.close();
                    inputStream.close();
                }catch(IOException e){
                    e.printStackTrace();
                }
            }
        }else{
            file=new File(path);
        }
        return file;
    }

    /**
     * Writes a quality-100 JPEG to the cache and returns the file. A failed write deletes it, so the
     * returned file does not exist (UploadService then reports it missing).
     */
    public static File saveBitmapFile(Bitmap bitmap){
        String fileName=System.currentTimeMillis()+"tempphoto.jpg";
        File file=new File(CommonApplication.application.getCacheDir().getAbsolutePath(),fileName);
        BufferedOutputStream bos=null;
        try{
            bos=new BufferedOutputStream(new FileOutputStream(file));
            //参数1:图片格式；参数2:图片质量；参数3:输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,bos);
            bos.flush();
            bos.close();
        }catch (IOException e){
            e.printStackTrace();
            closeQuietly(bos);
            file.delete();
        }
        return file;
    }

    /**
     * Closes a possibly null stream and swallows any IOException, for failure paths that must not
     * throw again.
     */
    private static void closeQuietly(Closeable c){
        if(c!=null){
            try{
                c.close();
            }catch(IOException ignored){
            }
        }
    }


}
