/*
 * Turns stored image paths into full addresses by prefixing the image host.
 */
package com.calranor.baicaimerchant.util.image;

import android.text.TextUtils;

import com.calranor.baicaimerchant.common.Constants;

/**
 * 服务器保存的图片路径转为可加载的地址
 */
public class ImageURLUtil {

    /**
     * 相对路径加上图片域名 Constants.SERVER_IMAGE_URL()；已是 http 地址或为空时原样返回
     */
    public static String getRealURLPath(String path) {
        if (TextUtils.isEmpty(path) || path.startsWith("http")) {
            return path;
        }
        // Example: img/a.jpg and /img/a.jpg both become SERVER_IMAGE_URL() followed by /img/a.jpg.
        return Constants.SERVER_IMAGE_URL() + (path.startsWith("/") ? path : "/" + path);
    }

    /**
     * 百菜用户端的图片（顾客、访客头像），与商家图片同一图片域名
     */
    public static String getRealURLPathFor100Cai(String path) {
        return getRealURLPath(path);
    }
}
