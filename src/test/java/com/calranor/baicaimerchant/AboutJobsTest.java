/*
 * Robolectric tests that walk the app from the home screen through promotion editing, the order
 * message list and each entry of the About screen. Each test checks toasts, dialogs, started
 * intents and what a reopened screen shows. Helpers reach each screen by tapping a home grid cell,
 * and rows and fill read and write the three promotion rows as threshold-discount pairs through
 * the parallel MAN and JIAN id arrays. Expected values such as the starting rows "100-10 50-3 -"
 * and the eight messages are what the screens load when a test starts. Some tests save or delete
 * promotions along the way.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.BaicaiAboutActivity;
import com.calranor.baicaimerchant.activity.MessageActivity;
import com.calranor.baicaimerchant.activity.StoreHuodongActivity;
import com.calranor.baicaimerchant.activity.SuggestActivity;
import com.calranor.baicaimerchant.util.update.PackageUtils;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 50-58: promotions, order messages and the About screen. */
public class AboutJobsTest extends AppTestBase {

    /**
     * Parallel id arrays: index i holds row i's threshold field in MAN and its discount field in
     * JIAN.
     */
    private static final int[] MAN = {R.id.et_man1, R.id.et_man2, R.id.et_man3};
    private static final int[] JIAN = {R.id.et_jian1, R.id.et_jian2, R.id.et_jian3};

    /** Home module1 #3 → promotions screen, waiting until the loaded rows are locked. */
    private static StoreHuodongActivity promotions(BaiCaiMainActivity home) {
        ((GridView) home.findViewById(R.id.cgv_shop_module1)).performItemClick(null, 3, 0);
        // The tap on the fourth grid cell (position 3) starts this screen, and the wait below lets
        // the loaded rows arrive before any caller reads them.
        final StoreHuodongActivity s = next(home, StoreHuodongActivity.class);
        waitUntil(() -> "编辑".equals(label(s, R.id.settingBtn)));
        return s;
    }

    /**
     * Opens the About screen from a fresh home screen through the eighth cell (position 7) of the
     * second grid, the same cell job6 in AccountJobsTest uses.
     */
    private static BaicaiAboutActivity about() {
        BaiCaiMainActivity home = openHome();
        ((GridView) home.findViewById(R.id.cgv_shop_module2)).performItemClick(null, 7, 0);
        return next(home, BaicaiAboutActivity.class);
    }

