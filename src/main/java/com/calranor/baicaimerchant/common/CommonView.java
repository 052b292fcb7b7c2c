/*
 * Builds the app's bottom dialogs: a chooser for the photo source and two list pickers, one for
 * types and one for units. getPhotoDialog first refreshes the static imageFile through
 * getPhotoFile. Its gallery and camera buttons each dismiss the dialog and start an activity for
 * result, with IMAGE_REQUEST_CODE or CAMERA_REQUEST_CODE, so the calling activity's
 * onActivityResult handles what comes back. The two pickers share one layout and one sizing helper
 * and differ only in their adapter. Item selection and confirmation are left to listeners the
 * caller passes in.
 */
package com.calranor.baicaimerchant.common;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.adapter.TypeSelectAdapter;
import com.calranor.baicaimerchant.adapter.UnitAdapter;
import com.calranor.baicaimerchant.entity.TypeEntity;
import com.calranor.baicaimerchant.entity.UnitEntity;
import com.calranor.baicaimerchant.util.DpUtils;
import com.calranor.baicaimerchant.util.SDCardHelperUtil;
import com.calranor.baicaimerchant.widget.MyListView;

import java.io.File;
import java.util.List;

/**
 * <展示通用交互或UI>
 */

public class CommonView {
    /**
     * Fixed folder for the captured photo; with IMAGE_FILE_NAME it gives one file path that every
     * capture reuses.
     */
    private static String TOUXIANG_PATH = "/mnt/sdcard/myphoto/";
    public static final int IMAGE_REQUEST_CODE = 50;
    public static final int CAMERA_REQUEST_CODE = 51;
    public static final int RESULT_REQUEST_CODE = 52;
    public static final String IMAGE_FILE_NAME = "img.jpg";
    /**
     * Shared between getPhotoFile and the camera button's listener; each getPhotoDialog call sets
     * it before that listener can read it.
     */
    private static File imageFile;

