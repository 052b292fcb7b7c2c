/*
 * Shows one picture full-screen with its name as the title. actionStart packs the picture path and
 * name as extras, and initViews reads them back, resolves the path through ImageURLUtil and has
 * Glide load it into ivBig, with a default drawable while loading and on error. A progress bar
 * stays visible until Glide reports either success or failure, and tapping rlCancle closes the
 * screen.
 */
package com.calranor.baicaimerchant.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.GlideDrawableImageViewTarget;
import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.util.image.ImageURLUtil;

public class BigImageActivity extends BaseBossActivity{

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.iv_big)
    ImageView ivBig;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.textView8)
    TextView textView8;
    @Bind(R.id.pb_load_local)
    ProgressBar pbLoadLocal;
    @Bind(R.id.rl_cancle)
    RelativeLayout rlCancle;
    /**
     * These empty defaults are replaced in initViews by getStringExtra, which yields null when an
     * extra was not supplied.
     */
    private String name = "";
    private String imageUrl = "";

    /**
     * The keys "pic" and "name" must match the ones initViews reads.
     */
    public static void actionStart(Context context, String pic, String name){
        Intent intent = new Intent(context, BigImageActivity.class);
        intent.putExtra("pic", pic);
        intent.putExtra("name",  name);
        context.startActivity(intent);
    }

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_baicia_bigimage);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        imageUrl = getIntent().getStringExtra("pic");
        name = getIntent().getStringExtra("name");
        tvHeaderTitle.setText(name);
        // The progress bar is hidden when the image loads or fails to load.
        pbLoadLocal.setVisibility(View.VISIBLE);
        Glide.with(this)
                .load(ImageURLUtil.getRealURLPath(imageUrl))
                .placeholder(R.drawable.index_list_default)
                .error(R.drawable.index_list_default)
                .into(new GlideDrawableImageViewTarget(ivBig){
                    @Override
                    public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                        // The super call puts the drawable into ivBig; without it only the bar
                        // would hide and no image would appear.
                        super.onResourceReady(resource, animation);
                        pbLoadLocal.setVisibility(View.GONE);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        // The super call shows the error drawable, and hiding the bar here too
                        // keeps it from spinning on after a failed load.
                        super.onLoadFailed(e, errorDrawable);
                        pbLoadLocal.setVisibility(View.GONE);
                    }
                });

        //点击关闭页面
        rlCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        });
    }

    /**
     * Left empty because all setup happens in initViews.
     */
    @Override
    public void initData() {

    }

}
