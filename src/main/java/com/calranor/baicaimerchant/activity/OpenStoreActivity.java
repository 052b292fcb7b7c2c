/*
 * Lets a merchant view, edit and submit store details, either to open a store or to update one
 * that is already open. initData shows the cached avatar and calls loadData, which fetches the
 * store record and fills the rows along with the city, center, scope, delivery-money and
 * isOpenStore state. Each row click opens an editor or the delivery-scope screen for a result, and
 * onActivityResult writes the returned values back. A logo goes through gallery or camera, then a
 * crop, then a background upload whose URL reaches avator_path through the handler. upLoadData
 * sends the rows and fields; on success it caches name, avatar and slogan, notifies the main page,
 * and either shows the deposit hint or finishes.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.common.CommonView;
import com.calranor.baicaimerchant.entity.StoreInfoEntity;
import com.calranor.baicaimerchant.eventbus.MainEvent;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.DataFormat;
import com.calranor.baicaimerchant.util.FastJsonUtil;
import com.calranor.baicaimerchant.util.SDCardHelperUtil;
import com.calranor.baicaimerchant.util.StringUtil;
import com.calranor.baicaimerchant.util.ToastUtils;
import com.calranor.baicaimerchant.util.image.BitmapUtil;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;
import com.calranor.baicaimerchant.util.image.ImageUpLoad;
import com.calranor.baicaimerchant.widget.CircleImageView;
import com.calranor.baicaimerchant.widget.MyDialog;

import de.greenrobot.event.EventBus;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 我要开店 Activity
 */
public class OpenStoreActivity extends BaseBossActivity implements View.OnClickListener {

  /**
   * These fields are package-private so the binder in this package can assign them. They stay null
   * until ButterKnife.bind runs in initVariables.
   */
  @Bind(R.id.tv_header_title) TextView tvHeaderTitle;
  @Bind(R.id.settingBtn) Button settingBtn;
  @Bind(R.id.btn_header_back) Button btnHeaderBack;
  @Bind(R.id.clv_logo) CircleImageView clvLogo;
  @Bind(R.id.ll_logo) LinearLayout llLogo;
  @Bind(R.id.tv_name) TextView tvName;
  @Bind(R.id.ll_name) LinearLayout llName;
  @Bind(R.id.tv_sign) TextView tvSign;
  @Bind(R.id.ll_sign) LinearLayout llSign;
  @Bind(R.id.tv_hotline) TextView tvHotline;
  @Bind(R.id.ll_hotline) LinearLayout llHotline;
  @Bind(R.id.tv_delivery_money) TextView tvDeliveryMoney;
  @Bind(R.id.ll_delivery_money) LinearLayout llDeliveryMoney;
  @Bind(R.id.tv_receive_time) TextView tvReceiveTime;
  @Bind(R.id.ll_receive_time) LinearLayout llReceiveTime;
  @Bind(R.id.tv_delivery_time) TextView tvDeliveryTime;
  @Bind(R.id.ll_delivery_time) LinearLayout llDeliveryTime;
  @Bind(R.id.tv_delivery_scope) TextView tvDeliveryScope;
  @Bind(R.id.ll_delivery_scope) LinearLayout llDeliveryScope;
  @Bind(R.id.btn_ok) Button btnOk;

  /**
   * Because 7 falls inside the 1–9 range tested in onActivityResult, a scope result stores city,
   * center and scope and then also reaches the content check there.
   */
  public static final int DELIVERY_SCOPE = 7;
  private String title = "我要开店";
  private Dialog photoDialog;
  /**
   * This is sent as "rule" on save. loadData sets it to the server value, and the delivery-money
   * editor replaces it when it returns content on this screen.
   */
  String peisongMoney = "";
  /**
   * A single Intent is reused for every editor row. Its "data" and "flag" extras are overwritten
   * before each launch, so no value carries over from the previous row.
   */
  private Intent storeInfoEditIntent;
  private MyDialog hintDialog;
  /**
   * Decides what happens after a successful save. It is set true only when the loaded record has a
   * non-empty margin.
   */
  private boolean isOpenStore = false;// 店铺是否开通
  /**
   * Sent as picPath when saving. loadData sets it from the server, and the handler replaces it
   * after a logo upload succeeds; if neither happens it stays empty.
   */
  private String avator_path = "";// 头像url
  /**
   * Captured together with store_Doc from the rows at save time, so that saveStoreInfo caches
   * exactly what was sent.
   */
  private String store_name = "";//店铺名
  private String store_Doc = "";

  @Override public void initVariables() {
    // The layout must be set before binding, because the binder looks up every view from this
    // activity. initViews relies on both steps having run.
    setContentView(R.layout.activity_open_store);
    ButterKnife.bind(this);
    // Filled from the extra that actionStart puts in the intent.
    title = getIntent().getStringExtra("title");
    storeInfoEditIntent = new Intent(this, StoreInfoEditActivity.class);
  }

