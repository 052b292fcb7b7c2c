/*
 * Uploads one image file synchronously with OkHttp as a multipart form part named file with type
 * image/jpeg, adding the saved authCode header. The JSON reply is read for rtnMsg and path; every
 * failure, from network errors to an unparseable body, is logged and returns null.
 */
package com.calranor.baicaimerchant.util.image;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.common.Constants;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.LogUtil;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 图片上传（同步，须在子线程调用）
 */
public class ImageUpLoad {

    /**
     * 以 multipart 表单把 file 传到 SERVER_URL()+path，带 authCode 头。
     * 成功（rtnMsg 为 success）返回服务器保存的图片路径 path，失败返回 null。
     */
    public static String uploadBigFileMethod(Context context, String path, File file, String fileName) {
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("file", fileName, RequestBody.create(MediaType.parse("image/jpeg"), file))
                .build();
        Request request = new Request.Builder()
                .url(Constants.SERVER_URL() + path)
                .addHeader("authCode", new ShareUtils(context).getAutoCode())
                .post(body)
                .build();
        // execute() blocks the calling thread; try-with-resources closes the response and its body
        // on every path.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            String result = response.body().string();
            LogUtil.i("ImageUpLoad", result);
            JSONObject json = JSON.parseObject(result.trim());
            // The HTTP status is not checked; only rtnMsg in the body decides success.
            if ("success".equals(json.getString("rtnMsg"))) {
                return json.getString("path");
            }
        } catch (Exception e) {
            LogUtil.e("ImageUpLoad", e + "");
        }
        return null;
    }
}
