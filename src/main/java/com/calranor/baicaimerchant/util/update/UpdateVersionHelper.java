/*
 * Runs the in-app update check for one activity. It posts the version code read at construction,
 * with the platform name, to the version endpoint, then shows UpVersionDialog when the parsed
 * BaicaiApkEntity asks for it. The dialog's download button starts ApkDownLoad with the returned
 * URL. checkVersion stays silent when no update is offered and shows the server's failure text.
 * checkVersionForOther uses needloginPost, confirms an up-to-date version and reports a fixed
 * failure message. The dialog is kept in a field so its own click callbacks can dismiss it.
 */
package com.calranor.baicaimerchant.util.update;

import android.app.Activity;

import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.entity.BaicaiApkEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.manager.AppManager;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.UpVersionDialog;

import java.text.DecimalFormat;

/**
 * 版本更新所需要的所有相关方法
 *
 */
public class UpdateVersionHelper {

    private final Activity activity;
    private int versionCode;
    private String appFileUrl;
    /**
     * 20 × 1024 = 20480 bytes.
     */
    public static final int MIN_APPSIZE = 1024 * 20;

    private UpVersionDialog myDialog;

    public UpdateVersionHelper(Activity activity) {
        this.activity = activity;
        // The code is read once here, so every later check sends the running build's code, or 0 if
        // the lookup failed.
        versionCode = PackageUtils.getVersionCode(activity);
    }


    public void checkVersion() {

        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", versionCode);
        jsonObject.put("platform", "android");
        HttpHelper.POSTJSON("/user/version_detail.json", jsonObject.toJSONString(), activity, activity.getClass().getSimpleName(), new HttpCallBack() {
            @Override
            public void onSuccess(String text, String data) {
                BaicaiApkEntity appInfo = FastJsonUtil.getObject(data,BaicaiApkEntity.class);
                // isUpdate 2 (optional) and 3 (forced) open the dialog; any other value, including
                // an up-to-date reply, does nothing.
                switch (appInfo.getIsUpdate()){
                    case 2://可选更新
                    case 3://强制更新
                        showUpdateDialog(appInfo);
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onFailure(String text) {
                ToastUtils.toastShort(activity, text);
            }
        });
    }


    public void checkVersionForOther(){
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("version", versionCode);
        jsonObject.put("platform", "android");
        HttpHelper.needloginPost("/user/version_detail.json", jsonObject.toJSONString(), activity, new HttpCallBack() {
            @Override
            public void onSuccess(String text, String data) {
                BaicaiApkEntity appInfo = FastJsonUtil.getObject(data,BaicaiApkEntity.class);
                // Code 1 is reported to the user as already current; codes 2 and 3 open the same
                // dialog as checkVersion.
                switch (appInfo.getIsUpdate()){
                    case 1://当前版本是最新版本
                        ToastUtils.toastShort(activity, "当前版本是最新版本");
                        break;
                    case 2://可选更新
                    case 3://强制更新
                        showUpdateDialog(appInfo);
                        break;
                    default:
                        break;

                }
            }

            @Override
            public void onFailure(String text) {
                ToastUtils.toastShort(activity, "检查更新失败");
            }
        });
    }

    //把文件的长度的格式化显示
    public static String FormetFileSize(long fileS) {
        String fileSizeString = "";
        // The pattern "#.00" always prints two decimals but drops a zero integer part: 1536 bytes
        // gives 1536 / 1024 = 1.5 and so "1.50K", while 0 bytes gives ".00B". The thresholds are
        // 1024, 1024² and 1024³.
        DecimalFormat df = new DecimalFormat("#.00");
        if (fileS < 1024) {
            fileSizeString = df.format((double) fileS) + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    public void showUpdateDialog(final BaicaiApkEntity appInfo) {
        myDialog = new UpVersionDialog(activity, appInfo, new UpVersionDialog.OnDialogClick() {
            @Override
            public void OnDownClick(BaicaiApkEntity appInfo) {
                ToastUtils.toastShort(activity, "开始下载");
                // A download of the server's URL starts on every click, whatever the update type.
                new ApkDownLoad(activity, appInfo.getDownloadUrl(), "百菜", "版本升级").execute();
                // These cases compare against PackageUtils constants by value. NO_UPDATE is 2, the
                // server's optional code, so only optional updates close the dialog once the
                // download starts. A forced update (3) keeps the dialog open.
                switch (appInfo.getIsUpdate()) {
                    case PackageUtils.NO_UPDATE:
                        myDialog.dismiss();
                        break;
                }
            }

            @Override
            public void onCancleClick(BaicaiApkEntity appInfo) {
                switch (appInfo.getIsUpdate()) {
                    case PackageUtils.NO_UPDATE:
                        myDialog.dismiss();
                        break;
                    // NET_NEED_UPDATE is 3, the forced-update code, so cancelling a forced update
                    // exits the whole app through AppManager before dismissing. Cancelling an
                    // optional one only dismisses the dialog.
                    case PackageUtils.NET_NEED_UPDATE:
                        AppManager.getInstance().AppExit(activity);
                        myDialog.dismiss();
                        break;
                }
            }
        });
        myDialog.show();
    }

}
