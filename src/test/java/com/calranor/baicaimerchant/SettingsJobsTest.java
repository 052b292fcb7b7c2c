/*
 * Robolectric tests that drive the merchant app's settings screens against the test server:
 * changing or binding the phone, real-name verification, the account page, the push switch and
 * choosing a Bluetooth printer, plus the input rules of the real-name and phone screens. Most jobs
 * start from settings(), which logs in, takes the home screen and opens settings from its button.
 * From there a job moves screen to screen by clicking views and taking the activity that click
 * started. Results are checked on view texts, on toasts and on the "baicaiMerchant_data"
 * preferences read through prefs(). Server replies arrive asynchronously, so a job waits on a
 * toast or a condition before it asserts on them.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.app.Instrumentation;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ListView;

import com.baidu.android.pushservice.PushManager;
import com.calranor.baicaimerchant.activity.AppSettingActivity;
import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.BindPhoneActivity;
import com.calranor.baicaimerchant.activity.BondBtActivity;
import com.calranor.baicaimerchant.activity.RealnameAuthActivity;
import com.calranor.baicaimerchant.activity.RealnameFailActivity;
import com.calranor.baicaimerchant.activity.RealnameSuccessActivity;
import com.calranor.baicaimerchant.activity.ResetPwdActivity;
import com.calranor.baicaimerchant.activity.SettingPhoneActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 7-11: bind or change the phone, real-name verification, settings, push, Bluetooth printer. */
public class SettingsJobsTest extends AppTestBase {
    /**
     * The number the tests bind in place of PHONE; its code is read back with sms(NEW_PHONE) after
     * the screen asks the server to send one.
     */
    private static final String NEW_PHONE = "13900139000";
    /**
     * An 18-character ID number ending in an upper-case X; the rule test cuts it to 17 characters
     * to fail the length check.
     */
    private static final String ID = "11010519491231002X";

    @Test
    public void job07_changeBoundPhone() {
        AppSettingActivity settings = settings();
        click(settings, R.id.rl_bind_phone);
        BindPhoneActivity bind = next(settings, BindPhoneActivity.class);
        // The bind screen shows the phone the account logged in with.
        assertEquals(PHONE, text(bind, R.id.tv_phone));
        click(bind, R.id.rl_reset_phone);
        SettingPhoneActivity change = next(bind, SettingPhoneActivity.class);
        assertEquals("更换绑定手机", text(change, R.id.tv_header_title));
        assertFalse(change.findViewById(R.id.btn_password).isShown()); // hidden with the password row
        type(change, R.id.et_phonumber, NEW_PHONE);
        // Asks the server to send a code to NEW_PHONE; the next lines type back the code read with
        // sms(NEW_PHONE).
        click(change, R.id.btn_auth_code);
        type(change, R.id.et_identify, sms(NEW_PHONE));
        click(change, R.id.loginBtn);
        // Success gives a toast and closes the screen; the new phone is then checked in the
        // preferences and, after a new login, again from the server.
        waitForToast("绑定成功");
        assertTrue(change.isFinishing());
        assertEquals(NEW_PHONE, prefs().getString("user_phone", ""));
        // Removing the stored phone first means the check after logIn() can only pass if the login
        // reply writes the phone back.
        prefs().edit().remove("user_phone").commit();
        logIn(); // the server kept the new phone: logging in again brings it back
        assertEquals(NEW_PHONE, prefs().getString("user_phone", ""));
    }

    @Test
    public void job08_realNameVerification() {
        AppSettingActivity settings = settings();
        waitUntil(() -> prefs().contains("user_realname")); // the /app/install.htm reply arrived
        click(settings, R.id.rl_real_name);
        RealnameAuthActivity auth = next(settings, RealnameAuthActivity.class);
        type(auth, R.id.et_username, "张三");
        type(auth, R.id.et_idcard, ID);
        // The ID box regroups the typed characters into 6-8-4 groups with spaces, so its text
        // differs from ID.
        assertEquals("110105 19491231 002X", text(auth, R.id.et_idcard));
        // Without the agreement box checked, the app toasts instead of sending, as the rule test
        // below shows.
        click(auth, R.id.cb_agree);
        click(auth, R.id.btn_ok);
        waitForToast("实名认证成功");
        assertTrue(auth.isFinishing());
        // Pausing and resuming settings is what updates its name line to the verified name.
        comeBack(settings);
        assertEquals("张三", text(settings, R.id.tv_name));
        // A fresh settings screen loads the name from the server; once verified, the arrow is
        // hidden and the row is no longer clickable.
        AppSettingActivity again = open(AppSettingActivity.class, new Intent(settings, AppSettingActivity.class));
        final View arrow = again.findViewById(R.id.iv_name_right);
        waitUntil(() -> arrow.getVisibility() == View.GONE); // the server's name came back
        assertEquals("张三", text(again, R.id.tv_name));
        assertFalse(again.findViewById(R.id.rl_real_name).isClickable());
    }

