/*
 * Shrinks an image file into a cached JPEG. getCompressImageFile decodes the file at half width
 * and height. compressImage then lowers JPEG quality in memory until the encoding fits a kilobyte
 * limit, and decodes the result back to a Bitmap. saveBitmapFile writes that bitmap into the
 * application cache directory under a timestamped name. compressScale and getimage downsample by
 * pixel dimensions before running the same quality loop.
 */
package com.brinovex.youxuan.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.brinovex.common.CommonApplication;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class CompressImageUtils {
    /**
     * Requests a garbage collection before a large decode and asks the decoder for every
     * inSampleSize-th pixel per axis; a value of 2 turns a 4000x3000 photo into 2000x1500, a
     * quarter of the memory.
     */
    public static BitmapFactory.Options getBitmapOption(int inSampleSize){
        System.gc();
        BitmapFactory.Options options=new BitmapFactory.Options();
        options.inPurgeable=true;
        options.inSampleSize=inSampleSize;
        return options;
    }
    /**
     * maxSizeKb is compared in whole kilobytes against the in-memory encoding inside
     * compressImage.
     */
    public static File getCompressImageFile(String filePath,int maxSizeKb){
        BitmapFactory.Options options=getBitmapOption(2);
        //原始图片bitmap
        Bitmap imageBitmap= BitmapFactory.decodeFile(filePath,options);
        // decodeFile gives null when the path is missing or is not a decodable image, so nothing
        // is written.
        if(imageBitmap==null){
            return null;
        }
        //压缩好比例大小后在进行质量压缩
        Bitmap tempBitmap=compressImage(imageBitmap,maxSizeKb);
        return saveBitmapFile(tempBitmap);
    }
    public static File saveBitmapFile(Bitmap bitmap){
        // The millisecond prefix keeps names apart across calls; two calls in the same millisecond
        // write to the same file.
        String fileName=System.currentTimeMillis()+"tempphoto.jpg";
        // Needs CommonApplication.application to be set before the first call.
        File file=new File(CommonApplication.application.getCacheDir().getAbsolutePath(),fileName);
        BufferedOutputStream bos=null;
        try{
            bos=new BufferedOutputStream(new FileOutputStream(file));
            //参数1:图片格式；参数2:图片质量；参数3:输出流
            bitmap.compress(Bitmap.CompressFormat.JPEG,100,bos);
            bos.flush();
        }catch (IOException e){
            e.printStackTrace();
            // The partly written file is removed, and the finally block still closes the stream
            // before null reaches the caller.
            file.delete();
            return null;
        }finally{
            if(bos!=null){
                try{
                    bos.close();
                }catch (IOException e){
                    e.printStackTrace();
                }
            }
        }
        // Returned only when the write completed; null is returned after an IOException.
        return file;
    }
    /*
    图片按比例大小压缩方法
    * 质量上压缩的图片的大小仍然没有达到所要的要求则需要进行另一种压缩*/
    private static Bitmap compressScale(Bitmap image,int maxSizeKb){
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG,100,baos);

        // An encoding over 1 MB at quality 100 is redone at quality 80 before the bounds are read.
        if(baos.toByteArray().length/1024>1024){
            baos.reset();
            image.compress(Bitmap.CompressFormat.JPEG,80,baos);
        }
        ByteArrayInputStream inputStream=new ByteArrayInputStream(baos.toByteArray());
        BitmapFactory.Options options=new BitmapFactory.Options();
        //只读取图片的尺寸不读取图片
        options.inJustDecodeBounds=true;
        BitmapFactory.decodeStream(inputStream,null,options);
        //inJustDecodeBounds一定要从新设置为false否则无法加载图片
        options.inJustDecodeBounds=false;
        //计算缩放比
        int scale=1;
        //图片的宽度,高度
        int w=options.outWidth;
        int h=options.outHeight;
        //设置期望的宽和高,是为了加载低分辨率的图片,节省内存
        float hh=512f;
        float ww=512f;

        // Only the longer side counts: a 2048x1024 image gives scale 4 (2048/512), while a square
        // image keeps scale 1 because neither branch matches.
        if(w>h&&w>ww){
            scale=(int)(options.outWidth/ww);
        }else if(w<h&&h>hh){
            scale=(int)(options.outHeight/hh);
        }
        if(scale<=0){
            scale=1;
        }
        options.inSampleSize=scale;
        inputStream=new ByteArrayInputStream(baos.toByteArray());
        //根据缩放比例核心形成图片
        Bitmap shrinkBitmap=BitmapFactory.decodeStream(inputStream,null,options);
        //质量再次压缩
        return compressImage(shrinkBitmap,maxSizeKb);
    }

    /*
        缩放图片的方法
        某些分辨率过高的图片不适合压缩后再解压放大会更占内存
        * 比例大小压缩
    * */
    private static Bitmap getimage(String srcPath, int maxSizeKb){
        BitmapFactory.Options newOpts=new BitmapFactory.Options();
        //获取这个图片的宽和高
        newOpts.inJustDecodeBounds=true;
        Bitmap bitmap=BitmapFactory.decodeFile(srcPath,newOpts); //此时返回bm为空
        newOpts.inJustDecodeBounds=false;
        int w=newOpts.outWidth;
        int h=newOpts.outHeight;
        //分辨率过高的图片压缩到哪个宽高
        float hh=800f;
        float ww=480f;
        int apha=1;
        //如果长边大于设置值则按长边的比例压缩
        if(w>h&&w>ww){
            apha=(int)(newOpts.outWidth/ww);
        }else if(w<h&&h>hh){
            apha=(int)(newOpts.outHeight/hh);
        }
        if(apha<=0){
            apha=1;
        }
        newOpts.inSampleSize=apha;
        bitmap=BitmapFactory.decodeFile(srcPath,newOpts);
        //质量压缩方法
        return compressImage(bitmap,maxSizeKb);
    }
    /*
    * 质量压缩到规定大小
    * */
    private static Bitmap compressImage(Bitmap image,int maxSizeKb){
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        //质量压缩方法这里100表示不压缩把压缩后的数据存放到baos中
        image.compress(Bitmap.CompressFormat.JPEG,100,baos);
        // option is the quality for the next pass, and the first size check uses the quality-100
        // encoding; sizes are whole kilobytes, so 200 KB plus up to 1023 bytes passes a limit of
        // 200, and the loop also ends after quality 0 even if still too large.
        int option=90;
        // The loop runs while encoded kilobytes exceed maxSizeKb, re-encoding at 90, 80, 70
        // and so on down to 0.
        while(baos.toByteArray().length/1024>maxSizeKb&&option>=0){
            //重置baos即清空baos
            baos.reset();
            //这里压缩option%，把压缩后的数据存放到baos中
            image.compress(Bitmap.CompressFormat.JPEG,option,baos);
            //每次降低百分之十的压缩
            option-=10;
        }
         //把压缩后的数据baos存放到ByteArrayInputStream中
        ByteArrayInputStream inputStream=new ByteArrayInputStream(baos.toByteArray());
        //把ByteArrayInputStream数据生成图片
        Bitmap bitmap=BitmapFactory.decodeStream(inputStream,null,null);
        // A new bitmap decoded from the last encoding, carrying its quality loss; the input bitmap
        // is not changed.
        return bitmap;
    }

}
