/*
 * Update prompt on the dialog_my_confirm layout. It compares the entity's isUpdate with
 * PackageUtils.NET_NEED_UPDATE to choose forced or optional wording, and passes both button clicks
 * to the OnDialogClick callback with the same entity. Neither button dismisses the dialog, so the
 * callback must close it, start the download or exit.
 */
package com.calranor.baicaimerchant.widget;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.entity.BaicaiApkEntity;
import com.calranor.baicaimerchant.util.update.PackageUtils;

/**
 * 新版本提示框。isUpdate 为 2（可选更新）时可以取消；为 3（强制更新）时不能用返回键关闭，取消即退出应用（由回调处理）。
 */
public class UpVersionDialog extends Dialog {

    public interface OnDialogClick {
        void OnDownClick(BaicaiApkEntity appInfo);

        void onCancleClick(BaicaiApkEntity appInfo);
    }

    public UpVersionDialog(Activity activity, final BaicaiApkEntity appInfo, final OnDialogClick onDialogClick) {
        super(activity, R.style.no_border_dialog);
        setContentView(R.layout.dialog_my_confirm);
        boolean force = appInfo.getIsUpdate() == PackageUtils.NET_NEED_UPDATE;
        // In forced mode neither the back key nor an outside tap can close the dialog, which
        // leaves the two buttons as the only ways out.
        setCancelable(!force);
        ((TextView) findViewById(R.id.dialog_title)).setText("发现新版本");
        TextView content = new TextView(activity);
        content.setTextSize(15);
        content.setTextColor(0xFF333333);
        content.setText(force ? "当前版本需要更新后才能继续使用，是否立即下载新版本？" : "有新版本可以下载，是否立即更新？");
        ((ViewGroup) findViewById(R.id.dialog_content)).addView(content);
        Button cancel = (Button) findViewById(R.id.dialog_cancel);
        // Only the wording differs between the modes; the callback receives the same call either
        // way.
        cancel.setText(force ? "退出" : "以后再说");
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.onCancleClick(appInfo);
            }
        });
        Button down = (Button) findViewById(R.id.dialog_ok);
        down.setText("立即下载");
        down.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onDialogClick.OnDownClick(appInfo);
            }
        });
    }
}