    @Test
    public void job09_accountSettings() {
        AppSettingActivity settings = settings();
        // A freshly logged-in, unverified account: the name line reads 未实名认证 and the row keeps its
        // arrow and stays clickable.
        assertEquals(PHONE, text(settings, R.id.person_tv_phone));
        waitUntil(() -> prefs().contains("user_realname")); // the /app/install.htm reply arrived
        assertEquals("登录成功！", ShadowToast.getTextOfLatestToast()); // no error toast came after
        assertEquals("未实名认证", text(settings, R.id.tv_name));
        assertEquals(View.VISIBLE, settings.findViewById(R.id.iv_name_right).getVisibility());
        assertTrue(settings.findViewById(R.id.rl_real_name).isClickable());
        click(settings, R.id.rl_reset);
        next(settings, ResetPwdActivity.class);
        // Coming back from the password screen must leave the unverified label as it was.
        comeBack(settings);
        assertEquals("未实名认证", text(settings, R.id.tv_name));
    }

    @Test
    public void job10_pushOnOff() {
        AppSettingActivity settings = settings();
        // Push starts switched on; one click turns it off with a toast, and a new settings screen
        // reads the off state back.
        assertTrue(((CompoundButton) settings.findViewById(R.id.sb_open)).isChecked());
        click(settings, R.id.sb_open);
        assertEquals("关闭通知", ShadowToast.getTextOfLatestToast());
        AppSettingActivity again = open(AppSettingActivity.class, new Intent(settings, AppSettingActivity.class));
        assertFalse(((CompoundButton) again.findViewById(R.id.sb_open)).isChecked());
        click(again, R.id.sb_open);
        assertEquals("打开通知", ShadowToast.getTextOfLatestToast());
        // Switching on again is checked in PushManager as well, not only on the switch.
        assertTrue(PushManager.isPushEnabled(again));
    }

    @Test
    public void job11_pairBluetoothPrinter() {
        // The Robolectric shadows give the adapter one bonded device before the screen opens, so
        // BondBtActivity lists it at row 0 marked 已配对.
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice printer = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(printer).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(Collections.singleton(printer));
        AppSettingActivity settings = settings();
        click(settings, R.id.ll_bluetooth);
        BondBtActivity bond = next(settings, BondBtActivity.class);
        ListView list = (ListView) bond.findViewById(R.id.lv_device);
        assertTrue(list.getItemAtPosition(0).toString().contains("已配对"));
        // Tapping the row binds the printer: a toast, and its address saved under
        // bt_print_address.
        list.performItemClick(null, 0, 0);
        assertEquals("绑定成功", ShadowToast.getTextOfLatestToast());
        assertEquals("00:11:22:33:44:55", prefs().getString("bt_print_address", ""));
        // Reopening the screen shows the saved device labelled 已绑定, with its address on a second
        // line.
        BondBtActivity again = open(BondBtActivity.class, new Intent(settings, BondBtActivity.class));
        ListView list2 = (ListView) again.findViewById(R.id.lv_device);
        assertEquals("（已绑定）\n00:11:22:33:44:55", list2.getItemAtPosition(0).toString());
    }

