/*
 * Adds, renames or deletes one dish category and tells the list screen what changed. The mode
 * comes from the intent: no typeId means add, while a typeId means edit, which prefills the name
 * and shows the delete row. Publishing posts the trimmed name to the new or edit endpoint.
 * Deleting goes through a confirm dialog to the remove endpoint. Each success posts a TypeEvent on
 * EventBus before the screen closes.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSONObject;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.CommonListener;
import com.calranor.baicaimerchant.eventbus.TypeEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.widget.MyDialog;

import de.greenrobot.event.EventBus;

public class DishesTypeEditActivity extends BaseBossActivity implements View.OnClickListener {
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.ll_del)
    LinearLayout llDel;
    @Bind(R.id.et_content)
    EditText etContent;
    @Bind(R.id.tv_type_count)
    TextView tvTypeCount;
    @Bind(R.id.tv_type_total_count)
    TextView tvTypeTotalCount;
    /**
     * Null when the screen is started through actionStart(Context); that null is what selects add
     * mode in initViews and loadModifyData.
     */
    String typeId;
    String typeName;

    private MyDialog delDialog;

    @Override
    public void initVariables() {
        typeId = getIntent().getStringExtra("typeId");
        typeName = getIntent().getStringExtra("typeName");
        // Confirm dialog for deletion; its confirm button starts loadDelData, and the request
        // callbacks dismiss it.
        delDialog = new MyDialog(context, "您确定要删除么？", "提示", true, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadDelData();
            }
        });
    }

    @Override
    public void initViews() {
        setContentView(R.layout.activity_dishes_type_edit);
        ButterKnife.bind(this);
        btnHeaderBack.setOnClickListener(this);
        if (TextUtils.isEmpty(typeId)) {
            // 新增
            tvHeaderTitle.setText("新增类目");
            llDel.setVisibility(View.GONE);
        } else {
            // 修改
            tvHeaderTitle.setText("修改类目");
            llDel.setVisibility(View.VISIBLE);
            etContent.setText(typeName);
            // Puts the cursor after the prefilled name; with a six-character name the counter
            // starts at "6/".
            etContent.setSelection(etContent.length());
            tvTypeCount.setText(etContent.length() + "/");
        }
        settingBtn.setText("发布");
        settingBtn.setOnClickListener(this);
        llDel.setOnClickListener(this);
        // 限制文字输入
        etContent.addTextChangedListener(CommonListener.limitTextWatcher(etContent, Integer.parseInt(tvTypeTotalCount.getText().toString()), new CommonListener.TextWatcherCallBack() {
            @Override
            public void currentLength(int length) {
                tvTypeCount.setText(length + "/");
            }
        }));

    }

    @Override
    public void initData() {

    }

    private void loadDelData() {
        JSONObject jsonObject = new JSONObject();
        // The id is the one given by the list screen; this request is only reachable in edit mode,
        // because llDel is hidden when adding.
        jsonObject.put("id", typeId);
        HttpHelper.POSTJSON2("/app/remove/merchantMenu.htm", jsonObject.toJSONString(), context, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TypeEvent event = new TypeEvent();
                event.setMenuId(typeId);
                // Mode 2 tells DishesTypeActivity to drop the entry with this id from its list
                // without reloading.
                event.setMode(2);
                EventBus.getDefault().post(event);
                delDialog.dismiss();
                ToastUtils.toastShort(context, "删除成功");
                finish();
            }

            @Override
            public void onFailure(String msg) {
                ToastUtils.toastShort(context, msg);
                // On failure the dialog closes but the screen stays open, so the user can retry.
                delDialog.dismiss();
            }
        });
    }


    private void loadModifyData() {
        JSONObject jsonObject = new JSONObject();
        String url = "/app/new/merchantMenu.htm";
        // Editing sends the id to the edit endpoint; adding sends only the name to the new
        // endpoint.
        if (!TextUtils.isEmpty(typeId)) {
            url = "/app/edit/merchantMenu.htm";
            jsonObject.put("id", typeId);
        }
        jsonObject.put("name", etContent.getText().toString().trim());

        HttpHelper.POSTJSON2(url, jsonObject.toJSONString(), context, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                TypeEvent event = new TypeEvent();
                // A rename (mode 3) carries the id and name so the list can update that one entry.
                // An add uses mode 1, which makes the list fetch everything again.
                if (!TextUtils.isEmpty(typeId)) {
                    event.setMenuId(typeId);
                    event.setName(etContent.getText().toString().trim());
                    event.setMode(3);
                    ToastUtils.toastShort(context, "修改成功");
                } else {
                    event.setMode(1);
                    ToastUtils.toastShort(context, "新增成功");
                }
                EventBus.getDefault().post(event);
                delDialog.dismiss();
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
                // 发布
                if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                    ToastUtils.toastShort(context, "你还没有输入菜品名称");
                } else {
                    loadModifyData();
                }
                break;
            case R.id.btn_header_back:
                finish();
                break;
            case R.id.ll_del:
                // 删除
                delDialog.show();
                break;
        }
    }

    public static void actionStart(Context context) {
        Intent intent = new Intent(context, DishesTypeEditActivity.class);
        context.startActivity(intent);
    }

    /**
     * Passes the extras that initVariables reads under the keys "typeId" and "typeName", which
     * opens the screen in edit mode.
     */
    public static void actionStart(Context context, String typeId, String typeName) {
        Intent intent = new Intent(context, DishesTypeEditActivity.class);
        intent.putExtra("typeId", typeId);
        intent.putExtra("typeName", typeName);
        context.startActivity(intent);
    }
}
