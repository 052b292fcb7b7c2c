/*
 * Robolectric tests of the account flows: registering, reading the service agreement, resetting a
 * forgotten password, changing the password and logging out. They also cover the input checks on
 * those screens and the toasts shown when HTTP calls fail. Each flow is driven through the real
 * screens and checked through toasts, started activities, the "baicaiMerchant_data" preferences
 * and the requests recorded by the server inherited from AppTestBase. httpFailuresAreToasted
 * points baicai.server.url at failing endpoints and restores it afterwards.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import com.calranor.baicaimerchant.activity.AppSettingActivity;
import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.BaicaiAboutActivity;
import com.calranor.baicaimerchant.activity.ForgetPswdActivity;
import com.calranor.baicaimerchant.activity.LoginActivity;
import com.calranor.baicaimerchant.activity.RegisterActivity;
import com.calranor.baicaimerchant.activity.ResetPwdActivity;
import com.calranor.baicaimerchant.activity.UserAgreementActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 2-6: register, service agreement, forgotten password, change password, log out. */
public class AccountJobsTest extends AppTestBase {
    /**
     * A number other than PHONE, which the server reports as already registered, so registering
     * with it can succeed.
     */
    private static final String NEW_PHONE = "13900139000";

    @Test
    public void job2_register() {
        RegisterActivity reg = register();
        type(reg, R.id.tv_phone, NEW_PHONE);
        click(reg, R.id.tv_get_verify_code);
        // The code typed is the one sms() returns for this number, so the get-code tap above must
        // come first.
        type(reg, R.id.tv_verify_code, sms(NEW_PHONE));
        type(reg, R.id.tv_pswd, "abc12345");
        type(reg, R.id.tv_ensure_pswd, "abc12345");
        click(reg, R.id.cb_agree);
        click(reg, R.id.tv_register);
        // A successful registration logs in straight away and opens the home screen.
        waitForToast("登录成功！");
        next(reg, BaiCaiMainActivity.class);
        assertTrue(reg.isFinishing());
        // The registered number and a non-empty auth code are kept in the preferences.
        assertEquals(NEW_PHONE, prefs(reg, "ueer_login_name"));
        assertFalse(prefs(reg, "auto_code").isEmpty());
        assertEquals("", prefs(reg, "store_margin")); // a new account has no store yet
        assertFalse(server.requests.toString().contains("abc12345")); // no password in an address
    }

    @Test
    public void job3_readServiceAgreement() {
        RegisterActivity reg = register();
        click(reg, R.id.tv_agreement);
        UserAgreementActivity agreement = next(reg, UserAgreementActivity.class);
        assertEquals("服务条款", ((TextView) agreement.findViewById(R.id.tv_header_title)).getText().toString());
        // allText joins every text in the window, so the check finds the agreement's first heading
        // wherever it sits.
        assertTrue(allText(agreement.getWindow().getDecorView()).contains("一、账号"));
        click(agreement, R.id.btn_header_back);
        assertTrue(agreement.isFinishing());
    }