  /**
   * Shared by the camera capture, the crop result, which is compressed into it, and the upload,
   * which reads it back.
   */
  private File photoFile;

  @Override public void initViews() {
    photoDialog = CommonView.getPhotoDialog(context);
    photoFile = CommonView.getPhotoFile(context);
    tvHeaderTitle.setText(title);
    btnHeaderBack.setOnClickListener(this);
    llName.setOnClickListener(this);
    llSign.setOnClickListener(this);
    llHotline.setOnClickListener(this);
    llDeliveryMoney.setOnClickListener(this);
    llReceiveTime.setOnClickListener(this);
    llDeliveryTime.setOnClickListener(this);
    llDeliveryScope.setOnClickListener(this);
    llLogo.setOnClickListener(this);
    btnOk.setOnClickListener(this);
    // The OK button dismisses the dialog and closes the screen. It is shown only after a
    // successful save while isOpenStore is false.
    hintDialog = new MyDialog(context, "店铺信息保存完成，请联系客服缴纳保证金即可正式开店。如果已缴纳保证金，请耐心等待审核。", "提示",
        false, new View.OnClickListener() {
      @Override public void onClick(View v) {
        hintDialog.dismiss();
        OpenStoreActivity.this.finish();
      }
    });
  }

  @Override public void initData() {
    // Shows the locally cached avatar first so the logo is not blank while loadData runs. loadData
    // then loads the server picture into the same view.
    Glide.with(this)
        .load(ImageURLUtil.getRealURLPath(shareUtils.getStroeAvatar()))
        .placeholder(R.drawable.p_touxiang)
        .error(R.drawable.p_touxiang)
        .into(clvLogo);
    loadData();
  }

  /**
   * 网络提交开店或编辑店铺的信息
   */
  private void upLoadData() {
    store_name = tvName.getText().toString().trim();
    store_Doc = tvSign.getText().toString().trim();
    // 判断数据
    if (StringUtil.isEmpty(store_name)) {
      ToastUtils.toastShort(this, "店铺名称不能为空！");
      return;
    }
    Map<String, String> params = new HashMap<>();
    params.put("id", shareUtils.getUserId());
    params.put("picPath", avator_path);
    params.put("name", store_name);
    params.put("remark", store_Doc);
    params.put("servicePhone", tvHotline.getText().toString().trim());
    // Sends the raw value rather than the row text, because the row wraps the amount as 每斤…元.
    params.put("rule", peisongMoney);
    params.put("openTime", tvReceiveTime.getText().toString().trim());
    params.put("reserveTime", tvDeliveryTime.getText().toString().trim());
    // city, center and scope come only from loadData or the delivery-scope screen.
    params.put("city", city);
    params.put("center", center);
    params.put("serviceRadius", scope);
    HttpHelper.GET("/app/maintenance.htm", params, this, TAG, new HttpCallBack() {
      @Override public void onSuccess(String msg, String data) {
        saveStoreInfo();
        // The cached margin is reset to "0" after every successful save.
        shareUtils.setStoreMargin("0");// 清除保证金
        // 通知主页面刷新
        MainEvent event = new MainEvent();
        event.setMode(3);
        EventBus.getDefault().post(event);
        // A store without a margin gets the deposit hint and closes when its button is pressed. An
        // open store gets a toast and closes at once.
        if (!isOpenStore) {
          hintDialog.show();
        } else {
          ToastUtils.toastLong(context, "店铺信息保存完成");
          finish();
        }
      }

      @Override public void onFailure(String msg) {
        ToastUtils.toastShort(context, msg);
      }
    });
  }

  /**
   * 保存店铺名、头像和标语到本地
   */
  private void saveStoreInfo() {
    // 保存店铺名
    shareUtils.setStoreName(store_name);
    // 保存店铺头像
    shareUtils.setStoreAvatar(avator_path);
    // 保存店铺标语
    shareUtils.setStoreDoc(store_Doc);
  }