    public static Dialog getPhotoDialog(final Activity context) {
        imageFile = getPhotoFile(context);
        View view = context.getLayoutInflater().inflate(R.layout.dialog_photo_choose, null);
        final Dialog dialog = new Dialog(context, R.style.no_border_dialog);
        dialog.setContentView(view, new ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));

        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.main_menu_animstyle);
        //通过底部弹出显示
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        wl.y = context.getWindowManager().getDefaultDisplay().getHeight();
        // 以下这两句是为了保证按钮可以水平满屏
        wl.width = WindowManager.LayoutParams.MATCH_PARENT;
        wl.height = WindowManager.LayoutParams.WRAP_CONTENT;

        dialog.onWindowAttributesChanged(wl);
        dialog.setCanceledOnTouchOutside(true);

        Button btnTuku = (Button) view.findViewById(R.id.btn_tuku);
        Button btnXiangji = (Button) view.findViewById(R.id.btn_xiangji);
        Button btnPhotoCancle = (Button) view.findViewById(R.id.btn_photo_cancle);

        btnTuku.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the picker starts, so it is not left over the
                // activity when the result comes back.
                dialog.dismiss();
                // 激活系统图库，选择一张图片
                Intent intentFromGallery = new Intent(Intent.ACTION_PICK, null);
                // 设置文件类型
                intentFromGallery.setDataAndType(
                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                context.startActivityForResult(intentFromGallery, IMAGE_REQUEST_CODE);
            }
        });

        btnXiangji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intentFromCapture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                intentFromCapture.addCategory(Intent.CATEGORY_DEFAULT);
                // When hasSdcard is false, no EXTRA_OUTPUT is set, so the camera app is not told
                // to write to imageFile. Under the platform's capture contract it then returns
                // only a small thumbnail in the result intent's "data" extra.
                if (SDCardHelperUtil.hasSdcard()) {
                    intentFromCapture.putExtra(
                            MediaStore.EXTRA_OUTPUT,
                            Uri.fromFile(imageFile));
                }
                // CAMERA_REQUEST_CODE lets onActivityResult tell a capture apart from a gallery
                // pick.
                context.startActivityForResult(intentFromCapture, CAMERA_REQUEST_CODE);
            }
        });

        btnPhotoCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        return dialog;
    }

    /**
     * 选择类型对话框
     * @param context
     * @param mDatas
     * @param onItemClickListener
     * @param okClickListener
     * @param cancelOnclickListener
     * @return
     */
    public static Dialog getTypesDialog(Context context, List<TypeEntity.MerchantMenuVOsBean> mDatas,
                                        AdapterView.OnItemClickListener onItemClickListener,
                                        View.OnClickListener okClickListener,
                                        View.OnClickListener cancelOnclickListener) {
        // Both pickers inflate this same layout and look up the list by R.id.lv_types, so a change
        // to that layout affects both.
        View dialogView = View.inflate(context, R.layout.dialog_salary_settle, null);
        final Dialog dialog = new Dialog(context, R.style.no_border_dialog);
        dialog.setContentView(dialogView);
        // The cast needs context to be an Activity; any other Context throws ClassCastException
        // here.
        setDialogSize((Activity) context, dialog);

        Button btnOk = (Button) dialogView.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        MyListView lvTypes = (MyListView) dialogView.findViewById(R.id.lv_types);
        TypeSelectAdapter typeAdapter = new TypeSelectAdapter(mDatas);
        lvTypes.setAdapter(typeAdapter);
        lvTypes.setOnItemClickListener(onItemClickListener);

        // The OK listener belongs to the caller alone; pressing OK does not dismiss the dialog by
        // itself.
        btnOk.setOnClickListener(okClickListener);

        // With a null cancel listener, Cancel only dismisses the dialog; a listener from the
        // caller replaces that and has to dismiss the dialog itself if it should close.
        if (cancelOnclickListener == null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            btnCancel.setOnClickListener(cancelOnclickListener);
        }
        return dialog;
    }

    /**
     * 选择单位对话框
     * @param context
     * @param mDatas
     * @param onItemClickListener
     * @param okClickListener
     * @param cancelOnclickListener
     * @return
     */
    public static Dialog getUnitsDialog(Context context, List<UnitEntity.FoodUnitListBean> mDatas,
                                        AdapterView.OnItemClickListener onItemClickListener,
                                        View.OnClickListener okClickListener,
                                        View.OnClickListener cancelOnclickListener) {
        // Same steps as getTypesDialog, with a UnitAdapter over the unit list in place of
        // TypeSelectAdapter.
        View dialogView = View.inflate(context, R.layout.dialog_salary_settle, null);
        final Dialog dialog = new Dialog(context, R.style.no_border_dialog);
        dialog.setContentView(dialogView);
        setDialogSize((Activity) context, dialog);

        Button btnOk = (Button) dialogView.findViewById(R.id.btn_ok);
        Button btnCancel = (Button) dialogView.findViewById(R.id.btn_cancel);

        MyListView lvTypes = (MyListView) dialogView.findViewById(R.id.lv_types);
        UnitAdapter unitAdapter = new UnitAdapter(mDatas);
        lvTypes.setAdapter(unitAdapter);
        lvTypes.setOnItemClickListener(onItemClickListener);

        btnOk.setOnClickListener(okClickListener);

        if (cancelOnclickListener == null) {
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
        } else {
            btnCancel.setOnClickListener(cancelOnclickListener);
        }
        return dialog;
    }


    private static void setDialogSize(Activity context, Dialog dg) {
        // 对话框贴底显示，宽度铺满屏幕，高度300dp
        Window dialogWindow = dg.getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // Clearing FLAG_DIM_BEHIND leaves the activity behind the picker undimmed.
        dialogWindow.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);

        dialogWindow.setGravity(Gravity.BOTTOM);

        lp.width = DpUtils.getDisplayWidthPixels(context);
        lp.height = DpUtils.dip2px(context, 300.0f);
        // The changed width, height and gravity are applied to the window through this call.
        dialogWindow.setAttributes(lp);
    }

    /**
     * Returns the same path on every call. The result of mkdirs is ignored, and a createNewFile
     * exception is only printed, so the returned File may not exist on disk.
     */
    public static File getPhotoFile(Context context) {
        File folder = new File(TOUXIANG_PATH);
        folder.mkdirs();
        imageFile = new File(TOUXIANG_PATH + IMAGE_FILE_NAME);
        // An existing file is kept as it is, so a new capture written through EXTRA_OUTPUT
        // replaces the previous photo at this path.
        if (!imageFile.exists()) {
            try {
                imageFile.createNewFile();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return imageFile;
    }
}