    @Test
    public void realnameResultScreens_openWithTheirExtras() {
        // Both result screens are opened straight with the extras they read, and each finishes on
        // its single button.
        RealnameSuccessActivity ok = open(RealnameSuccessActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealnameSuccessActivity.class)
                        .putExtra("username", "张三").putExtra("idcard", ID));
        assertEquals("张三", text(ok, R.id.tv_username));
        assertEquals(ID, text(ok, R.id.tv_idcard));
        click(ok, R.id.btn_complete);
        assertTrue(ok.isFinishing());
        RealnameFailActivity fail = open(RealnameFailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), RealnameFailActivity.class)
                        .putExtra("fail_reason", "姓名与身份证号不符"));
        assertEquals("姓名与身份证号不符", text(fail, R.id.tv_fail_reason));
        click(fail, R.id.btn_blue);
        assertTrue(fail.isFinishing());
    }

    /** The ID-number check (length, digits, check digit, lower-case x) and the server's refusal. */
    @Test
    public void realName_idNumberCheckAndRefusal() {
        AppSettingActivity settings = settings();
        click(settings, R.id.rl_real_name);
        RealnameAuthActivity auth = next(settings, RealnameAuthActivity.class);
        type(auth, R.id.et_username, "张三");
        // Seventeen characters fail the length check, with the same format toast as the other ID
        // errors.
        type(auth, R.id.et_idcard, ID.substring(0, 17));
        click(auth, R.id.btn_ok);
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_idcard, ID);
        click(auth, R.id.btn_ok);
        assertEquals("您未同意《百菜服务条款》", ShadowToast.getTextOfLatestToast()); // nothing is sent
        click(auth, R.id.cb_agree);
        type(auth, R.id.et_username, ""); // the app lets an empty name through; the server refuses it
        click(auth, R.id.btn_ok);
        waitForToast("实名认证失败");
        type(auth, R.id.et_username, "张三");
        type(auth, R.id.et_idcard, "110105194912310021"); // wrong check digit
        click(auth, R.id.btn_ok);
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        type(auth, R.id.et_idcard, "110105194912310A2X"); // a letter among the digits
        // Resetting the toasts means the check below can only see a toast from this click, not the
        // same text left by the earlier refusal.
        ShadowToast.reset();
        click(auth, R.id.btn_ok);
        assertEquals("身份证号格式错误", ShadowToast.getTextOfLatestToast());
        // After all the refusals the screen is still open.
        assertFalse(auth.isFinishing());
        // A lower-case x as the last character is accepted and verification succeeds.
        type(auth, R.id.et_idcard, "11010519491231002x");
        click(auth, R.id.btn_ok);
        waitForToast("实名认证成功");
    }

    /** SettingPhoneActivity's checks in both modes, a wrong code, and binding with a voice code. */
    @Test
    public void settingPhone_checksPhoneCodeAndPassword() {
        logIn();
        // Opened with no phone extra, the screen is in bind mode (header 绑定手机) and asks for a
        // password as well.
        SettingPhoneActivity bind = open(SettingPhoneActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingPhoneActivity.class));
        assertEquals("绑定手机", text(bind, R.id.tv_header_title));
        // The code button and the submit button both refuse this number, each with its own wording
        // (请输入 versus 请填写).
        type(bind, R.id.et_phonumber, "12900139000");
        click(bind, R.id.btn_auth_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(bind, R.id.loginBtn);
        assertEquals("请填写正确的手机号", ShadowToast.getTextOfLatestToast());
        // A ten-digit number is refused by the voice-code button too.
        type(bind, R.id.et_phonumber, "1390013900");
        click(bind, R.id.personal_resigter_tv_voice_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_phonumber, NEW_PHONE);
        click(bind, R.id.loginBtn);
        // The checks run in order: code, then whether a password is present, then a length of 6 to
        // 20; a five-character password fails the last.
        assertEquals("验证码不能为空", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.et_identify, "000000");
        click(bind, R.id.loginBtn);
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.ppassword, "12345");
        click(bind, R.id.loginBtn);
        assertEquals("密码长度为6到20位之间", ShadowToast.getTextOfLatestToast());
        type(bind, R.id.ppassword, PASSWORD);
        click(bind, R.id.loginBtn);
        // 000000 is not the code the server sent, so the server refuses it and the screen stays
        // open.
        waitForToast("验证码错误");
        assertFalse(bind.isFinishing());
        // A voice code is requested instead, and the code read with sms(NEW_PHONE) then binds the
        // phone.
        click(bind, R.id.personal_resigter_tv_voice_code);
        type(bind, R.id.et_identify, sms(NEW_PHONE));
        click(bind, R.id.loginBtn);
        waitForToast("绑定成功");
        assertEquals(NEW_PHONE, prefs().getString("user_phone", ""));

        // With the phone extra the screen is in change mode, and entering that same number is
        // refused before any request.
        SettingPhoneActivity change = open(SettingPhoneActivity.class,
                new Intent(bind, SettingPhoneActivity.class).putExtra("phone", NEW_PHONE));
        type(change, R.id.et_phonumber, NEW_PHONE);
        type(change, R.id.et_identify, "123456");
        click(change, R.id.loginBtn);
        assertEquals("不能绑定相同的手机号", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Logs in, takes the home screen the login opened and opens settings from its button, so each
     * job starts from a fresh login.
     */
    private static AppSettingActivity settings() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        click(home, R.id.btn_setting);
        return next(home, AppSettingActivity.class);
    }

    /** Pauses the screen and resumes it, as coming back to it with 返回 does. */
    private static void comeBack(Activity screen) {
        new Instrumentation().callActivityOnPause(screen);
        // The checks that follow comeBack in job08 and job09 depend on what the screen does when
        // it resumes.
        new Instrumentation().callActivityOnResume(screen);
    }

    private static SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE; the name must match the file the app writes, or every
        // read returns the default.
        return RuntimeEnvironment.getApplication().getSharedPreferences("baicaiMerchant_data", 0);
    }

}