    @Test
    public void job4_resetForgottenPassword() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_forget_pswd);
        ForgetPswdActivity forget = next(login, ForgetPswdActivity.class);
        type(forget, R.id.et_phone_forget, PHONE);
        click(forget, R.id.btn_get_code);
        type(forget, R.id.et_code_forget, sms(PHONE));
        type(forget, R.id.et_new_pwd, "654321");
        type(forget, R.id.et_newpwd_config, "654321");
        click(forget, R.id.btn_reset_pwd);
        waitForToast("密码修改");
        assertTrue(forget.isFinishing());
        assertFalse(server.requests.toString().contains("654321")); // no password in an address
        // The same login screen then refuses the old password and accepts the new one.
        assertLogin(login, PHONE, PASSWORD, "密码错误");
        assertLogin(login, PHONE, "654321", "登录成功！");
    }

    @Test
    public void job5_changePassword() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        click(home, R.id.btn_setting);
        AppSettingActivity setting = next(home, AppSettingActivity.class);
        click(setting, R.id.rl_reset);
        ResetPwdActivity reset = next(setting, ResetPwdActivity.class);
        type(reset, R.id.change_pwd_et_old_pwd, PASSWORD);
        type(reset, R.id.change_pwd_et_new_pwd, "654321");
        click(reset, R.id.change_Pwd_btn_pwd);
        waitForToast("修改成功，请重新登录!!");
        assertTrue(reset.isFinishing());
        // A successful change clears the stored auth code and returns the user to the login
        // screen.
        assertEquals("", prefs(reset, "auto_code"));
        assertFalse(server.requests.toString().contains("654321")); // no password in an address
        LoginActivity login = next(reset, LoginActivity.class);
        assertLogin(login, PHONE, PASSWORD, "密码错误");
        assertLogin(login, PHONE, "654321", "登录成功！");
    }

    @Test
    public void job6_logOut() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        // Kept before logging out so it can be written back afterwards.
        String authCode = prefs(home, "auto_code");
        ((GridView) home.findViewById(R.id.cgv_shop_module2)).performItemClick(null, 7, 0);
        BaicaiAboutActivity about = next(home, BaicaiAboutActivity.class);
        click(about, R.id.tv_exit);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(allText(dialog.getWindow().getDecorView()).contains("确认注销？"));
        dialog.findViewById(R.id.dialog_ok).performClick();
        next(about, LoginActivity.class);
        assertEquals("", prefs(about, "auto_code"));
        waitForToast("退出成功");
        assertTrue(about.isFinishing());
        // the server ended that session: the old authCode is refused
        about.getSharedPreferences("baicaiMerchant_data", 0).edit().putString("auto_code", authCode).commit();
        // Building the settings screen makes it use the restored code, and the expiry toast is the
        // server's refusal of that code.
        Robolectric.buildActivity(AppSettingActivity.class).setup();
        waitForToast("登录已失效，请重新登录");
    }

    @Test
    public void registerChecksPhoneAndPasswords() {
        RegisterActivity reg = register();
        // This number fails the client's phone check both when asking for a code and when
        // registering.
        type(reg, R.id.tv_phone, "12900139000");
        click(reg, R.id.tv_get_verify_code);
        assertEquals("请正确填写手机号", ShadowToast.getTextOfLatestToast());
        click(reg, R.id.tv_register);
        assertEquals("请正确填写手机号", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.tv_phone, NEW_PHONE);
        // Passwords of 5 and 21 characters are refused and one of 20 is accepted, which brackets
        // the allowed length.
        type(reg, R.id.tv_pswd, "12345");
        click(reg, R.id.tv_register);
        assertEquals("请正确填写密码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.tv_pswd, "123456789012345678901");
        click(reg, R.id.tv_register);
        assertEquals("请正确填写密码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.tv_pswd, "12345678901234567890");
        // A confirmation one character short of the password is refused.
        type(reg, R.id.tv_ensure_pswd, "1234567890123456789");
        click(reg, R.id.tv_register);
        assertEquals("请再次正确填写密码", ShadowToast.getTextOfLatestToast());
        type(reg, R.id.tv_ensure_pswd, "12345678901234567890");
        click(reg, R.id.tv_register);
        assertEquals("您未同意《百菜服务条款》", ShadowToast.getTextOfLatestToast());
        // None of the refused attempts started another screen.
        assertNull(shadowOf(reg).getNextStartedActivity());
        // the code button counts down 120 s, every time it is tapped
        TextView getCode = (TextView) reg.findViewById(R.id.tv_get_verify_code);
        // Two rounds show that a tap after a countdown ends starts a full new one.
        for (int round = 0; round < 2; round++) {
            click(reg, R.id.tv_get_verify_code);
            // idleFor advances the main looper's clock and runs the countdown's scheduled ticks:
            // one second in, the label reads 119s, and after 120 more the original label is back.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            assertEquals("119s", getCode.getText().toString());
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(120));
            assertEquals("获取验证码", getCode.getText().toString());
        }
    }

    @Test
    public void forgotPasswordChecksPhoneCodeAndPasswords() {
        ForgetPswdActivity forget = open(ForgetPswdActivity.class, null);
        // Ten digits fail the phone check for both buttons.
        type(forget, R.id.et_phone_forget, "1380013800");
        click(forget, R.id.btn_get_code);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        click(forget, R.id.btn_reset_pwd);
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_phone_forget, PHONE);
        click(forget, R.id.btn_get_code);
        String code = sms(PHONE);
        // Dropping the first character leaves a code one character short, which the screen refuses
        // before asking the server.
        type(forget, R.id.et_code_forget, code.substring(1));
        click(forget, R.id.btn_reset_pwd);
        assertEquals("请正确填写验证码", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_code_forget, code);
        // Lengths 5 and 21 are refused, and the message states the 6 to 20 range.
        type(forget, R.id.et_new_pwd, "12345");
        click(forget, R.id.btn_reset_pwd);
        assertEquals("密码字符长度在6-20个字符之间", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_new_pwd, "123456789012345678901");
        click(forget, R.id.btn_reset_pwd);
        assertEquals("密码字符长度在6-20个字符之间", ShadowToast.getTextOfLatestToast());
        type(forget, R.id.et_new_pwd, "654321");
        type(forget, R.id.et_newpwd_config, "654320");
        click(forget, R.id.btn_reset_pwd);
        assertEquals("两次输入密码不一致", ShadowToast.getTextOfLatestToast());
        // the server checks the code it sent
        type(forget, R.id.et_newpwd_config, "654321");
        // Picks a six-digit code that must differ from the real one: "000001" if the real code is
        // "000000", otherwise "000000".
        type(forget, R.id.et_code_forget, code.equals("000000") ? "000001" : "000000");
        click(forget, R.id.btn_reset_pwd);
        waitForToast("验证码错误");
        // A refused code leaves the screen open.
        assertFalse(forget.isFinishing());
    }

    @Test
    public void changePasswordChecksBothPasswords() {
        // logIn() runs first so the screen has a stored auth code, which the last assertion checks
        // is kept.
        logIn();
        ResetPwdActivity reset = open(ResetPwdActivity.class, null);
        type(reset, R.id.change_pwd_et_new_pwd, "654321");
        click(reset, R.id.change_Pwd_btn_pwd);
        // With the old password empty, the change is refused before any length check.
        assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.change_pwd_et_old_pwd, PASSWORD);
        type(reset, R.id.change_pwd_et_new_pwd, "12345");
        click(reset, R.id.change_Pwd_btn_pwd);
        assertEquals("密码长度为6-20个字符", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.change_pwd_et_new_pwd, "123456789012345678901");
        click(reset, R.id.change_Pwd_btn_pwd);
        assertEquals("密码长度为6-20个字符", ShadowToast.getTextOfLatestToast());
        type(reset, R.id.change_pwd_et_new_pwd, PASSWORD);
        click(reset, R.id.change_Pwd_btn_pwd);
        // A new password equal to the old one is refused on the client.
        assertEquals("新密码不能和原密码一样", ShadowToast.getTextOfLatestToast());
        // a wrong old password is refused by the server; the screen shows its own text
        type(reset, R.id.change_pwd_et_old_pwd, "111111");
        type(reset, R.id.change_pwd_et_new_pwd, "654321");
        click(reset, R.id.change_Pwd_btn_pwd);
        waitForToast("输入的密码不正确!");
        assertFalse(reset.isFinishing());
        // The failed change keeps the stored auth code, unlike the successful change in job5.
        assertFalse(prefs(reset, "auto_code").isEmpty());
    }

    @Test
    public void httpFailuresAreToasted() throws Exception {
        RegisterActivity reg = register();
        type(reg, R.id.tv_phone, PHONE);
        click(reg, R.id.tv_yuyin);
        waitForToast("该手机号已注册"); // the server's rtnMsg
        // A second local server on a free port answers with status 200: /text with an HTML body
        // and /empty with no body.
        HttpServer odd = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        odd.createContext("/text", ex -> reply(ex, "<html>busy</html>"));
        odd.createContext("/empty", ex -> reply(ex, ""));
        odd.start();
        // Binding port 0 takes a free port, and closing the socket at once leaves nothing
        // listening there, so connections to it are refused.
        int closed;
        try (ServerSocket s = new ServerSocket(0)) {
            closed = s.getLocalPort();
        }
        String base = "http://127.0.0.1:" + odd.getAddress().getPort();
        try {
            // Each setting of the property sends the next request to a different failing endpoint:
            // HTML gives the parse-error toast, an empty body gives the access-failure toast and
            // the closed port gives the network-error toast.
            System.setProperty("baicai.server.url", base + "/text");
            click(reg, R.id.tv_yuyin);
            waitForToast("数据异常解析");
            System.setProperty("baicai.server.url", base + "/empty");
            click(reg, R.id.tv_yuyin);
            waitForToast("网络访问失败");
            System.setProperty("baicai.server.url", "http://127.0.0.1:" + closed);
            click(reg, R.id.tv_yuyin);
            waitForToast("网络异常，请稍后重试");
            // Login shows the same network-error toast when nothing answers.
            LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
            assertLogin(login, PHONE, PASSWORD, "网络异常，请稍后重试");
        } finally {
            odd.stop(0);
            // Restored in finally, so later tests reach the shared server even if an assertion
            // above fails.
            System.setProperty("baicai.server.url", server.url());
        }
    }

    // ------------------------------------------------------------------ steps

    private static RegisterActivity register() {
        // Registration is reached from the login screen's settingBtn.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.settingBtn);
        return next(login, RegisterActivity.class);
    }

    private static void assertLogin(LoginActivity login, String phone, String pwd, String toast) {
        // Toasts are reset first, so the toast waited for comes from this attempt and not from an
        // earlier one with the same text.
        ShadowToast.reset();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pswd, pwd);
        click(login, R.id.tv_login);
        waitForToast(toast);
    }

    private static String prefs(Activity a, String key) {
        // Reads one string from the app's preferences file and returns "" for a missing key.
        return a.getSharedPreferences("baicaiMerchant_data", 0).getString(key, "");
    }

    private static String allText(View v) {
        // Joins all text in the tree depth-first with no separators, so contains() can match text
        // that spans neighbouring views.
        StringBuilder sb = new StringBuilder(v instanceof TextView ? ((TextView) v).getText() : "");
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            sb.append(allText(((ViewGroup) v).getChildAt(i)));
        }
        return sb.toString();
    }

    private static void reply(com.sun.net.httpserver.HttpExchange ex, String body) throws java.io.IOException {
        byte[] b = body.getBytes(StandardCharsets.UTF_8);
        // For HttpServer, a length of -1 declares no body and 0 would mean a chunked body, so an
        // empty reply is sent with -1.
        ex.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
        ex.getResponseBody().write(b);
        ex.close();
    }
}
