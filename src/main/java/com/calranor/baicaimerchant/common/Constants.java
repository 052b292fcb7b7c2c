/*
 * Holds app-wide constants: account type codes, share platform codes, status strings, and codes
 * for orders, refunds, audits and shipping, plus server addresses chosen at call time. The three
 * address methods read the system property baicai.server.url on every call. When it is unset they
 * fall back according to IS_DEBUG, which is a mutable static, so setting the property or changing
 * IS_DEBUG at runtime affects later calls.
 */
package com.calranor.baicaimerchant.common;

import android.util.Log;

public class Constants {

    public static final String ACCOUNT_WX = "0";
    public static final String ACCOUNT_ALI = "1";
    public static final String ACCOUNT_BANK = "2";

    public static final String USER_AVATAT_PATH = "/user_avatar/";
    public static final String IMAGE_FILE_NAME = "img.jpg";

    public static final String STATUS_SUCCESS = "success";
    public static final String STATUS_ERROR = "error";
    public static final String WECHAT = "WX";// 微信
    public static final String QQ = "QQ";// qq
    public static final String SINA_WEIBO = "WB";// 新浪微博

    // 系统属性 baicai.server.url 把三个地址指向本机的替代服务器
    public static String SERVER_URL() {
        // Whenever the property is set, its single value is returned here and by the other two
        // address methods alike.
        return System.getProperty("baicai.server.url", IS_DEBUG ? "http://merchant.shop-test.example" : "http://www.merchant-server.example");
    }

    public static String wxSERVER_URL() {
        return System.getProperty("baicai.server.url", IS_DEBUG ? "http://wx-test.example/shop" : "http://wx.example/shop");
    }

    // 图片域名
    public static String SERVER_IMAGE_URL() {
        return System.getProperty("baicai.server.url", IS_DEBUG ? "http://shop-test.example" : "http://shop-test.example");
    }

    public final static String APP_ID = "YOUR_WECHAT_APP_ID";

    /**
     * Always returns Log.ERROR, whatever IS_DEBUG holds.
     */
    public static int LOG_LEVEL() {
        return Log.ERROR;
    }

    /**
     * Not final, so every address method reads its current value at call time.
     */
    public static boolean IS_DEBUG = false;

    public static final String CURRENCY_CHINT = "￥";
    public static final String CURRENCY_USA = "$";

    public static final int CHECKOUT_SUCCESS = 1;

    /**
     * 1024 * 500 = 512,000 bytes.
     */
    public static final int IO_BUFFER_SIZE = 1024 * 500;


    public static String CHARSET_NAME = "UTF-8";

    public static String API_VERCODE = "1";

    /**
     * 订单状态
     */
    public static final int NOT_COMPLETE = 0;// 待付款
    public static final int NO_RECEIVE = 1;// 待接单
    public static final int RECEIVE = 2;// 已接单
    public static final int DELETE = 3;// 已删除
    public static final int IN_PREPARATION = 4;// 备货中
    public static final int IN_DELIVERY = 5;// 待配送
    public static final int ORDER_SUCCERSS = 6;// 交易成功

    /**
     * The refund codes reuse the values 0 to 2 from the order status codes, so a number alone does
     * not tell which set it belongs to.
     */
    public static final int REFUND_ING = 0;// 退款申请中
    public static final int REFUND_AGREE = 1;// 同意
    public static final int REFUND_REFUSE = 2;// 拒绝

    /**
     * 退款、体现 充值，充值审核中  0
     * 退款、体现 充值 审核通过 1
     * 退款、体现 充值  审核失败 2
     */
    public static final String auditType_TK = "0";
    public static final String auditType_CZ = "1";
    public static final String auditType_TX = "2";
    public static final String auditType_KD = "3";
    public static final String auditType_FD = "4";
    /**
     * Audit types ("0" to "4") and audit statuses ("0" to "2") are Strings, unlike the int order
     * codes, so they are compared as strings.
     */
    public static final String auditStatus_ING = "0";
    public static final String auditStatus_SUCCESS = "1";
    public static final String auditStatus_FAIL = "2";

    /**
     * 配送方式：0自配送，1快递
     */
    public static final int SHIPPINGMETHOD0 = 0;
    public static final int SHIPPINGMETHOD1 = 1;

    public static final String ORDER_EDIT = "ORDER_EDIT";
    public static final String ORDER_FINISH = "ORDER_FINISH";

}
