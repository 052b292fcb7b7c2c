/*
 * Builds a bottom share dialog that sends one title, a shortened text, a link and an image to
 * WeChat friends, WeChat Moments or QQ through the Umeng ShareAction API. Share results go to the
 * caller's listener. showShare inflates the dialog, keeps it and the chosen image in static
 * fields, and wires each button. shareDialogCancel later closes whichever dialog showShare created
 * most recently.
 */
package com.calranor.baicaimerchant.share;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.util.CommonTools;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class UmengShareUtils {

   public static String WeiXinAppID = "YOUR_WEIXIN_APP_ID";
    public static String WeiXinAppSecret = "YOUR_WEIXIN_APP_SECRET";

    public static String QQAppID = "YOUR_QQ_APP_ID";
    public static String QQAppSecret = "YOUR_QQ_APP_SECRET";
   /**
    * Holds only the most recent dialog; calling shareDialogCancel before any showShare call throws
    * NullPointerException.
    */
   private static Dialog shareDialog;

   /**
    * Shared across calls and read when a button is clicked, so a second showShare replaces the
    * image used by an earlier dialog that is still on screen.
    */
   public static UMImage umImage=null;


    public interface CallBack {

    }

    /*
    * title 分享标题
    * content 分享内容
    * picurl 图片Url
    * url 跳转连接
    *
    * UMShareListener 分享回调
    * */
    public static void showShare(final Context context, final String title,final String content,final String picurl, final String url, final UMShareListener umShareListener) {
        //分享字数最多200
        final String content_new = CommonTools.limitHtml(content,200);
        // A null or empty picture URL falls back to the bundled share_logo drawable.
        if(TextUtils.isEmpty(picurl)){
            umImage = new UMImage(context, R.drawable.share_logo);
        }else {
            umImage = new UMImage(context, picurl);
        }

        View mView = LayoutInflater.from(context).inflate(R.layout.dialog_share, null);
        shareDialog = new Dialog(context, R.style.no_border_dialog);
        shareDialog.setContentView(mView);
        CommonTools.setDialogBottom(context, shareDialog);

        Button btn_wx = (Button) mView.findViewById(R.id.btn_wx);
        Button btn_wx_circle = (Button) mView.findViewById(R.id.btn_wx_circle);
        Button btn_qq = (Button) mView.findViewById(R.id.btn_qq);
        TextView tv_cancle = (TextView) mView.findViewById(R.id.tv_cancle);

        shareDialog.show();

        shareDialog.setOnKeyListener(new Dialog.OnKeyListener() {
            public boolean onKey(DialogInterface dialog, int keyCode,
                                 KeyEvent event) {
                // Dismisses on back but returns false, so the event is not consumed and the
                // dialog's default back handling still runs.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    shareDialog.dismiss();
                }
                return false;
            }
        });

        //分享到微信好友
        btn_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The context is cast to Activity at click time, so showShare must receive an
                // Activity or the click throws ClassCastException. The three share buttons differ
                // only in their SHARE_MEDIA platform.
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN).setCallback(umShareListener)
                        .withTitle(title)
                        .withText(content_new)
                        .withTargetUrl(url).withMedia(umImage).share();
            }
        });
        //分享到微信朋友圈
        btn_wx_circle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener)
                        .withTitle(title)
                        .withText(content_new)
                        .withTargetUrl(url).withMedia(umImage).share();


            }
        });
        //分享到QQ好友
        btn_qq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new ShareAction((Activity) context).setPlatform(SHARE_MEDIA.QQ).setCallback(umShareListener)
                        .withTitle(title)
                        .withText(content_new)
                        .withTargetUrl(url).withMedia(umImage).share();
            }
        });
        tv_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareDialog.dismiss();
            }
        });

    }


    /**
     * 统一自定义Toast
     */
    private static void customToast(Context context) {
        Toast mToast = Toast.makeText(context, "分享成功后返回拾贝，即可领取红包奖励，可直接提现哟",
                Toast.LENGTH_LONG);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

	/**
	 * Closes the dialog from the last showShare call; calling it again on a dismissed dialog has
	 * no further effect.
	 */
	public static void shareDialogCancel() {
		shareDialog.dismiss();
	}

}
