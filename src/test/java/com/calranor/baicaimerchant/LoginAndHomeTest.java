/*
 * Robolectric tests for logging in and for the home dashboard reached afterwards. A successful
 * logIn is expected to leave the login name and a non-empty auto_code in the baicaiMerchant_data
 * preferences and to start the main activity, while bad input must produce a toast and start
 * nothing. The dashboard checks wait for its swipe-refresh indicator to stop before reading the
 * header, the six counter tiles and the two module grids.
 */
package com.calranor.baicaimerchant;

import android.support.v4.widget.SwipeRefreshLayout;
import android.widget.GridView;
import android.widget.TextView;

import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.LoginActivity;
import com.calranor.baicaimerchant.entity.ShopDetailEntity;
import com.calranor.baicaimerchant.entity.ShopModuleEntity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 1 (log in) and 12 (home dashboard). */
public class LoginAndHomeTest extends AppTestBase {

    @Test
    public void logIn_reachesHome() {
        LoginActivity login = logIn();
        BaiCaiMainActivity home = next(login, BaiCaiMainActivity.class);
        // The key is read exactly as spelled; any other spelling would return the empty default
        // and fail.
        assertEquals(PHONE, login.getSharedPreferences("baicaiMerchant_data", 0).getString("ueer_login_name", ""));
        assertFalse(login.getSharedPreferences("baicaiMerchant_data", 0).getString("auto_code", "").isEmpty());
        assertEquals(6, ((GridView) home.findViewById(R.id.cgv_shop_detail)).getCount());
    }

    @Test
    public void logIn_refusesWrongPasswordAndMalformedPhone() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Ten digits, one short of a mobile number, so the phone check refuses first and the
        // password is never judged.
        type(login, R.id.et_phone, "1380013800");
        type(login, R.id.et_pswd, PASSWORD);
        click(login, R.id.tv_login);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(login, R.id.et_phone, PHONE);
        // Five characters, one under the six-character minimum the toast names.
        type(login, R.id.et_pswd, "12345");
        click(login, R.id.tv_login);
        assertEquals("密码字符长度在6-20个字符之间", ShadowToast.getTextOfLatestToast());
        // Six characters passes the local checks, so only the server can refuse it; the toast
        // arrives asynchronously, hence waitUntil, and no activity may start.
        type(login, R.id.et_pswd, "654321");
        click(login, R.id.tv_login);
        waitUntil(() -> ShadowToast.getTextOfLatestToast().contains("密码"));
        assertNull(shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void home_showsStoreCountersAndModules() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.findViewById(R.id.psv_root);
        // The counters arrive with the refresh; reading them while it still runs would race the
        // load.
        waitUntil(() -> !refresh.isRefreshing());
        assertEquals("张记蔬菜", ((TextView) home.findViewById(R.id.tv_header_title)).getText().toString());
        GridView details = (GridView) home.findViewById(R.id.cgv_shop_detail);
        StringBuilder counts = new StringBuilder();
        // Each count is appended with a trailing space, which is why the expected string below
        // ends in a space.
        for (int i = 0; i < details.getCount(); i++) {
            counts.append(((ShopDetailEntity) details.getItemAtPosition(i)).getCount()).append(' ');
        }
        // today's orders, awaiting payment, awaiting shipment, refunds, yesterday's visitors and sales
        assertEquals("3 1 2 1 3 38.10 ", counts.toString());
        GridView module1 = (GridView) home.findViewById(R.id.cgv_shop_module1);
        assertEquals("店铺信息", ((ShopModuleEntity) module1.getItemAtPosition(0)).getTitle());
        assertEquals(8, ((GridView) home.findViewById(R.id.cgv_shop_module2)).getCount());
    }
}
