/*
 * Serves as the base for activities that show one shared loading dialog while network calls run.
 * onCreate fills the shared fields (context, TAG, shareUtils, the input method manager) and
 * registers the activity with AppManager. It then calls the subclass hooks initVariables,
 * initViews and initData in that order. loadDataFromNet posts BEGIN_LOADING, sends a POST through
 * HttpHelper tagged with TAG, and on either outcome calls the matching overridable hook before
 * posting LOAD_COMPLETE. onDestroy undoes the setup: it unregisters from EventBus, removes the
 * activity from AppManager, dismisses the dialog and cancels HTTP work under the same TAG.
 */
package com.calranor.baicaimerchant.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.http.HttpCallBack;
import com.calranor.baicaimerchant.http.HttpHelper;
import com.calranor.baicaimerchant.manager.AppManager;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.calranor.baicaimerchant.util.DialogUtil;
import com.calranor.baicaimerchant.util.LogUtil;
import com.calranor.baicaimerchant.util.StatusBarUtils;
import com.calranor.baicaimerchant.widget.IntentUtils;

import de.greenrobot.event.EventBus;

import java.util.List;

public abstract class BaseBossActivity extends FragmentActivity {

    /**
     * Message codes for the handler below; only BEGIN_LOADING and LOAD_COMPLETE change anything,
     * and IS_LOADING is accepted and ignored.
     */
    public static final int BEGIN_LOADING = 1;
    public static final int LOAD_COMPLETE = 2;
    public static final int IS_LOADING = 0;

    private FrameLayout content_container;
    private LinearLayout progress_container;
    private View progress;
    /**
     * Created on the first BEGIN_LOADING and reused after that, so overlapping requests share one
     * dialog.
     */
    public Dialog mLoadingDialog;

    /**
     * Counts BEGIN_LOADING messages not yet matched by a LOAD_COMPLETE; the dialog is dismissed
     * only when the count gets back to zero.
     */
    public int dialogCount = 0;// 用于控制同时出现的Dialog的等待状况

    /**
     * 设置处理更新UI的方法
     */
    private Handler handler = new Handler() {
        // The handler is created with no Looper argument, so it is bound to the looper of the
        // thread that constructs the activity. Callers, including HTTP callbacks, only post
        // messages, and the show and dismiss work runs on that looper one message at a time.
        @Override
        public synchronized void handleMessage(Message msg) {
            switch (msg.what) {
                case BEGIN_LOADING:
                    try {
                        if (mLoadingDialog == null) {
                            mLoadingDialog = DialogUtil.getLoginDialog(context, "加载中...");
                        }
                        if (mLoadingDialog != null && !mLoadingDialog.isShowing()) {
                            ImageView imgcircle = (ImageView) mLoadingDialog.findViewById(R.id.img_circle);
                            Animation hyperspaceJumpAnimation =
                                    AnimationUtils.loadAnimation(context, R.anim.loading_animation);
                            imgcircle.startAnimation(hyperspaceJumpAnimation);
                            mLoadingDialog.show();
                        }
                        // The count rises even when the dialog was already showing; for example,
                        // two overlapping loads raise it to 2, while only the first one actually
                        // shows the dialog.
                        dialogCount++;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                case LOAD_COMPLETE:
                    // Continuing that example, the first completion drops the count to 1 and
                    // leaves the dialog up; the second drops it to 0 and dismisses it.
                    dialogCount--;
                    if (mLoadingDialog != null && dialogCount == 0) {
                        mLoadingDialog.dismiss();
                        dialogCount = 0;
                    }
                    // Handles a LOAD_COMPLETE with no matching BEGIN_LOADING: the count goes to
                    // -1, a showing dialog is dismissed, and the count is reset to 0 so the next
                    // load starts from zero.
                    if (mLoadingDialog != null && mLoadingDialog.isShowing() && dialogCount < 0) {
                        mLoadingDialog.dismiss();
                        dialogCount = 0;
                    }
                    break;
                case IS_LOADING:
                    break;
                default:
                    break;
            }

        }
    };


    /**
     * Only posts a message, so the show or dismiss happens later on the handler's looper, not
     * inside this call.
     */
    public void showLoadingDialog() {
        handler.sendEmptyMessage(BEGIN_LOADING);
    }

    public void hideLoadingDialog() {
        handler.sendEmptyMessage(BaseBossActivity.LOAD_COMPLETE);

    }

    /**
     * 给标签赋值
     */
    public void setDataToLabel(TextView tv, List<String> tag) {
        // Joins the tags with commas and no spaces, so ["a", "b", "c"] becomes "a,b,c"; a null or
        // empty list sets empty text.
        StringBuilder stringBuilder = new StringBuilder();
        if (tag != null && tag.size() > 0) {
            for (int i = 0; i < tag.size(); i++) {
                stringBuilder.append(tag.get(i));
                if (i != tag.size() - 1) {
                    stringBuilder.append(",");
                }
            }
        }

        tv.setText(stringBuilder.toString());
    }

    /**
     * 全局变量区域
     */
    protected Activity context;
    protected String TAG;
    protected InputMethodManager inputMethodManager;

    protected ShareUtils shareUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // TAG is the concrete subclass's simple name; it tags HTTP requests here and cancels them
        // in onDestroy, so instances of the same class share one tag.
        TAG = this.getClass().getSimpleName();
        // context must be set before the init hooks run and before any BEGIN_LOADING is handled,
        // because the handler builds the dialog from it.
        context = this;
        AppManager.getInstance().addActivity(context);
        shareUtils = new ShareUtils(context);

        LogUtil.i("BaseActivity", TAG);
        // 获取系统的输入法窗口
        inputMethodManager = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        // 第一个初始化的是变量
        initVariables();
        // 然后初始化的是视图
        initViews();
        // 最后初始化的是数据
        initData();
    }

