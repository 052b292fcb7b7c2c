/*
 * Lets a store edit up to three activity rows, each an etMan/etJian pair with its own delete
 * button, and keeps them in step with the server. loadData fetches the activity list and fills the
 * rows by position from mDatas. It then locks the form through setEnable(false), or unlocks it
 * when the list is empty or the request fails. The header button's label, set by setEnable, is the
 * mode flag onClick reads to choose between saving and unlocking. Saving runs checkInfo, then
 * buildUploadData, and a successful save reloads the list. A delete goes through the shared
 * dialog, with currentLine carrying the row number from the click to the dialog's listener.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.entity.HuoDongEntity;
import com.calranor.baicaimerchant.entity.HuoDongUploadEntity;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.CommonTools;
import com.calranor.baicaimerchant.util.DataFormat;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.MyDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Row n of the form is paired with mDatas index n-1; buildUploadData and loadDelData both rely on
 * that positional match to pick ids.
 */
public class StoreHuodongActivity extends BaseBossActivity implements View.OnClickListener {

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.header_root)
    RelativeLayout headerRoot;
    @Bind(R.id.et_man1)
    EditText etMan1;
    @Bind(R.id.et_jian1)
    EditText etJian1;
    @Bind(R.id.tv_del1)
    TextView tvDel1;
    @Bind(R.id.et_man2)
    EditText etMan2;
    @Bind(R.id.et_jian2)
    EditText etJian2;
    @Bind(R.id.tv_del2)
    TextView tvDel2;
    @Bind(R.id.et_man3)
    EditText etMan3;
    @Bind(R.id.et_jian3)
    EditText etJian3;
    @Bind(R.id.tv_del3)
    TextView tvDel3;

    /**
     * Server activities in list order as last loaded. The list is cleared at the start of each
     * successful load, so its size tells which rows already exist on the server.
     */
    List<HuoDongEntity.ActivitysBean> mDatas;
    /**
     * Buffer for the save request, cleared and refilled by buildUploadData on every save.
     */
    List<HuoDongUploadEntity> uploadDatas;
    private MyDialog operateDialog;
    /**
     * Row number 1 to 3 of the pending delete, set just before the dialog shows; it stays 0 until
     * the first delete click.
     */
    private int currentLine;

    @Override
    public void initVariables() {
        CommonTools.hideSoftDefault(context);
        mDatas = new ArrayList<>();
        uploadDatas = new ArrayList<>();
        // The listener reads currentLine when it runs, so the row picked by the latest delete
        // click is the one removed. It dismisses the dialog itself, even when currentLine matches
        // no row.
        operateDialog = new MyDialog(context, "您确定要删除么？", "提示", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rows are numbered 1 to 3 but loadDelData takes a 0-based row index, so row 1 maps
                // to index 0.
                if (currentLine == 1) {
                    loadDelData(0);
                } else if (currentLine == 2) {
                    loadDelData(1);
                } else if (currentLine == 3) {
                    loadDelData(2);
                }
                operateDialog.dismiss();
            }
        });
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, StoreHuodongActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void initViews() {
        // The layout must be set before ButterKnife.bind, because binding looks each id up in the
        // current content and fails on a missing one.
        setContentView(R.layout.activity_store_huodong);
        ButterKnife.bind(this);
        tvHeaderTitle.setText("店铺活动");
        btnHeaderBack.setOnClickListener(this);
        tvDel1.setOnClickListener(this);
        tvDel2.setOnClickListener(this);
        tvDel3.setOnClickListener(this);
        // This is the same label setEnable(true) uses, so onClick treats the screen as editable
        // until loadData decides otherwise.
        settingBtn.setText("确认");
        settingBtn.setOnClickListener(this);
    }

    @Override
    public void initData() {
        loadData();
    }

    /**
     * Locks or unlocks all six inputs and the three delete buttons together, and sets the header
     * label to match. onClick compares that label to pick saving or unlocking, so the label and
     * the enabled state must change together.
     */
    private void setEnable(boolean flag) {
        etMan1.setEnabled(flag);
        etJian1.setEnabled(flag);
        etMan2.setEnabled(flag);
        etJian2.setEnabled(flag);
        etMan3.setEnabled(flag);
        etJian3.setEnabled(flag);
        // setClickable runs after initViews attached the listeners; attaching a listener later
        // would make the view clickable again.
        tvDel1.setClickable(flag);
        tvDel2.setClickable(flag);
        tvDel3.setClickable(flag);
        if (flag) {
            settingBtn.setText("确认");
        } else {
            settingBtn.setText("编辑");
        }
    }

    private void loadData() {
        showLoadingDialog();
        HttpHelper.POSTJSON("/app/activityList.htm", "", this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                try {
                    // Cleared before parsing so a failed parse or an empty reply leaves no stale
                    // ids for buildUploadData or loadDelData.
                    mDatas.clear();
                    HuoDongEntity entity = FastJsonUtil.getObject(data, HuoDongEntity.class);
                    // No activities means nothing to show, so the form opens for entry; otherwise
                    // the form is locked until the header button is pressed.
                    if (entity == null || entity.getActivitys() == null || entity.getActivitys().size() <= 0) {
                        setEnable(true);
                        ToastUtils.toastShort(context, "无活动数据");
                    } else {
                        setEnable(false);
                        mDatas.addAll(entity.getActivitys());
                        // Only the first three activities reach the form; later entries stay in
                        // mDatas but have no row. Rows with no matching entry keep whatever text
                        // they held.
                        for (int i = 0; i < mDatas.size(); i++) {
                            HuoDongEntity.ActivitysBean activitysBean = entity.getActivitys().get(i);
                            if (i == 0) {
                                etMan1.setText(activitysBean.getSourAmount());
                                etJian1.setText(activitysBean.getReduceAmount());
                            } else if (i == 1) {
                                etMan2.setText(activitysBean.getSourAmount());
                                etJian2.setText(activitysBean.getReduceAmount());
                            } else if (i == 2) {
                                etMan3.setText(activitysBean.getSourAmount());
                                etJian3.setText(activitysBean.getReduceAmount());
                            }
                        }
                    }
                } catch (Exception e) {
                }
                // Placed after the try/catch so the loading dialog closes even when parsing
                // throws.
                hideLoadingDialog();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                setEnable(true);
                hideLoadingDialog();
            }
        });
    }

    private void uploadData() {
        JSONObject jsonObject = new JSONObject();
        buildUploadData();
        // buildUploadData has just refilled uploadDatas from the current field text, so the list
        // put here reflects what is on screen.
        jsonObject.put("activityVOs", uploadDatas);
        HttpHelper.POSTJSON("/app/saveActivity.htm", jsonObject.toString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(context, "保存成功");
                setEnable(false);
                settingBtn.setText("编辑");
                // Reloaded so that a newly added row gets its id in mDatas; otherwise deleting it
                // indexes past the list and saving again adds it a second time.
                loadData();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
            }
        });
    }

    /**
     * Adds one entity for each row whose etMan field has text; checkInfo has already rejected a
     * row with only one of its two fields filled. Ids go by position. Example: with mDatas of size
     * 1 and rows 1 and 2 filled, row 1 takes the id of mDatas.get(0), and row 2 gets no id, so it
     * goes up as a new entry.
     */
    private void buildUploadData() {
        uploadDatas.clear();
        if (etMan1.length() > 0) {
            HuoDongUploadEntity entity = new HuoDongUploadEntity();
            entity.setSourAmount(etMan1.getText().toString().trim());
            entity.setReduceAmount(etJian1.getText().toString().trim());
            // reduceType, tradeScope and status are sent with the same fixed values for every row.
            entity.setReduceType("1");
            entity.setTradeScope("1");
            entity.setStatus("1");
            if (mDatas != null && mDatas.size() > 0) {
                entity.setId(mDatas.get(0).getId());
            }
            uploadDatas.add(entity);
        }
        if (etMan2.length() > 0) {
            HuoDongUploadEntity entity = new HuoDongUploadEntity();
            entity.setSourAmount(etMan2.getText().toString().trim());
            entity.setReduceAmount(etJian2.getText().toString().trim());
            entity.setReduceType("1");
            entity.setTradeScope("1");
            entity.setStatus("1");
            if (mDatas != null && mDatas.size() > 1) {
                entity.setId(mDatas.get(1).getId());
            }
            uploadDatas.add(entity);
        }
        if (etMan3.length() > 0) {
            HuoDongUploadEntity entity = new HuoDongUploadEntity();
            entity.setSourAmount(etMan3.getText().toString().trim());
            entity.setReduceAmount(etJian3.getText().toString().trim());
            entity.setReduceType("1");
            entity.setTradeScope("1");
            entity.setStatus("1");
            if (mDatas != null && mDatas.size() > 2) {
                entity.setId(mDatas.get(2).getId());
            }
            uploadDatas.add(entity);
        }
    }

    /**
     * index is the 0-based position of a row. A row with a loaded activity in mDatas sends only
     * the id and status "0"; a row without one has nothing on the server, so its text is cleared.
     */
    private void loadDelData(int index) {
        // Example: with mDatas empty and index 2, fields[4] and fields[5] are etMan3 and etJian3,
        // which are cleared locally with no request.
        if (index >= mDatas.size()) {
            EditText[] fields = {etMan1, etJian1, etMan2, etJian2, etMan3, etJian3};
            fields[2 * index].setText("");
            fields[2 * index + 1].setText("");
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // A local list, so the uploadDatas field used by saving is left untouched.
        List<HuoDongUploadEntity> uploadDatas = new ArrayList<>();
        HuoDongUploadEntity entity = new HuoDongUploadEntity();
        entity.setId(mDatas.get(index).getId());
        entity.setStatus("0");
        uploadDatas.add(entity);
        jsonObject.put("activityVOs", uploadDatas);
        HttpHelper.POSTJSON("/app/updateActivity.htm", jsonObject.toString(), this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                ToastUtils.toastShort(context, "删除成功");
                // All six fields are cleared, not just the deleted row, because loadData refills
                // only rows that still have an activity.
                etMan1.setText("");
                etJian1.setText("");
                etMan2.setText("");
                etJian2.setText("");
                etMan3.setText("");
                etJian3.setText("");
                loadData();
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
                // The label set by setEnable(true) marks edit mode, so a valid form is saved. Any
                // other label unlocks the form instead.
                if ("确认".equals(settingBtn.getText().toString().trim())) {
                    if (checkInfo()) {
                        hideSoftKeyboard();
                        uploadData();
                    }
                } else {
                    setEnable(true);
                    settingBtn.setText("确认");
                }
                break;
            case R.id.btn_header_back:
                hideSoftKeyboard();
                finish();
                break;
            // A delete on a row whose two fields are both empty only shows a toast. Otherwise the
            // row number is stored for the dialog's listener before the dialog shows.
            case R.id.tv_del1:
                if (etMan1.length() == 0 && etJian1.length() == 0) {
                    ToastUtils.toastShort(context, "您还没有输入内容");
                } else {
                    currentLine = 1;
                    operateDialog.show();
                }
                break;
            case R.id.tv_del2:
                if (etMan2.length() == 0 && etJian2.length() == 0) {
                    ToastUtils.toastShort(context, "您还没有输入内容");
                } else {
                    currentLine = 2;
                    operateDialog.show();
                }
                break;
            case R.id.tv_del3:
                if (etMan3.length() == 0 && etJian3.length() == 0) {
                    ToastUtils.toastShort(context, "您还没有输入内容");
                } else {
                    currentLine = 3;
                    operateDialog.show();
                }
                break;
        }
    }

    /**
     * Checks rows 1 to 3 in order and stops at the first problem, showing one toast and returning
     * false. A row fails when only one of its fields is filled, or when its jian value is greater
     * than its man value as doubles. For example, jian 30 with man 20 is rejected, while equal
     * values pass. If every row passes but all six fields are empty, it still returns false.
     */
    private boolean checkInfo() {
        boolean flag = false;
        if (!checkText(etMan1, etJian1)) {
            ToastUtils.toastShort(context, "满减活动一填写错误");
        } else if (etJian1.length() > 0 && etMan1.length() > 0 &&
                DataFormat.convertToDouble(etJian1.getText().toString(), 0) > DataFormat.convertToDouble(etMan1.getText().toString(), 0)) {
            ToastUtils.toastShort(context, "满减活动一的优惠金额大于原金额，请重新填写");
        } else if (!checkText(etMan2, etJian2)) {
            ToastUtils.toastShort(context, "满减活动二填写错误");
        } else if (etJian2.length() > 0 && etMan2.length() > 0 &&
                DataFormat.convertToDouble(etJian2.getText().toString(), 0) > DataFormat.convertToDouble(etMan2.getText().toString(), 0)) {
            ToastUtils.toastShort(context, "满减活动二的优惠金额大于原金额，请重新填写");
        } else if (!checkText(etMan3, etJian3)) {
            ToastUtils.toastShort(context, "满减活动三填写错误");
        } else if (etJian3.length() > 0 && etMan3.length() > 0 &&
                DataFormat.convertToDouble(etJian3.getText().toString(), 0) > DataFormat.convertToDouble(etMan3.getText().toString(), 0)) {
            ToastUtils.toastShort(context, "满减活动三的优惠金额大于原金额，请重新填写");
        } else {
            if (etMan1.length() == 0 && etJian1.length() == 0 &&
                    etMan2.length() == 0 && etJian2.length() == 0 &&
                    etMan3.length() == 0 && etJian3.length() == 0) {
                ToastUtils.toastShort(context, "您还没有填写任何活动");
            } else {
                flag = true;
            }
        }
        return flag;
    }

    /**
     * Returns false when exactly one of the two fields has text; both empty or both filled pass,
     * so "100" with "" fails.
     */
    private boolean checkText(TextView tv1, TextView tv2) {
        boolean flag = true;
        if (tv1.length() == 0 && tv2.length() != 0 || tv1.length() != 0 && tv2.length() == 0) {
            flag = false;
        }
        return flag;
    }

}
