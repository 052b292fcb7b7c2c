/*
 * Persists the merchant app's session and settings in one private SharedPreferences file. It
 * offers static helpers that open the file on every call, and an instance that opens the file once
 * and reuses a single editor. setUserLoginData copies the logged-in user's fields under the key
 * constants, setExitLoginInfoDatas blanks most of them on logout, and the instance getters read
 * them back with "" as the default. Every write ends in commit(), so the data is on disk before
 * the call returns.
 */
package com.calranor.baicaimerchant.share;

import android.content.Context;
import android.content.SharedPreferences;

import com.calranor.baicaimerchant.entity.LoginInfoEntity;

/**
 * 保存一些全局信息属性
 */
public class ShareUtils {

    /**
     * Name of the preference file; every method here opens this same file, so static and instance
     * calls see the same keys.
     */
    private static final String FILE_NAME = "baicaiMerchant_data";


    public static final String USER_TYPE = "user_type";

    public static final String USER_ID = "user_id";

    public static final String USER_REALNAME = "user_realname";

    public static final String AUTO_CODE = "auto_code";

    public static final String USER_PHONE = "user_phone";

    /**
     * The literal string is what gets stored, so changing a key value would leave data saved under
     * the old key unreadable.
     */
    public static final String USER_LOGIN_NAME = "ueer_login_name";

    public static final String USER_EMAIL = "USER_email";

    public static final String STORE_NAME = "store_name";

    public static final String STORE_MARGIN = "store_margin";
    public static final String STORE_AVATAR = "store_avatar";
    public static final String STORE_DOC = "store_doc";
    /**商家状态*/
    public static final String USER_STATUS = "user_status";


    public static final String PRINT_TIME = "print_time_string";

    public static final String MERCHANT_ID = "merchant_id";

    public static final String PUB_DISHES_FLAG = "publish_dishes_flag";
    public static final String DISHES_TYPE = "dishes_type";
    /**是否初始化过数据*/
    public static final String IS_INIT_DISHED = "is_init_dished";
    /**是否初始化过发票*/
    public static final String HAS_INVOTE_INIT = "has_invote_init";


    /**
     * Opened once in the constructor; the instance getters read from it, and every setter shares
     * the one editor below and commits right after its put.
     */
    private SharedPreferences sp = null;
    private SharedPreferences.Editor editor = null;

    public ShareUtils(Context context) {
        sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        editor = sp.edit();
    }


    /**
     * Chooses the typed put by the value's simple class name, so only String, Integer, Boolean,
     * Float and Long are stored; any other type writes nothing but still commits. A null value
     * throws NullPointerException at getClass().
     */
    public static void setParam(Context context, String key, Object object){
        String type = object.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();

        if ("String".equals(type)){
            editor.putString(key, (String) object);
        }
        else if ("Integer".equals(type)){
            editor.putInt(key, (Integer) object);
        }
        else if ("Boolean".equals(type)){
            editor.putBoolean(key, (Boolean) object);
        }
        else if ("Float".equals(type)){
            editor.putFloat(key, (Float) object);
        }
        else if ("Long".equals(type)){
            editor.putLong(key, (Long) object);
        }
        editor.commit();
    }


    /**
     * The default's runtime type decides which typed getter runs, so it must match the type the
     * key was saved with, or SharedPreferences throws ClassCastException. A default of any other
     * type returns null; e.g. getParam(ctx, PUB_DISHES_FLAG, 0) yields an Integer, which is -1
     * after logout.
     */
    public static Object getParam(Context context, String key, Object defaultObject){
        String type = defaultObject.getClass().getSimpleName();
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        if ("String".equals(type)){
            return sp.getString(key, (String)defaultObject);
        }
        else if ("Integer".equals(type)){
            return sp.getInt(key, (Integer) defaultObject);
        }
        else if ("Boolean".equals(type)){
            return sp.getBoolean(key, (Boolean) defaultObject);
        }
        else if ("Float".equals(type)){
            return sp.getFloat(key, (Float) defaultObject);
        }
        else if ("Long".equals(type)){
            return sp.getLong(key, (Long) defaultObject);
        }

        return null;
    }


    /**
     * Copies the user bean's fields in one commit; USER_REALNAME, MERCHANT_ID and channelId are
     * not written here. A login info whose user bean is null throws NullPointerException at the
     * first put.
     */
    public static void setUserLoginData(Context context,LoginInfoEntity loginInfoEntity){
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        LoginInfoEntity.UserBean userBean = loginInfoEntity.getUser();
        editor.putString(USER_LOGIN_NAME,userBean.getLoginName());
        editor.putString(AUTO_CODE,userBean.getAuthCode());
        editor.putString(USER_ID,userBean.getUserId());
        editor.putString(USER_TYPE,userBean.getUserType());
        editor.putString(USER_PHONE,userBean.getTelephone());
        editor.putString(USER_EMAIL,userBean.getEmail());
        editor.putString(USER_STATUS,userBean.getStatus());
        editor.putString(STORE_NAME,userBean.getName());
        editor.putString(STORE_MARGIN,userBean.getMargin());
        editor.putString(STORE_DOC,userBean.getRemark());
        editor.putString(STORE_AVATAR,userBean.getPicPath());
        
        editor.commit();
    }

