/*
 * Shows a city picker and hands the user's choice back as an activity result. The ViewCity widget
 * is built in code and placed inside the ll_city container, and its listener ends the screen as
 * soon as a value is picked.
 */
package com.calranor.baicaimerchant.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.calranor.baicaimerchant.R;
import com.calranor.baicaimerchant.base.BaseBossActivity;
import com.calranor.baicaimerchant.widget.ViewCity;

public class LocateCityActivity extends BaseBossActivity implements View.OnClickListener{

    @Bind(R.id.tv_header_title)
    TextView tvHeaderTitle;
    @Bind(R.id.settingBtn)
    Button settingBtn;
    @Bind(R.id.btn_header_back)
    Button btnHeaderBack;
    @Bind(R.id.ll_city)
    LinearLayout llCity;

    ViewCity cityView;

    @Override
    public void initVariables() {
        setContentView(R.layout.activity_locate_city);
        ButterKnife.bind(this);
    }

    @Override
    public void initViews() {
        // The picked values are returned under the extras city and area with RESULT_OK, and finish
        // closes the screen right away.
        cityView = new ViewCity(this, new ViewCity.OnSelectListener() {
            @Override
            public void getValue(String city, String showText) {
                Intent intent = new Intent();
                intent.putExtra("city",city);
                intent.putExtra("area",showText);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });

        // llCity is the bound container from the layout, so this must run after initVariables has
        // bound the views.
        llCity.addView(cityView);

        tvHeaderTitle.setText("定位城市");
        btnHeaderBack.setOnClickListener(this);
    }

    @Override
    public void initData() {

    }

    public static void actionStart(Context context){
        Intent intent = new Intent(context,LocateCityActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            // The back button only closes the screen without setting a result, so the caller gets
            // Android's default cancelled result.
            case R.id.btn_header_back:
                finish();
                break;
        }
    }
}
