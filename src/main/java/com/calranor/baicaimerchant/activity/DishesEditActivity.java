/*
 * Lets a merchant create a dish or edit an existing one, choosing its photo, name, category,
 * price, package unit, amount and description, then submits the form to the server. Started with a
 * dish bean, it prefills the form, locks the name and posts to the update endpoint; started
 * without one, it posts to the save endpoint. Units are fetched once at start-up and gate the unit
 * dialog. Categories are fetched on each tap and cached in shared preferences, and that cache also
 * supplies the name of an existing dish's category. A photo goes through pick or capture, crop, a
 * JPEG write to photoFile and a background upload, and the returned URL must arrive before the
 * form can be submitted.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ToggleButton;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.CommonListener;
import com.calranor.baicaimerchant.common.CommonView;
import com.calranor.baicaimerchant.entity.DishesEntity;
import com.calranor.baicaimerchant.entity.TypeEntity;
import com.calranor.baicaimerchant.entity.UnitEntity;
import com.calranor.baicaimerchant.eventbus.DishesEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.DataFormat;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.SDCardHelperUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.BitmapUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.util.image.ImageUpLoad;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Description :菜品编辑界面
 */
public class DishesEditActivity extends BaseBossActivity implements View.OnClickListener {
    /**
     * Shared by the camera step, which is read back from it, and the crop step, which overwrites
     * it with the JPEG that uploadTaoxiang then sends.
     */
    private File photoFile;
    private Dialog photoDialog;
    private Dialog typesDialog;
    private Dialog unitsDialog;
    /**
     * Filled from the existing dish's picPath or from the handler after an upload succeeds;
     * checkInfo refuses to submit while it is empty.
     */
    private String product_iamge;//图片上传后返回的地址
    private String dishesType = "";
    /**
     * Null means create mode and non-null means edit mode; upLoadData and its success callback
     * branch on this.
     */
    private DishesEntity.RowsBean dishesBean;
    /**
     * Both lists are refilled in place with clear and addAll rather than replaced, so the objects
     * handed to the dialogs in initVariables stay the ones their click listeners index by
     * position.
     */
    private List<UnitEntity.FoodUnitListBean> unitLists;
    private List<TypeEntity.MerchantMenuVOsBean> typeLists;
    private String currentTypeId = "";//当前分类的id
    /**
     * Holds the edited dish's original package unit name; upLoadData compares the current label
     * against it to decide whether to reuse the dish's stored id.
     */
    private String currentPackageName = "";//当前的单位（斤，份，盒等）
    /**
     * Holds the edited dish's original amount unit name, compared the same way for unitId.
     */
    private String currentunitName = "";//当前的单位（斤，份，盒等）
    /**
     * True only after the unit request returned a non-empty list; onClick shows the unit dialog
     * only while it is set.
     */
    boolean unitFlag = false;