    private static String label(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /**
     * Reads the rows as "threshold-discount" joined by spaces; an empty row reads "-", and trim()
     * only drops the final space, so "100-10 50-3 -" means the third row is empty.
     */
    private static String rows(Activity a) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; i < 3; i++) {
            b.append(label(a, MAN[i])).append('-').append(label(a, JIAN[i])).append(' ');
        }
        return b.toString().trim();
    }

    /**
     * Uses six values, threshold then discount for each row in turn, and ignores any extra; this
     * lets a test case array carry its expected toast as a seventh entry.
     */
    private static void fill(Activity a, String... values) {
        for (int i = 0; i < 3; i++) {
            type(a, MAN[i], values[2 * i]);
            type(a, JIAN[i], values[2 * i + 1]);
        }
    }

    /**
     * Depth-first search of the view tree for a TextView whose whole text equals the given string.
     */
    private static boolean shows(View v, String text) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            return true;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                if (shows(((ViewGroup) v).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Returns the dialog shown most recently and fails the test if it is already closed.
     */
    private static Dialog dialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        return d;
    }

    @Test
    public void job50_setUpFullReductionPromotions() {
        BaiCaiMainActivity home = openHome();
        StoreHuodongActivity s = promotions(home);
        // Saved rows load locked: the empty third row is shown and its field is disabled.
        assertEquals("100-10 50-3 -", rows(s));
        assertFalse(s.findViewById(R.id.et_man3).isEnabled());
        // settingBtn toggles between locked and editing, and its label shows which mode is active.
        click(s, R.id.settingBtn);
        assertEquals("确认", label(s, R.id.settingBtn));
        type(s, R.id.et_jian1, "15");
        type(s, R.id.et_man3, "30");
        type(s, R.id.et_jian3, "2");
        click(s, R.id.settingBtn);
        waitForToast("保存成功");
        assertEquals("编辑", label(s, R.id.settingBtn));
        // Reopening from home reloads the rows, which shows that the edits, including the new
        // third row, were saved and not just displayed.
        assertEquals("100-15 50-3 30-2", rows(promotions(home)));
    }

    @Test
    public void job51_deleteAPromotion() {
        BaiCaiMainActivity home = openHome();
        StoreHuodongActivity s = promotions(home);
        click(s, R.id.settingBtn);
        // Deleting a saved row asks for confirmation and then removes it on the server; the rows
        // below move up, hence the wait for "50-3 - -".
        click(s, R.id.tv_del1);
        dialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("删除成功");
        waitUntil(() -> "50-3 - -".equals(rows(s)));
        click(s, R.id.settingBtn);                  // a typed row with nothing saved behind it
        // Row two is left blank while row three gets values.
        fill(s, "50", "3", "", "", "30", "2");
        click(s, R.id.tv_del3);
        dialog().findViewById(R.id.dialog_ok).performClick();
        // Checked without waiting and again after reopening: deleting an unsaved row only clears
        // its fields and leaves the saved data as it was.
        assertEquals("50-3 - -", rows(s));
        assertEquals("50-3 - -", rows(promotions(home)));
    }

    @Test
    public void job52_orderMessages() {
        BaiCaiMainActivity home = openHome();
        click(home, R.id.btn_message);
        MessageActivity m = next(home, MessageActivity.class);
        final ListView list = ((PullToRefreshListView) m.findViewById(R.id.lv_messages)).getRefreshableView();
        // One header row plus eight messages.
        waitUntil(() -> list.getAdapter().getCount() == 1 + 8);
        assertEquals("消息", label(m, R.id.tv_header_title));
        View row = list.getAdapter().getView(1, null, list); // after the list's empty header
        assertEquals("张三", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("下单成功", ((TextView) row.findViewById(R.id.tv_order_status)).getText().toString());
        // Tapping the row opens the order detail with that order's id and isGoneDelivery set to 1.
        row.performClick();
        Intent detail = shadowOf(m).getNextStartedActivity();
        assertEquals("o1", detail.getStringExtra("orderId"));
        assertEquals(1, detail.getIntExtra("isGoneDelivery", 0));
        // two screens loading at once: each closes its own loading dialog
        MessageActivity other = open(MessageActivity.class, null);
        // Waits for both screens' first loads to finish, so the interleaved show and hide calls
        // below start from closed dialogs.
        waitUntil(() -> !m.mLoadingDialog.isShowing() && !other.mLoadingDialog.isShowing());
        m.showLoadingDialog();
        other.showLoadingDialog();
        m.hideLoadingDialog();
        other.hideLoadingDialog();
        waitUntil(() -> !m.mLoadingDialog.isShowing() && !other.mLoadingDialog.isShowing());
    }

    @Test
    public void job53_checkForUpdateDownloadAndInstall() {
        BaicaiAboutActivity a = about();
        click(a, R.id.ll_version_update);
        // The update check answers asynchronously, so the test waits for its dialog to appear.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog d = dialog();
        assertEquals("以后再说", ((Button) d.findViewById(R.id.dialog_cancel)).getText().toString());
        d.findViewById(R.id.dialog_ok).performClick();
        assertEquals("开始下载", ShadowToast.getTextOfLatestToast());
        assertFalse(d.isShowing());
        // The installer intent is expected on the application's queue of started activities, not
        // on the About activity's queue.
        final Application app = RuntimeEnvironment.getApplication();
        final Intent[] install = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled; getNextStartedActivity
        // removes each intent it returns.
        waitUntil(() -> (install[0] = shadowOf(app).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        File apk = new File(install[0].getData().getPath());
        // A non-empty file at the intent's path shows that the download finished before the
        // installer was started.
        assertTrue(apk.length() > 0);
        PackageUtils.startApp("com.example.none"); // not installed: nothing is started
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void job54_sendFeedback() {
        BaicaiAboutActivity a = about();
        click(a, R.id.ll_online_service);
        SuggestActivity s = next(a, SuggestActivity.class);
        type(s, R.id.et_suggestEdt, "希望能支持按周统计");
        // The counter shows the typed characters over the 300 limit; the sentence typed here is
        // nine characters long.
        assertEquals("9/300", label(s, R.id.tv_count));
        click(s, R.id.settingBtn);
        waitForToast("提交成功!");
        // A successful submit closes the screen.
        assertTrue(s.isFinishing());
    }

    @Test
    public void job55_recommendTheApp() {
        BaicaiAboutActivity a = about();
        click(a, R.id.ll_tuijian);
        Dialog share = dialog();
        share.findViewById(R.id.btn_wx).performClick();
        // A successful share closes the dialog as well as showing its toast.
        waitForToast("分享成功");
        assertFalse(share.isShowing());
    }

    @Test
    public void job56_rateTheApp() {
        BaicaiAboutActivity a = about();
        click(a, R.id.ll_pinjia);
        Intent market = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        // The rating intent points the market at the app's own package name.
        assertEquals("market://details?id=com.calranor.baicaimerchant", market.getDataString());
    }

    @Test
    public void job57_afterSaleRules() {
        BaicaiAboutActivity a = about();
        click(a, R.id.ll_shouhou_rule);
        Dialog rules = dialog();
        // The dialog must show the whole rules string in a single TextView.
        assertTrue(shows(rules.getWindow().getDecorView(), a.getString(R.string.after_sale_rules)));
        rules.findViewById(R.id.dialog_rule_close).performClick();
        assertFalse(rules.isShowing());
    }

    @Test
    public void job58_callCustomerService() {
        BaicaiAboutActivity a = about();
        click(a, R.id.ll_tel);
        Dialog d = dialog();
        d.findViewById(R.id.dialog_ok).performClick();
        Intent dial = shadowOf(a).getNextStartedActivity();
        // ACTION_DIAL opens the dialler with the number filled in rather than placing the call.
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:400-0000000", dial.getDataString());
        assertFalse(d.isShowing());
    }

    @Test
    public void promotions_rowChecksStopTheSave() {
        StoreHuodongActivity s = promotions(openHome());
        // Before editing is turned on, deleting the empty third row only shows a toast that there
        // is nothing entered.
        click(s, R.id.tv_del3);
        assertEquals("您还没有输入内容", ShadowToast.getTextOfLatestToast());
        click(s, R.id.settingBtn);
        // Each case holds six field values and the toast expected when saving them. A threshold
        // without a discount, or a discount without a threshold, is refused. A discount above its
        // threshold is also refused, and a lone "." counts as below 5.
        String[][] cases = {
                {"100", "", "", "", "", "", "满减活动一填写错误"},
                {"10", "10.5", "", "", "", "", "满减活动一的优惠金额大于原金额，请重新填写"},
                {".", "5", "", "", "", "", "满减活动一的优惠金额大于原金额，请重新填写"},
                {"100", "10", "50", "60", "", "", "满减活动二的优惠金额大于原金额，请重新填写"},
                {"100", "10", "", "5", "", "", "满减活动二填写错误"},
                {"100", "10", "", "", "", "3", "满减活动三填写错误"},
                {"100", "10", "", "", "20", "21", "满减活动三的优惠金额大于原金额，请重新填写"},
                {"", "", "", "", "", "", "您还没有填写任何活动"}};
        for (String[] c : cases) {
            fill(s, c);
            click(s, R.id.settingBtn);
            assertEquals(c[6], ShadowToast.getTextOfLatestToast());
            // The button still reads "确认", so a refused save leaves the screen in editing mode.
            assertEquals("确认", label(s, R.id.settingBtn));
        }
        // A discount equal to its threshold is accepted, so only a discount strictly greater is
        // refused.
        fill(s, "100", "100", "", "", "", "");
        click(s, R.id.settingBtn);
        waitForToast("保存成功");
    }

    @Test
    public void promotions_newRowSavedTwiceThenDeleted() {
        BaiCaiMainActivity home = openHome();
        StoreHuodongActivity s = promotions(home);
        click(s, R.id.settingBtn);
        type(s, R.id.et_man3, "30");
        type(s, R.id.et_jian3, "2");
        // Each round saves, waits for the toast and for the loading dialog to close, then turns
        // editing back on; reset() keeps the first round's toast from satisfying the second wait.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            click(s, R.id.settingBtn);
            waitForToast("保存成功");
            waitUntil(() -> !s.mLoadingDialog.isShowing());
            click(s, R.id.settingBtn);
        }
        click(s, R.id.tv_del3);
        dialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("删除成功");
        // After a single delete of row three, the reloaded rows match the start, so the second
        // save left no extra copy of the row on the server.
        assertEquals("100-10 50-3 -", rows(promotions(home)));
    }

    @Test
    public void feedback_refusesEmptyAndCutsOverlongText() {
        BaicaiAboutActivity a = about();
        click(a, R.id.ll_online_service);
        SuggestActivity s = next(a, SuggestActivity.class);
        click(s, R.id.settingBtn);
        // An empty submission is refused with a toast.
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < 300; i++) {
            text.append('菜');
        }
        type(s, R.id.et_suggestEdt, text.toString());
        assertEquals("300/300", label(s, R.id.tv_count));
        EditText edit = (EditText) s.findViewById(R.id.et_suggestEdt);
        // The cursor goes to the end of the full text before the extra character is appended.
        edit.setSelection(300);
        edit.append("多");
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
        // The 301st character is rejected, and both the text and the counter stay at 300.
        assertEquals(text.toString(), label(s, R.id.et_suggestEdt));
        assertEquals("300/300", label(s, R.id.tv_count));
    }
}
