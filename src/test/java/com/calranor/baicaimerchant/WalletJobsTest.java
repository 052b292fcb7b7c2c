/*
 * Drives the app under Robolectric from login through the wallet screens and checks balances, bill
 * rows, past withdrawal accounts and the three withdrawal forms against the server's seeded data.
 * The helpers chain together: wallet() logs in and opens the wallet, and channels() goes on to the
 * withdrawal channel screen. Each withdrawal test submits a form and then calls assertKept, which
 * reaches the same screens again from a new login to read what the server now holds. The wallet
 * tests' expected numbers follow from a starting balance of ￥1219.0 and three seeded bills.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.MyWalletActivity;
import com.calranor.baicaimerchant.activity.TiXianActivity;
import com.calranor.baicaimerchant.activity.TiXianAliActivity;
import com.calranor.baicaimerchant.activity.TiXianBankActivity;
import com.calranor.baicaimerchant.activity.TiXianDetailActivity;
import com.calranor.baicaimerchant.activity.TixianWxActivity;
import com.calranor.baicaimerchant.activity.WalletDetailActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 44-49 (wallet: balance, bills, withdrawal channels and history, withdrawals) and the withdrawal detail screen. */
public class WalletJobsTest extends AppTestBase {
    /** A withdrawal's success toast: the app shows the whole reply. */
    private static final String OK = "{\"rtnMsg\":\"success\"}";

