package com.calranor.baicaimerchant.util;

import com.alibaba.fastjson.JSON;

/**
 * fastjson 解析
 */
public class FastJsonUtil {

    /**
     * 把 json 解析为 clazz 的对象，解析失败返回 null
     */
    public static <T> T getObject(String json, Class<T> clazz) {
        try {
            return JSON.parseObject(json, clazz);
        } catch (Exception e) {
            LogUtil.e("FastJsonUtil", e + "");
            return null;
        }
    }
}