    /**初始化退出登录数据*/
    public void setExitLoginInfoDatas(Context context){
        // Writes empty strings instead of removing keys, so the getters return "" either way.
        // USER_LOGIN_NAME, USER_REALNAME, MERCHANT_ID, channelId and isFirstIn keep their values.
        SharedPreferences sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putString(AUTO_CODE,"");
        editor.putString(USER_ID,"");
        editor.putString(USER_TYPE,"");
        editor.putString(USER_PHONE,"");
        editor.putString(USER_EMAIL,"");
        editor.putString(USER_STATUS,"");
        editor.putString(STORE_NAME,"");
        editor.putString(STORE_MARGIN,"");
        editor.putString(STORE_DOC,"");
        editor.putString(STORE_AVATAR,"");
        // The dish flags are stored as ints, so later reads must pass an Integer default to
        // getParam; -1 and 0 are the reset values.
        editor.putInt(PUB_DISHES_FLAG,-1);
        editor.putInt(IS_INIT_DISHED,0);
        editor.putInt(HAS_INVOTE_INIT,0);
        editor.commit();
    }



    /**
     * Each instance getter returns "" when its key was never written.
     */
    public String getStroeName() {
        return sp.getString(STORE_NAME, "");
    }

    public void setStoreName(String StoreName) {
        this.editor.putString(STORE_NAME, StoreName);
        editor.commit();
    }


    public String getStroeMargin() {
        return sp.getString(STORE_MARGIN, "");
    }

    public void setStoreMargin(String StoreMargin) {
        this.editor.putString(STORE_MARGIN, StoreMargin);
        editor.commit();
    }

    public String getStroeAvatar() {
        return sp.getString(STORE_AVATAR, "");
    }

    public void setStoreAvatar(String StoreAvatar) {
        this.editor.putString(STORE_AVATAR, StoreAvatar);
        editor.commit();
    }

    public String getStroeDoc() {
        return sp.getString(STORE_DOC, "");
    }

    public void setStoreDoc(String StoreDoc) {
        this.editor.putString(STORE_DOC, StoreDoc);
        editor.commit();
    }

    public String getUserLoginName() {
        return sp.getString(USER_LOGIN_NAME, "");
    }

    public void setUserLoginName(String loginName) {
        this.editor.putString(USER_LOGIN_NAME, loginName);
        editor.commit();
    }


    public String getUserId() {
        return sp.getString(USER_ID, "");
    }

    public String getAutoCode(){
        return sp.getString(AUTO_CODE, "");
    }


    public String getPhone() {
        return sp.getString(USER_PHONE, "");
    }

    public void setPhone(String phone) {
        this.editor.putString(USER_PHONE, phone);
        editor.commit();
    }

    /**
     * Uses an inline key instead of a constant, so any other reader must spell "channelId"
     * exactly.
     */
    public String getChannelId() {
        return sp.getString("channelId", "");
    }

    public void setChannelId(String channelId) {
        this.editor.putString("channelId", channelId);
        editor.commit();
    }

    public String getMerchantId() {
        // Falls back to USER_ID, the merchant's id in every request, while setMerchantId has
        // stored nothing.
        return sp.getString(MERCHANT_ID, sp.getString(USER_ID, ""));
    }

    public void setMerchantId(String merchantId) {
        this.editor.putString(MERCHANT_ID, merchantId);
        editor.commit();
    }

    /**
     * Empties the whole file, not just the session keys. Afterwards isFirstIn() returns true
     * again, and getParam returns whatever default it is given for the dish flags.
     */
    public void clear() {
        editor.clear().commit();
    }


    public String getUserRealname() {
        return sp.getString(USER_REALNAME, "");
    }

    public void setUserRealname(String userRealname) {
        this.editor.putString(USER_REALNAME, userRealname);
        editor.commit();
    }


    /** 判断是否是第一次打开 */
    public boolean isFirstIn() {
        // Defaults to true, so a fresh install reports a first launch until setIsFirstIn(false) is
        // called.
        return sp.getBoolean("isFirstIn", true);
    }
    public void setIsFirstIn(boolean isfirst) {
        this.editor.putBoolean("isFirstIn", isfirst);
        editor.commit();
    }
}