    /** Home → 我的钱包, balance loaded. */
    private MyWalletActivity wallet() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        final GridView grid = (GridView) home.findViewById(R.id.cgv_shop_module2);
        // Position 2 of the module grid opens the wallet, and waiting for all eight entries keeps
        // the click from landing before the grid is filled.
        waitUntil(() -> grid.getCount() == 8);
        grid.performItemClick(null, 2, 0);
        final MyWalletActivity wallet = next(home, MyWalletActivity.class);
        // the layout shows ￥0.00 until the balance (a Double, as ￥1219.0) arrives
        waitUntil(() -> !text(wallet, R.id.tv_wallet_balance).equals("￥0.00"));
        return wallet;
    }

    /** Wallet → 提现, past accounts loaded. */
    private TiXianActivity channels(MyWalletActivity wallet) {
        click(wallet, R.id.btn_wallet_get_money);
        final TiXianActivity tiXian = next(wallet, TiXianActivity.class);
        // Past accounts arrive after the screen opens, so callers that read or click a row need
        // the list to be non-empty first.
        waitUntil(() -> ((ListView) tiXian.findViewById(R.id.lv_history)).getCount() > 0);
        return tiXian;
    }

    /**
     * Sets all three fields on every call, so each case in assertRefused starts without input left
     * over from the case before.
     */
    private static void fill(Activity a, String account, String name, String money) {
        type(a, R.id.tv_zhanghao, account);
        type(a, R.id.tv_name, name);
        type(a, R.id.et_money, money);
    }

    /** Submits and waits for the server's answer; the form closes on success. */
    private static void submit(Activity a, String toast) {
        click(a, R.id.tv_submit);
        waitForToast(toast);
    }

    /** What the wallet shows when opened again: the balance, the newest bill and the newest past account. */
    private void assertKept(String balance, String bill, String account) {
        // Starts again from logIn() instead of reusing an open screen, so every value read here
        // comes back from the server and not from the form that was just submitted.
        MyWalletActivity wallet = wallet();
        assertEquals(balance, text(wallet, R.id.tv_wallet_balance));
        click(wallet, R.id.ll_wallet_detail);
        WalletDetailActivity detail = next(wallet, WalletDetailActivity.class);
        final ListView list = ((PullToRefreshListView) detail.findViewById(R.id.plv_wallet_detail)).getRefreshableView();
        // One header, the three seeded bills and the new withdrawal make five rows, so neither a
        // missing nor a doubled record satisfies the wait.
        waitUntil(() -> list.getAdapter().getCount() == 1 + 4);
        // Position 1 is the first row below the header, so the new bill must be listed first, for
        // example "-19.00" after withdrawing 19.
        assertEquals(bill, rowText(list, 1, R.id.tv_transAmount));
        // The history list has no header, so row 0 is the newest past account.
        assertEquals(account, rowText((ListView) channels(wallet).findViewById(R.id.lv_history), 0, R.id.tv_account));
    }

    /** A pull-to-refresh list shows an empty header first: there, row i is at position i + 1. */
    private static String rowText(ListView list, int position, int id) {
        // A null convertView makes the adapter build a new row, so a row can be read whether or
        // not it is on screen.
        return ((TextView) list.getAdapter().getView(position, null, list).findViewById(id)).getText().toString();
    }

    /** Each wrong input gets its toast and keeps the form open; the amount field keeps two decimals. */
    private static void assertRefused(Activity form, String[][] cases) {
        for (String[] c : cases) {
            fill(form, c[0], c[1], c[2]);
            // Only bank cases have five entries. In the four-entry WeChat and Alipay cases, c[3]
            // is already the expected toast and must not be typed as a bank.
            if (c.length > 4) {
                type(form, R.id.tv_banktype, c[3]);
            }
            click(form, R.id.tv_submit);
            assertEquals(c[0] + "/" + c[2], c[c.length - 1], ShadowToast.getTextOfLatestToast());
        }
        // Checked once after all the cases, because a refusal that closed the form would leave it
        // finishing.
        assertFalse(form.isFinishing());
        // Each pair is the typed text and what the field must then hold: a third decimal is
        // dropped, a leading dot gains a zero, and "05" keeps only the zero.
        String[][] typed = {{"12.345", "12.34"}, {".5", "0.5"}, {"05", "0"}};
        for (String[] t : typed) {
            type(form, R.id.et_money, t[0]);
            assertEquals(t[1], text(form, R.id.et_money));
        }
    }

    @Test
    public void job44_walletBalance() {
        MyWalletActivity wallet = wallet();
        assertEquals("￥1219.0", text(wallet, R.id.tv_wallet_balance));
        // Recharge is not offered, so the test expects a toast and no started activity.
        click(wallet, R.id.btn_wallet_recharge);
        assertEquals("暂不支持...", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(wallet).getNextStartedActivity());
    }

    @Test
    public void job45_billDetails() {
        MyWalletActivity wallet = wallet();
        click(wallet, R.id.ll_wallet_detail);
        WalletDetailActivity detail = next(wallet, WalletDetailActivity.class);
        final ListView list = ((PullToRefreshListView) detail.findViewById(R.id.plv_wallet_detail)).getRefreshableView();
        // A header plus the three seeded bills. Positions 1 and 3 are the first and last bills,
        // and their amounts show a minus sign and two decimals.
        waitUntil(() -> list.getAdapter().getCount() == 1 + 3);
        assertEquals("提现", rowText(list, 1, R.id.tv_transName));
        assertEquals("-100.00", rowText(list, 1, R.id.tv_transAmount));
        assertEquals("-200.00", rowText(list, 3, R.id.tv_transAmount));
    }

    @Test
    public void job46_withdrawalChannelsAndPastAccounts() {
        TiXianActivity tiXian = channels(wallet());
        ListView history = (ListView) tiXian.findViewById(R.id.lv_history);
        assertEquals(3, history.getCount());
        View row = history.getAdapter().getView(1, null, history);
        assertEquals("6222020200001234562", ((TextView) row.findViewById(R.id.tv_account)).getText().toString());
        // a past bank account opens the bank form filled in, and a withdrawal from it goes through
        row.findViewById(R.id.ll_tx_wx).performClick();
        TiXianBankActivity bank = next(tiXian, TiXianBankActivity.class);
        assertEquals("工商银行", text(bank, R.id.tv_banktype));
        // Only the amount is typed, because the account, name and bank come from the clicked row.
        // 1219.0 − 19 leaves the ￥1200.0 checked next.
        type(bank, R.id.et_money, "19");
        submit(bank, OK);
        assertKept("￥1200.0", "-19.00", "6222020200001234562");
    }

    @Test
    public void job47_withdrawToWeChat() {
        TiXianActivity tiXian = channels(wallet());
        click(tiXian, R.id.ll_tx_wx);
        TixianWxActivity wx = next(tiXian, TixianWxActivity.class);
        fill(wx, "13900139000", "张三", "119.5");
        submit(wx, OK);
        // The form closes only after the success toast. 1219.0 − 119.5 gives ￥1099.5, and the bill
        // shows -119.50.
        assertTrue(wx.isFinishing());
        assertKept("￥1099.5", "-119.50", "13900139000");
    }

    @Test
    public void job48_withdrawToAlipay() {
        TiXianActivity tiXian = channels(wallet());
        click(tiXian, R.id.ll_tx_ali);
        TiXianAliActivity ali = next(tiXian, TiXianAliActivity.class);
        fill(ali, "lisi@example.com", "李四", "1219");
        submit(ali, OK);
        // Withdrawing the whole 1219 is accepted because the limit is "not more than the balance",
        // and it leaves ￥0.0.
        assertKept("￥0.0", "-1219.00", "lisi@example.com");
    }

    @Test
    public void job49_withdrawToBankCard() {
        TiXianActivity tiXian = channels(wallet());
        click(tiXian, R.id.ll_tx_bankcard);
        TiXianBankActivity bank = next(tiXian, TiXianBankActivity.class);
        fill(bank, "6228480402564890018", "王五", "20");
        // Here the bank is typed, unlike the pre-filled form in job46. 1219.0 − 20 leaves ￥1199.0.
        type(bank, R.id.tv_banktype, "农业银行");
        submit(bank, OK);
        assertKept("￥1199.0", "-20.00", "6228480402564890018");
    }

    @Test
    public void withdrawalDetail_opensWithItsExtras() {
        // The detail screen is opened directly with a JSON extra and no login. An auditStatus of
        // "2" must give the failed status and a time line that ends with the request to contact
        // support.
        TiXianDetailActivity detail = open(TiXianDetailActivity.class, new Intent()
                .putExtra("json", "{\"accountType\":\"2\",\"accountName\":\"张记\",\"account\":\"6222020200001234567\","
                        + "\"money\":300.0,\"auditStatus\":\"2\",\"createTime\":1700000000000}"));
        assertEquals("提现详情", text(detail, R.id.tv_header_title));
        assertEquals("账号： 6222020200001234567", text(detail, R.id.tv_account));
        assertEquals("提现失败", text(detail, R.id.tv_status03));
        assertTrue(text(detail, R.id.tv_time03).endsWith("请联系客服"));
    }

    @Test
    public void weChatAndAlipayForms_checkAccountNameAndAmount() {
        TiXianActivity tiXian = channels(wallet());
        // Each row is account, name, amount and expected toast. The same rows run against both
        // forms, so both must refuse them with the same text. 1219.01 is one cent above the seeded
        // balance, and "0." reads as zero.
        String[][] cases = {
                {"13900", "张三", "1", "请正确输入手机号或微信账号"},
                {"zhangsan_wx", "张三", "1", "请正确输入手机号或微信账号"},
                {"13900139000", "  ", "1", "请正确输入账户姓名"},
                {"lisi@example.com", "张三", "", "请正确输入提现金额"},
                {"13900139000", "张三", "0.", "提现金额不能为0元"},
                {"13900139000", "张三", "1219.01", "提现金额不得大于账户余额"}};
        click(tiXian, R.id.ll_tx_wx);
        assertRefused(next(tiXian, TixianWxActivity.class), cases);
        click(tiXian, R.id.ll_tx_ali);
        assertRefused(next(tiXian, TiXianAliActivity.class), cases);
    }

    @Test
    public void bankForm_checksCardNameAmountAndBankInOrder() {
        TiXianActivity tiXian = channels(wallet());
        click(tiXian, R.id.ll_tx_bankcard);
        // Bank rows put the bank before the toast. The first card differs from the accepted one
        // only in its last digit. The third row leaves both amount and bank empty yet expects the
        // amount toast, which fixes the amount check ahead of the bank check.
        assertRefused(next(tiXian, TiXianBankActivity.class), new String[][]{
                {"6228480402564890019", "王五", "1", "农业银行", "请正确输入银行账号"},
                {"6228480402564890018", "", "1", "农业银行", "请正确输入账户姓名"},
                {"6228480402564890018", "王五", "", "", "请正确输入提现金额"},
                {"6228480402564890018", "王五", "1", " ", "请正确输入银行卡所属银行"},
                {"6228480402564890018", "王五", "0", "农业银行", "提现金额不能为0元"},
                {"6228480402564890018", "王五", "1219.01", "农业银行", "提现金额不得大于账户余额"}});
    }

    @Test
    public void withdrawal_aboveWhatTheServerStillHolds_isRefusedAndFormStaysOpen() {
        TiXianActivity tiXian = channels(wallet());
        click(tiXian, R.id.ll_tx_wx);
        TixianWxActivity wx = next(tiXian, TixianWxActivity.class);
        // Withdrawing 1200 of the 1219 leaves the server 19. The 20 asked for below is within the
        // form's limit of 1219 but not the server's, so the refusal comes back as the server's
        // toast.
        fill(wx, "13900139000", "张三", "1200");
        submit(wx, OK);
        // the channel screen still passes on the balance it was opened with
        click(tiXian, R.id.ll_tx_ali);
        TiXianAliActivity ali = next(tiXian, TiXianAliActivity.class);
        fill(ali, "lisi@example.com", "李四", "20");
        submit(ali, "余额不足");
        assertFalse(ali.isFinishing());
    }
}