  /**
   * 网络加载店铺信息
   */
  private void loadData() {
    // The loading dialog is hidden in both callbacks, including a success whose data does not
    // parse.
    showLoadingDialog();
    Map<String, String> params = new HashMap<>();
    params.put("id", ShareUtils.getParam(context, "user_id", "").toString());
    HttpHelper.GET("/app/shopDetails.htm", params, this, TAG, new HttpCallBack() {
      @Override public void onSuccess(String msg, String data) {
        StoreInfoEntity storeInfoEntity =
            FastJsonUtil.getObject(data, StoreInfoEntity.class);
        if (storeInfoEntity != null) {
          if (storeInfoEntity.getData() != null) {
            List<StoreInfoEntity.DataBean> storeDatas = storeInfoEntity.getData();
            // Only the first record of the returned list is used for every field.
            avator_path = storeDatas.get(0).getPicpath();
            Glide.with(OpenStoreActivity.this)
                .load(ImageURLUtil.getRealURLPath(avator_path))
                .error(R.drawable.p_touxiang)
                .into(clvLogo);
            tvName.setText(DataFormat.convertToString(storeDatas.get(0).getName(), ""));
            tvSign.setText(DataFormat.convertToString(storeDatas.get(0).getRemark(), ""));
            tvHotline.setText(
                DataFormat.convertToString(storeDatas.get(0).getServicephone(), ""));
            // peisongMoney falls back to an empty string while the row text falls back to "0". For
            // a rule of 1.5, peisongMoney holds 1.5 and the row reads 每斤1.5元.
            peisongMoney = DataFormat.convertToString(storeDatas.get(0).getRule(), "");
            tvDeliveryMoney.setText("每斤"
                + DataFormat.convertToString(storeDatas.get(0).getRule(), "0")
                + "元");
            tvReceiveTime.setText(
                DataFormat.convertToString(storeDatas.get(0).getOpenTime(), ""));
            tvDeliveryTime.setText(
                DataFormat.convertToString(storeDatas.get(0).getReserveTime(), ""));
            // These are kept for the delivery-scope screen and for the save request.
            city = DataFormat.convertToString(storeDatas.get(0).getCity(), "");
            center = DataFormat.convertToString(storeDatas.get(0).getCenter(), "");
            scope = DataFormat.convertToString(storeDatas.get(0).getServiceRadius(), "");
            // 标记是否已开店
            try {
              if (!TextUtils.isEmpty(storeInfoEntity.getData().get(0).getMargin())) {
                isOpenStore = true;
              }
            } catch (Exception e) {
              isOpenStore = false;// 不开店
            }
          }
        }
        hideLoadingDialog();
      }

      @Override public void onFailure(String msg) {
        ToastUtils.toastShort(context, msg);
        hideLoadingDialog();
      }
    });
  }

  @Override public void onClick(View v) {
    switch (v.getId()) {
      case R.id.btn_header_back:
        finish();
        break;
      case R.id.ll_logo:
        photoDialog.show();
        break;
      case R.id.ll_name:
        // The editor receives the row's current text as "data". setItemClick then adds the row's
        // flag.
        storeInfoEditIntent.putExtra("data", tvName.getText().toString().trim());
        setItemClick(StoreInfoEditActivity.NAME);
        break;
      case R.id.ll_sign:
        storeInfoEditIntent.putExtra("data", tvSign.getText().toString().trim());
        setItemClick(StoreInfoEditActivity.SIGN);
        break;
      case R.id.ll_hotline:
        storeInfoEditIntent.putExtra("data", tvHotline.getText().toString().trim());
        setItemClick(StoreInfoEditActivity.HOTLINE);
        break;
      case R.id.ll_delivery_money:
        // Unlike the other rows, this one passes the displayed text, including the 每斤…元 wrapper,
        // rather than the raw peisongMoney.
        storeInfoEditIntent.putExtra("data", tvDeliveryMoney.getText().toString().trim());
        setItemClick(StoreInfoEditActivity.DELIVERY_MONEY);
        break;
      case R.id.ll_receive_time:
        storeInfoEditIntent.putExtra("data", tvReceiveTime.getText().toString().trim());
        setItemClick(StoreInfoEditActivity.RECEIVE_TIME);
        break;
      case R.id.ll_delivery_time:
        storeInfoEditIntent.putExtra("data", tvDeliveryTime.getText().toString().trim());
        setItemClick(StoreInfoEditActivity.DELIVERY_TIME);
        break;
      case R.id.ll_delivery_scope:
        // 配送范围
        Intent intent = new Intent(this, DeliveryScopeActivity.class);
        intent.putExtra("city", city);
        intent.putExtra("center", center);
        intent.putExtra("scope", scope);
        startActivityForResult(intent, DELIVERY_SCOPE);
        break;
      case R.id.btn_ok:
        upLoadData();
        break;
    }
  }

  /**
   * The flag serves both as the editor's "flag" extra and as the request code, which lets
   * onActivityResult dispatch on requestCode alone.
   */
  private void setItemClick(int flag) {
    storeInfoEditIntent.putExtra("flag", flag);
    startActivityForResult(storeInfoEditIntent, flag);
  }