    /**
     * Filled by the generated binder; the fields stay package-private so it can assign them.
     */
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;
    @Bind(R.id.clv_avater)
    ImageView clvAvater;
    @Bind(R.id.et_dishes_name)
    EditText etDishesName;
    @Bind(R.id.tv_dishes_count)
    TextView tvDishesCount;
    @Bind(R.id.tv_dishes_total_count)
    TextView tvDishesTotalCount;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.ll_type)
    LinearLayout llType;
    @Bind(R.id.et_price)
    EditText etPrice;
    @Bind(R.id.ll_price)
    LinearLayout llPrice;
    @Bind(R.id.tv_unit1)
    TextView tvUnit1;
    @Bind(R.id.ll_unit1)
    LinearLayout llUnit1;
    @Bind(R.id.et_amount_unit)
    EditText etAmountUnit;
    @Bind(R.id.tv_unit2)
    TextView tvUnit2;
    @Bind(R.id.ll_unit2)
    LinearLayout llUnit2;
    @Bind(R.id.ll_unit)
    LinearLayout llUnit;
    @Bind(R.id.tb_open_houtai)
    ToggleButton tbOpenHoutai;
    @Bind(R.id.et_brief)
    EditText etBrief;
    @Bind(R.id.tv_brief_count)
    TextView tvBriefCount;
    @Bind(R.id.tv_brief_total_count)
    TextView tvBriefTotalCount;
    @Bind(R.id.ll_logo)
    LinearLayout llLogo;
    @Bind(R.id.rl_open_houtai)
    RelativeLayout rlOpenHoutai;

    /**
     * Built with the no-argument constructor on the thread creating the activity, so it runs on
     * that thread's looper. It receives uploadTaoxiang's result from the worker thread: what 1
     * carries the image URL in obj, and any other code, including the 2 sent on failure, only
     * shows the failure toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                product_iamge = (String) msg.obj;
                ToastUtils.toastShort(DishesEditActivity.this, "上传成功");
            } else {
                ToastUtils.toastShort(DishesEditActivity.this, "上传失败");
            }
        }
    };

    /**
     * Opens the screen in edit mode; the bean travels as a Serializable extra and is read back
     * under the same key in initVariables.
     */
    public static void actionStart(Context context, DishesEntity.RowsBean dishesBean) {
        Intent intent = new Intent(context, DishesEditActivity.class);
        intent.putExtra("dishesBean", dishesBean);
        context.startActivity(intent);
    }

    /**
     * Opens the screen in create mode; with no extra, dishesBean stays null.
     */
    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DishesEditActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initVariables() {
        // Layout and binding come first because the listeners and dialogs below touch the bound
        // views.
        setContentView(R.layout.activity_dishes_edit);
        ButterKnife.bind(this);
        //隐藏软键盘
        CommonTools.hideSoftDefault(context);
        unitLists = new ArrayList<>();
        dishesBean = (DishesEntity.RowsBean) getIntent().getSerializableExtra("dishesBean");
        typeLists = new ArrayList<>();
        // Choosing a category stores its id for the request and shows its name, which checkInfo
        // then requires to be non-empty.
        typesDialog = CommonView.getTypesDialog(context, typeLists, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                currentTypeId = typeLists.get(position).getId();
                tvType.setText(typeLists.get(position).getName());
                typesDialog.dismiss();
            }
        }, null, null);
        unitsDialog = CommonView.getUnitsDialog(context, unitLists, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                tvUnit1.setText(unitLists.get(position).getUnitName());
                // Choosing 斤 fixes the amount at 1 and locks the field; any other unit unlocks it
                // and puts the cursor at the end.
                if ("斤".equals(tvUnit1.getText().toString())) {
                    etAmountUnit.setEnabled(false);
                    etAmountUnit.setText("1");
                } else {
                    etAmountUnit.setEnabled(true);
                    etAmountUnit.setSelection(etAmountUnit.length());
                }
                unitsDialog.dismiss();
            }
        }, null, null);
        photoDialog = CommonView.getPhotoDialog(context);
        photoFile = CommonView.getPhotoFile(context);
    }

    @Override
    public void initViews() {
        // The amount field starts disabled and is unlocked only by choosing a unit other than 斤 or
        // by tapping the second unit row.
        tvHeaderTitle.setText("发布菜品");
        settingBtn.setText("确定");
        settingBtn.setOnClickListener(this);
        btnHeaderBack.setOnClickListener(this);
        llUnit1.setOnClickListener(this);
        llUnit2.setOnClickListener(this);
        llType.setOnClickListener(this);
        llLogo.setOnClickListener(this);
        etAmountUnit.setEnabled(false);
        // Prefill runs before the text watchers below are attached, so initHasData writes the
        // counters itself.
        if (dishesBean != null) {
            initHasData();
        }
        //菜品名称限制输入
        etDishesName.addTextChangedListener(CommonListener.limitTextWatcher(etDishesName, Integer.parseInt(tvDishesTotalCount.getText().toString()), new CommonListener.TextWatcherCallBack() {
            @Override
            public void currentLength(int length) {
                tvDishesCount.setText(length + "/");
            }
        }));
        //菜品介绍限制输入
        etBrief.addTextChangedListener(CommonListener.limitTextWatcher(etBrief, Integer.parseInt(tvBriefTotalCount.getText().toString()), new CommonListener.TextWatcherCallBack() {
            @Override
            public void currentLength(int length) {
                tvBriefCount.setText(length + "/");
            }
        }));

    }

    /**
     * 已有菜品信息的初始化
     */
    private void initHasData() {
        // Everything runs inside one try, so an exception stops the prefill at that step and
        // leaves the later fields as they were laid out.
        try {
            //开启后台的开关状态
            tbOpenHoutai.setChecked(dishesBean.getBaicaiManage() == 1);

            // The toggle row is shown only here, so new dishes never display it and upLoadData
            // always sends "1" for them.
            rlOpenHoutai.setVisibility(View.VISIBLE);
            currentTypeId = dishesBean.getMenuId();
            product_iamge = dishesBean.getPicPath();
            Glide.with(context).load(ImageURLUtil.getRealURLPath(dishesBean.getPicPath())).placeholder(R.drawable.index_list_default).error(R.drawable.index_list_default).into(clvAvater);
            etDishesName.setText(dishesBean.getName());
            tvDishesCount.setText(etDishesName.length() + "/");
            // Resolves the category name from the list cached by loadTypeData; with nothing
            // cached, getTypeName returns null.
            tvType.setText(getTypeName(dishesBean.getMenuId()));
            etPrice.setText(dishesBean.getPrice());
            tvUnit1.setText(dishesBean.getPackageName());
            // Mirrors the unit dialog's rule: for 斤 the amount is 1, the second unit is also 斤 and
            // the field is locked; otherwise the stored amount and unit are shown and editable.
            if ("斤".equals(dishesBean.getPackageName())) {
                etAmountUnit.setText("1");
                tvUnit2.setText("斤");
                etAmountUnit.setEnabled(false);
            } else {
                etAmountUnit.setEnabled(true);
                etAmountUnit.setText(dishesBean.getUnitAmount());
                tvUnit2.setText(dishesBean.getUnitName());
            }
            etBrief.setText(dishesBean.getFoodDesc());
            tvBriefCount.setText(etBrief.length() + "/");
            // Saved so upLoadData can tell whether the user changed either unit label.
            currentunitName = dishesBean.getUnitName();
            currentPackageName = dishesBean.getPackageName();
            // In edit mode the name is shown but cannot be changed.
            etDishesName.setEnabled(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void initData() {
        //获得单位最新数据
        loadUnitData();
    }

    /**
     * 加载菜品单位
     */
    private void loadUnitData() {
        // Sends an empty JSON object as the body. On success the list is always cleared first, so
        // a failed parse or an empty reply leaves no stale units.
        HttpHelper.POSTJSON("/app/foodUnitList.htm", new JSONObject().toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                unitLists.clear();
                UnitEntity unitEntity = FastJsonUtil.getObject(data, UnitEntity.class);
                List<UnitEntity.FoodUnitListBean> tempTypeList = unitEntity.getFoodUnitList();
                if (tempTypeList != null && tempTypeList.size() > 0) {
                    unitFlag = true;
                    unitLists.addAll(tempTypeList);
                } else {
                    unitFlag = false;
                }
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                unitFlag = false;
            }
        });
    }


    /**
     * 开始上传
     */
    private void upLoadData() {
        // packageAmount is always sent as "0", whatever the form holds.
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("price", etPrice.getText().toString().trim());
        jsonObject.put("packageAmount", "0");
        //"斤"无需关联单位
        if ("斤".equals(tvUnit1.getText().toString().trim())) {
            // Because 斤 is a unit with no linked package unit, an empty id is sent for it.
            jsonObject.put("packageUnitId", "");
        } else {
            // While the label still equals the dish's original package name, the dish's own
            // packageUnitId is reused; otherwise getUnitId looks the label up in unitLists. For
            // example, changing the label to a unit absent from the list sends an empty id.
            jsonObject.put("packageUnitId", currentPackageName.equals(tvUnit1.getText().toString().trim()) ? dishesBean.getPackageUnitId() : getUnitId(tvUnit1.getText().toString().trim()));
        }
        jsonObject.put("unitAmount", etAmountUnit.getText().toString().trim());
        // Same rule for the amount unit: an unchanged label keeps the dish's unitId, and a changed
        // one is looked up by name.
        jsonObject.put("unitId", currentunitName.equals(tvUnit2.getText().toString().trim()) ? dishesBean.getUnitId() : getUnitId(tvUnit2.getText().toString().trim()));
        jsonObject.put("foodDesc", etBrief.getText().toString().trim());
        jsonObject.put("name", etDishesName.getText().toString().trim());
        jsonObject.put("menuId", currentTypeId);
        jsonObject.put("picPath", product_iamge);

        // The save endpoint is the default; edit mode swaps in the update endpoint and adds the
        // dish's two ids so the server can find the record.
        String url = "/app/saveFoodExtend.htm";
        if (dishesBean != null) {
            jsonObject.put("baicaiManage", tbOpenHoutai.isChecked()?"1":"0");
            jsonObject.put("foodId", dishesBean.getFoodId());
            jsonObject.put("foodExtendId", dishesBean.getFoodExtendId());
            url = "/app/updateFoodExtend.htm";
        } else {
            jsonObject.put("baicaiManage", "1");
        }
        HttpHelper.POSTJSON(url, jsonObject.toString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                // The posted DishesEvent carries the category id and whether a dish was added or
                // updated, so subscribers can refresh that category before this screen closes.
                ToastUtils.toastShort(context, "发布成功");
                DishesEvent dishesEvent=new DishesEvent();
                if(dishesBean==null){
                    dishesEvent.setMenuId(currentTypeId);
                    dishesEvent.setMode(DishesEvent.ADD);
                }else {
                    dishesEvent.setMenuId(currentTypeId);
                    dishesEvent.setMode(DishesEvent.UPDATE);
                }
                EventBus.getDefault().post(dishesEvent);
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.settingBtn:
                // Submission happens only when checkInfo passes; a failed check has already shown
                // its message.
                if (checkInfo()) {
                    upLoadData();
                }
                break;
            case R.id.btn_header_back://头部返回箭头
                finish();
                break;
            case R.id.ll_logo://菜品头像
                photoDialog.show();
                break;
            case R.id.ll_type://菜品类目
                // Categories are refetched on every tap, and the dialog opens from the callback
                // only when some arrive.
                loadTypeData();
                break;
            case R.id.ll_unit1://菜品单位选择
                if (unitFlag) {
                    unitsDialog.show();
                } else {
                    ToastUtils.toastShort(context, "没有可供选择的单位");
                }
                break;
            case R.id.ll_unit2://菜品数量输入
                // For 斤 the amount stays locked at 1; otherwise the row focuses the amount field
                // with the cursor at the end.
                if (!"斤".equals(tvUnit1.getText().toString())) {
                    etAmountUnit.setEnabled(true);
                    etAmountUnit.setSelection(etAmountUnit.length());
                    etAmountUnit.requestFocus();
                }
                break;
        }
    }

    /**
     * 完整性判断
     */
    private boolean checkInfo() {
        // Checks run in a fixed order and only the first failure is reported, so an empty photo
        // URL is reported even when every other field is also empty. The amount check is skipped
        // for 斤; otherwise the amount must parse to more than 0, so "0" fails.
        boolean isOK = false;
        if (TextUtils.isEmpty(product_iamge)) {
            ToastUtils.toastShort(context, "您还没有上传菜品图片");
        } else if (TextUtils.isEmpty(etDishesName.getText().toString())) {
            ToastUtils.toastShort(context, "您还没有输入菜品标题");
        } else if (TextUtils.isEmpty(tvType.getText().toString())) {
            ToastUtils.toastShort(context, "您还没有选择菜品类目");
        } else if (TextUtils.isEmpty(etPrice.getText().toString())) {
            ToastUtils.toastShort(context, "您还没有输入菜品价格");
        } else if (!"斤".equals(tvUnit1.getText().toString()) && (TextUtils.isEmpty(etAmountUnit.getText().toString()) || DataFormat.convertToDouble(etAmountUnit.getText().toString(), 0) <= 0)) {
            ToastUtils.toastShort(context, "您还没有输入菜品数量");
        } else if (TextUtils.isEmpty(etBrief.getText().toString())) {
            ToastUtils.toastShort(context, "您还没有输入菜品介绍");
        } else {
            isOK = true;
        }
        return isOK;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results that are not cancelled and whose request code is at least
        // CommonView.IMAGE_REQUEST_CODE reach the switch. Gallery and camera results both lead to
        // the crop step, whose result is saved and uploaded.
        if (resultCode != RESULT_CANCELED && requestCode >= CommonView.IMAGE_REQUEST_CODE) {
            switch (requestCode) {
                case CommonView.IMAGE_REQUEST_CODE://相册
                    BitmapUtil.startPhotoZoom(this, data.getData());
                    break;
                case CommonView.CAMERA_REQUEST_CODE://拍照
                    if (SDCardHelperUtil.hasSdcard()) {
                        // The camera result is read back through photoFile, which needs external
                        // storage.
                        BitmapUtil.startPhotoZoom(this, Uri.fromFile(photoFile));
                    } else {
                        Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
                    }
                    break;
                case CommonView.RESULT_REQUEST_CODE://裁剪
                    Bundle extras = data.getExtras();
                    if (extras != null) {
                        // The crop step returns the bitmap in the "data" extra; it is shown at
                        // once, then written over photoFile as a quality-100 JPEG.
                        Bitmap photo = extras.getParcelable("data");
                        clvAvater.setImageBitmap(photo);

                        FileOutputStream out;
                        try {
                            out = new FileOutputStream(photoFile);
                            boolean flag = photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                            out.close();
                            // Upload starts only when compress reports success; an IOException
                            // while writing only prints its stack trace, so product_iamge keeps
                            // its earlier value.
                            if (flag) {
                                uploadTaoxiang();
                            }
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
            }
        }
    }

    /**
     * 菜品分类
     */
    private void loadTypeData() {
        // Each callback hides the loading dialog, so it closes on both success and failure.
        showLoadingDialog();
        HttpHelper.POSTJSON("/app/merchantMenuGridList.htm", new JSONObject().toJSONString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TypeEntity typeEntity = FastJsonUtil.getObject(data, TypeEntity.class);
                List<TypeEntity.MerchantMenuVOsBean> tempTypeList = typeEntity.getMerchantMenuVOs();
                if (tempTypeList != null && tempTypeList.size() > 0) {
                    //菜品分类的数据持久化
                    ShareUtils.setParam(context, "dishes_type", data);
                    typeLists.clear();
                    typeLists.addAll(tempTypeList);
                    typesDialog.show();
                } else {
                    ToastUtils.toastShort(context, "没有可供选择的菜品分类");
                }
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                hideLoadingDialog();
            }
        });
    }

    /**
     * 菜品头像
     */
    private void uploadTaoxiang() {
        // The blocking upload runs off the main thread, and the handler carries its result back.
        // An empty URL counts as failure.
        new Thread() {
            public void run() {
                String name = "img.jpg";
                String imageUrl = ImageUpLoad.uploadBigFileMethod(context, "/app/upload.htm", photoFile, name);
                if (TextUtils.isEmpty(imageUrl)) {
                    handler.sendEmptyMessage(2);
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = imageUrl;
                    handler.sendMessage(msg);
                }
            }
        }.start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the views again after the base class's onCreate; initVariables also calls bind,
        // and each call reassigns the same fields.
        ButterKnife.bind(this);
    }

    /**
     * 根据单位名称找到对应ID
     *
     * @param unitName
     * @return
     */
    private String getUnitId(String unitName) {
        // Linear search for the first unit whose name matches exactly; returns an empty string
        // when none does, including while the list is still empty.
        String unitId = "";
        for (int i = 0; i < unitLists.size(); i++) {
            if (unitLists.get(i).getUnitName().equals(unitName)) {
                unitId = unitLists.get(i).getId();
                break;
            }
        }
        return unitId;
    }

    /**
     * 根据分类id找到对应的分类名称
     *
     * @param id
     * @return
     */
    private String getTypeName(String id) {
        // Returns null when the cache is empty or no cached category has this id; the id
        // comparison calls equals on each cached id, not on the argument.
        String name = null;
        List<TypeEntity.MerchantMenuVOsBean> mDatas = new ArrayList<>();
        mDatas.addAll(getTypeList(context));
        for (int i = 0; i < mDatas.size(); i++) {
            if (mDatas.get(i).getId().equals(id)) {
                name = mDatas.get(i).getName();
                break;
            }
        }
        return name;
    }

    /**
     * 获得分类列表,请使用该方法
     *
     * @param context
     * @return
     */
    public static List<TypeEntity.MerchantMenuVOsBean> getTypeList(Context context) {
        // Each call parses the cached JSON afresh, marks the first category checked and returns it
        // in a new list. With nothing cached, or an empty category list, the result is empty
        // rather than null.
        List<TypeEntity.MerchantMenuVOsBean> mDatas = new ArrayList<>();
        String dishesType = ShareUtils.getParam(context, "dishes_type", "").toString();
        if (!TextUtils.isEmpty(dishesType)) {
            TypeEntity typeEntity = FastJsonUtil.getObject(dishesType, TypeEntity.class);
            List<TypeEntity.MerchantMenuVOsBean> tempTypeList = typeEntity.getMerchantMenuVOs();
            if (tempTypeList != null && tempTypeList.size() > 0) {
                tempTypeList.get(0).setChecked(true);
                mDatas.addAll(tempTypeList);
            }
        }
        return mDatas;
    }
}
