package com.calranor.baicaimerchant.base;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.calranor.baicaimerchant.http.HttpHelper;

/**
 * Base of the screens that print over Bluetooth. Unlike BaseBossActivity it runs no init steps:
 * each subclass calls its own from onCreate. TAG tags the screen's requests, which are cancelled
 * when it is destroyed.
 */
public class BluetoothBaseActivity extends FragmentActivity {

    protected String TAG;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TAG = this.getClass().getSimpleName();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        HttpHelper.CancleHttp(TAG);
    }
}