    public abstract void initVariables();

    public abstract void initViews();

    public abstract void initData();

    /**
     * 在setContentView后调用
     */
    @Override
    public void setContentView(int layoutResID) {
        // Only this layout-id overload applies the status bar colour; a layout set through
        // setContentView(View) does not get it.
        super.setContentView(layoutResID);
        setStatusBar();
    }

    /**
     * 设置顶部statusbar的颜色
     */
    public void setStatusBar() {
        StatusBarUtils.setColor(context, getResources().getColor(R.color.top_bar));
    }

    /**
     * 加载数据的共通方法
     *
     * @param url
     */
    public void loadDataFromNet(String url, String requestData) {
        handler.sendEmptyMessage(BEGIN_LOADING);

        // The subclass hooks run before LOAD_COMPLETE is posted, so the dialog still counts as
        // open while onLoadDataSuccess or onLoadDataFailure runs.
        HttpHelper.POSTJSON(url, requestData, this, TAG, new HttpCallBack() {
            @Override
            public void onSuccess(String msg, String data) {
                onLoadDataSuccess(msg, data);
                handler.sendEmptyMessage(LOAD_COMPLETE);
            }

            @Override
            public void onFailure(String msg) {
                onLoadDataFailure(msg);
                handler.sendEmptyMessage(LOAD_COMPLETE);
            }
        });
    }

    /**
     * 成功后的回调
     */
    protected void onLoadDataSuccess(String msg, String data) {
    }

    /**
     * 失败后的回调
     */
    protected void onLoadDataFailure(String msg) {
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
        AppManager.getInstance().killActivity(this);
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
        // Uses the same TAG that loadDataFromNet passes to POSTJSON.
        HttpHelper.CancleHttp(TAG);
    }

    public void openActivityByBundle(Class<?> pClass,
                                     Bundle pBundle, int requestCode) {
        Intent intent = new Intent(this, pClass);
        if (pBundle != null) {

            intent.putExtras(pBundle);
        }
        // openActivity and the two-argument openActivityByIntent pass 0 for a plain open; any
        // other request code is passed on as given.
        if (requestCode == 0) {
            IntentUtils.startPreviewActivity(this, intent, 0);
        } else
            IntentUtils.startPreviewActivity(this, intent, requestCode);
    }

    public void openActivityByIntent(Class<?> pClass,
                                     Intent intent, int requestCode) {
        if (requestCode == 0) {
            IntentUtils.startPreviewActivity(this, intent, 0);
        } else
            IntentUtils.startPreviewActivity(this, intent, requestCode);
    }

    public void openActivityByIntent(Class<?> pClass,
                                     Intent intent) {
        openActivityByIntent(pClass, intent, 0);
    }

    public void openActivity(Class<?> pClass) {
        openActivityByBundle(pClass, null, 0);
    }

    public void openActivityForResult(Class<?> pClass, int requestCode) {
        openActivityByBundle(pClass, null, requestCode);

    }

    public View inflate(int id) {
        return View.inflate(this, id, null);
    }

    /**
     * 隐藏软键盘
     */
    public void hideSoftKeyboard() {
        // Returns without doing anything when the soft input mode equals SOFT_INPUT_STATE_HIDDEN
        // exactly, or when no view has focus, since hiding the keyboard needs a focused view's
        // window token.
        if (getWindow().getAttributes().softInputMode != WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN) {
            if (getCurrentFocus() != null)
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus()
                        .getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void startActivity(Class activity) {
        startActivity(new Intent(context, activity));
    }


}