  /**
   * These stay null until loadData succeeds or the scope screen returns.
   */
  String city, center, scope;

  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    // 配送范围设置
    if (resultCode == Activity.RESULT_OK && requestCode == DELIVERY_SCOPE) {
      city = data.getStringExtra("city");
      center = data.getStringExtra("center");
      scope = data.getStringExtra("scope");
    }
    // Only request codes 1 through 9 are treated as editor results.
    if (resultCode == Activity.RESULT_OK && (requestCode > 0 && requestCode < 10)) {
      String content = data.getStringExtra("content");
      // An empty content returns from the whole method, so the image handling below is skipped for
      // this result.
      if (TextUtils.isEmpty(content)) return;
      switch (requestCode) {
        case StoreInfoEditActivity.NAME:
          tvName.setText(content);
          break;
        case StoreInfoEditActivity.SIGN:
          tvSign.setText(content);
          break;
        case StoreInfoEditActivity.HOTLINE:
          tvHotline.setText(content);
          break;
        case StoreInfoEditActivity.DELIVERY_MONEY:
          peisongMoney = content;
          // The editor's content becomes the saved rule and is shown wrapped. For example, 2 is
          // displayed as 每斤2元.
          tvDeliveryMoney.setText("每斤" + DataFormat.convertToString(peisongMoney, "0") + "元");
          break;
        case StoreInfoEditActivity.RECEIVE_TIME:
          tvReceiveTime.setText(content);
          break;
        case StoreInfoEditActivity.DELIVERY_TIME:
          tvDeliveryTime.setText(content);
          break;
      }
    }
    // Any result other than a cancel, with a code at or above IMAGE_REQUEST_CODE, enters the photo
    // flow.
    if (resultCode != Activity.RESULT_CANCELED) {
      if (requestCode >= CommonView.IMAGE_REQUEST_CODE) {
        switch (requestCode) {
          case CommonView.IMAGE_REQUEST_CODE:
            // A gallery pick passes its content Uri straight to the crop step.
            BitmapUtil.startPhotoZoom(this, data.getData());
            break;
          case CommonView.CAMERA_REQUEST_CODE:
            if (SDCardHelperUtil.hasSdcard()) {
              // The camera wrote its picture to photoFile, so the crop step starts from that
              // file's Uri.
              BitmapUtil.startPhotoZoom(this, Uri.fromFile(photoFile));
            } else {
              Toast.makeText(this, "未找到存储卡，无法存储照片！", Toast.LENGTH_LONG).show();
            }
            break;
          case CommonView.RESULT_REQUEST_CODE:
            // The crop step returns the cropped bitmap in the "data" extra. A result without
            // extras is ignored.
            Bundle extras = data.getExtras();
            if (extras != null) {
              Bitmap photo = extras.getParcelable("data");
              try {
                FileOutputStream out = new FileOutputStream(photoFile);
                // The bitmap is written at JPEG quality 100 over photoFile. The view is updated
                // and the upload started only when compress reports success.
                boolean flag = photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
                out.close();
                if (flag) {// 将图片显示到ImageView中
                  clvLogo.setImageBitmap(photo);
                  uploadTaoxiang();// 上传头像
                }
              } catch (IOException e) {
                e.printStackTrace();
              }
            }
            break;
        }
      }
    }
  }

  // 处理头像上传结果
  private Handler handler = new Handler() {
    // The no-argument Handler binds to the looper of the thread that built the activity, so this
    // code runs there and can show toasts. A what of 1 carries the uploaded URL in obj; any other
    // value, such as the 2 sent on failure, counts as a failure.
    @Override public void handleMessage(Message msg) {
      super.handleMessage(msg);
      if (msg.what == 1) {
        avator_path = (String) msg.obj;
        Log.e("avator_path", avator_path);
        ToastUtils.toastShort(OpenStoreActivity.this, "上传成功");
      } else {
        ToastUtils.toastShort(OpenStoreActivity.this, "上传失败");
      }
    }
  };

  /**
   * Uploads photoFile on a new thread so the request stays off the UI thread. The result returns
   * only through handler messages.
   */
  private void uploadTaoxiang() {
    new Thread() {
      @Override public void run() {
        String imageUrl =
            ImageUpLoad.uploadBigFileMethod(context, "/app/upload.htm",
                photoFile,
                "img.jpg");
        // An empty or null URL is reported as message 2 and leaves avator_path unchanged.
        if (TextUtils.isEmpty(imageUrl)) {// 上传失败
          handler.sendEmptyMessage(2);
          return;
        }
        Message msg = new Message();
        msg.what = 1;
        msg.obj = imageUrl;
        handler.sendMessage(msg);
      }
    }.start();
  }

  /**
   * The title passed here is what initVariables reads and shows in the header.
   */
  public static void actionStart(Context context, String title) {
    Intent intent = new Intent(context, OpenStoreActivity.class);
    intent.putExtra("title", title);
    context.startActivity(intent);
  }
}
