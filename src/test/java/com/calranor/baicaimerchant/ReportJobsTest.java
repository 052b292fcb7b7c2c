/*
 * Robolectric tests for refunds, the data dashboard and its reports, and the customer list, each
 * reached from the second home module grid through module2(): position 0 opens the dashboard, 1
 * the customers and 3 the refunds. Helper methods wait for each screen's first load, by a
 * bracketed count in a tab label, a non-empty detail text or a gauge maximum read by reflection,
 * before tests act. Approving or refusing a refund changes server state, so later checks reopen
 * the list to see the moved counts. Parsed replies are also pushed through Java serialization to
 * show they can travel as intent extras.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.DataChartActivity;
import com.calranor.baicaimerchant.activity.DataChartAllVisitorsActivity;
import com.calranor.baicaimerchant.activity.DataChartDetailActivity;
import com.calranor.baicaimerchant.activity.DataChartSaleMountActivity;
import com.calranor.baicaimerchant.activity.DataChartSaleRankActivity;
import com.calranor.baicaimerchant.activity.MyCustomerActivity;
import com.calranor.baicaimerchant.activity.MyCustomerOrderActivity;
import com.calranor.baicaimerchant.activity.ReturnAndAfterSaleActivity;
import com.calranor.baicaimerchant.activity.ReturnAndAfterSaleDetailActivity;
import com.calranor.baicaimerchant.activity.ReturnSaleDisagreeActivity;
import com.calranor.baicaimerchant.activity.TransactionDetailActivity;
import com.calranor.baicaimerchant.entity.DataChartEntity;
import com.calranor.baicaimerchant.entity.SaleMountEntity;
import com.calranor.baicaimerchant.entity.SaleRankEntity;
import com.calranor.baicaimerchant.util.FastJsonUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 34-43: refunds (browse, approve, refuse), data reports and customers. */
public class ReportJobsTest extends AppTestBase {

    // ------------------------------------------------------------------ refunds

    @Test
    public void job34_browseRefunds() {
        ReturnAndAfterSaleActivity refunds = refunds();
        ListView list = list(refunds, R.id.plv_data);
        // Tab labels carry counts from the server: one refund in progress, two finished.
        assertEquals("进行中（1）", text(refunds, R.id.rb_ing));
        assertEquals("已完成（2）", text(refunds, R.id.rb_finished));
        assertEquals(1, adapter(list).getCount());
        assertEquals("张三 ￥10.00 退款中", rowTexts(list, 0, R.id.tv_name, R.id.tv_totalprice, R.id.tv_pay_type));
        click(refunds, R.id.rb_finished);
        // Switching tabs reloads the same list view, so waiting for two rows marks the finished
        // page.
        waitUntil(() -> adapter(list).getCount() == 2);
        assertEquals("李四 ￥8.00 拒绝退款", rowTexts(list, 0, R.id.tv_name, R.id.tv_totalprice, R.id.tv_pay_type));
        assertEquals("王五 ￥5.00 退款成功", rowTexts(list, 1, R.id.tv_name, R.id.tv_totalprice, R.id.tv_pay_type));
    }

    @Test
    public void job35_viewRefundAndApprove() {
        ReturnAndAfterSaleDetailActivity detail = refundDetail();
        // layout_01 holds the application step; its text is built from the goods state, reason and
        // amount.
        assertEquals("发起退货退款申请，货物状态：订单完成，原因：菜不新鲜，金额：10.00元",
                text(detail.findViewById(R.id.layout_01), R.id.tv_other_detail));
        click(detail, R.id.tv_agree);
        waitForToast("同意退款!");
        // On approval the action bar ll_show hides and step layout_04 shows the refunded amount.
        waitUntil(() -> detail.findViewById(R.id.ll_show).getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_04).getVisibility());
        assertEquals("10.00元", text(detail.findViewById(R.id.layout_04), R.id.tv_money));
        ReturnAndAfterSaleActivity again = refunds();
        // Approval moves the refund between tabs: in progress from 1 to 0, finished from 2 to 3.
        assertEquals("进行中（0）", text(again, R.id.rb_ing));
        assertEquals("已完成（3）", text(again, R.id.rb_finished));
    }

    @Test
    public void job36_refuseRefundWithReason() {
        ReturnAndAfterSaleDetailActivity detail = refundDetail();
        click(detail, R.id.tv_disagree);
        ReturnSaleDisagreeActivity refuse = next(detail, ReturnSaleDisagreeActivity.class);
        type(refuse, R.id.et_suggestEdt, "菜已送达");
        click(refuse, R.id.settingBtn);
        waitForToast("提交成功!");
        // A successful refusal closes its screen.
        assertTrue(refuse.isFinishing());
        ReturnAndAfterSaleActivity refunds = refunds();
        assertEquals("进行中（0）", text(refunds, R.id.rb_ing));
        click(refunds, R.id.rb_finished);
        ListView list = list(refunds, R.id.plv_data);
        waitUntil(() -> adapter(list).getCount() == 3);
        // The refused refund now heads the finished list.
        assertEquals("张三 拒绝退款", rowTexts(list, 0, R.id.tv_name, R.id.tv_pay_type));
        adapter(list).getView(0, null, list).performClick();
        ReturnAndAfterSaleDetailActivity reopened = next(refunds, ReturnAndAfterSaleDetailActivity.class);
        View step2 = reopened.findViewById(R.id.layout_02);
        // Step layout_02 becomes visible only once the reopened detail loads; it carries the
        // reason, and the action bar stays hidden.
        waitUntil(() -> step2.getVisibility() == View.VISIBLE);
        assertEquals("拒绝原因：菜已送达", text(step2, R.id.tv_other_detail));
        assertEquals(View.GONE, reopened.findViewById(R.id.ll_show).getVisibility());
    }

    // ------------------------------------------------------------------ data reports

    @Test
    public void job37_incomeDashboard() {
        DataChartActivity chart = dashboard();
        // completed orders: yesterday 38.10, three days ago 25.20, twelve days ago 30.80
        assertEquals(94.10f, (float) ReflectionHelpers.getField(chart.findViewById(R.id.capb_progress), "maxValues"), 0.001f);
        assertEquals(38.10f, gauge(chart), 0.001f);
        click(chart, R.id.tv_today_order);
        // The today tile opens the order list with flag 1.
        assertEquals(1, shadowOf(chart).getNextStartedActivity().getIntExtra("flag", 0));
        // the parsed reply passes between screens as a Serializable
        DataChartEntity reply = FastJsonUtil.getObject("{\"money\":{\"yestSale\":\"38.10\"}}", DataChartEntity.class);
        // Nested reply types must be Serializable; otherwise roundTrip throws an AssertionError.
        assertEquals("38.10", roundTrip(reply).getMoney().getYestSale());
    }

    @Test
    public void job38_todayAwaitingPaymentAndShipmentLists() {
        DataChartActivity chart = dashboard();
        int[] tiles = {R.id.tv_today_order, R.id.tv_no_pay, R.id.tv_no_delivery};
        String[] expected = {"今日订单 张三 李四 王五", "待付款 李四", "待发货 张三 王五"};
        for (int i = 0; i < tiles.length; i++) {
            click(chart, tiles[i]);
            DataChartDetailActivity orders = next(chart, DataChartDetailActivity.class);
            ListView list = list(orders, R.id.plv_orders);
            // The first word of each expected line is the screen title, so the row count is words
            // minus one: three words give 2 rows.
            int n = expected[i].split(" ").length - 1;
            waitUntil(() -> adapter(list).getCount() == n);
            StringBuilder seen = new StringBuilder(text(orders, R.id.tv_header_title));
            for (int r = 0; r < n; r++) {
                seen.append(' ').append(rowTexts(list, r, R.id.tv_name));
            }
            assertEquals(expected[i], seen.toString());
        }
    }

    @Test
    public void job39_yesterdaysVisitors() {
        DataChartActivity chart = dashboard();
        click(chart, R.id.tv_all_visitor);
        DataChartAllVisitorsActivity visitors = next(chart, DataChartAllVisitorsActivity.class);
        ListView list = list(visitors, R.id.plv_visitors);
        waitUntil(() -> adapter(list).getCount() == 3);
        assertEquals("总访客：3人", text(visitors, R.id.tv_visitors_count));
        // Yesterday's visit time is shown as 昨日 followed by the time.
        assertEquals("王五 个性签名：每天一斤菜 昨日  20:05", rowTexts(list, 0, R.id.tv_name, R.id.tv_sign, R.id.tv_time));
        assertEquals("李四 个性签名：无", rowTexts(list, 1, R.id.tv_name, R.id.tv_sign));
        // true pulls up for more; with all three loaded the list reports no more data.
        pull(visitors, R.id.plv_visitors, true);
        waitForToast("没有更多数据了");
        // false refreshes, reloading the first page without duplicating rows.
        pull(visitors, R.id.plv_visitors, false);
        assertEquals(3, adapter(list).getCount());
    }

    @Test
    public void job40_salesRanking() {
        DataChartActivity chart = dashboard();
        click(chart, R.id.tv_sale_rank);
        DataChartSaleRankActivity rank = next(chart, DataChartSaleRankActivity.class);
        ListView list = list(rank, R.id.plv_dishes);
        waitUntil(() -> adapter(list).getCount() == 6);
        assertEquals("1 菠菜 总销量：1笔", rowTexts(list, 0, R.id.tv_rank, R.id.tv_name, R.id.tv_sale_count));
        SaleRankEntity reply = FastJsonUtil.getObject("{\"salesRankings\":{\"allLs\":[{\"name\":\"菠菜\"}]}}", SaleRankEntity.class);
        // The rank reply's nested list must also survive serialization.
        assertEquals("菠菜", roundTrip(reply).getSalesRankings().getAllLs().get(0).getName());
    }

    @Test
    public void job41_shipmentRanking() {
        DataChartActivity chart = dashboard();
        click(chart, R.id.tv_sale_mount);
        DataChartSaleMountActivity mount = next(chart, DataChartSaleMountActivity.class);
        ListView list = list(mount, R.id.plv_dishes);
        waitUntil(() -> adapter(list).getCount() == 6);
        // The header total and the first row's weight are both shown in 斤.
        assertEquals("总出货量：25斤", text(mount, R.id.tv_total_count));
        assertEquals("1 土豆 出货量：10斤", rowTexts(list, 0, R.id.tv_rank, R.id.tv_name, R.id.tv_sale_count));
        SaleMountEntity reply = FastJsonUtil.getObject("{\"salesRankings\":{\"allLs\":[{\"name\":\"土豆\"}]}}", SaleMountEntity.class);
        assertEquals("土豆", roundTrip(reply).getSalesRankings().getAllLs().get(0).getName());
    }

    // ------------------------------------------------------------------ customers

    @Test
    public void job42_customerList() {
        MyCustomerActivity customers = customers();
        ListView list = list(customers, R.id.plv_customers);
        // customers() has already waited for the rows, so no further wait is needed.
        assertEquals(3, adapter(list).getCount());
        assertEquals("张三 13900000001 共有订单 3单", rowTexts(list, 0, R.id.tv_name, R.id.tv_phone, R.id.tv_order_count));
        // Only name and order count are compared for the second row.
        assertEquals("李四 共有订单 2单", rowTexts(list, 1, R.id.tv_name, R.id.tv_order_count));
    }

    @Test
    public void job43_customersOrders() {
        MyCustomerActivity customers = customers();
        ListView list = list(customers, R.id.plv_customers);
        adapter(list).getView(0, null, list).performClick();
        MyCustomerOrderActivity orders = next(customers, MyCustomerOrderActivity.class);
        // The header joins the customer's name with the order count from the list row.
        assertEquals("张三 共3单", text(orders, R.id.tv_header_title));
        ListView rows = list(orders, R.id.plv_orders);
        waitUntil(() -> adapter(rows).getCount() == 3);
        assertEquals("张三 货到付款 下单成功", rowTexts(rows, 0, R.id.tv_name, R.id.tv_pay_type, R.id.tv_order_status));
        // The third order row opens the shared order detail screen.
        adapter(rows).getView(2, null, rows).performClick();
        assertEquals(TransactionDetailActivity.class.getName(),
                shadowOf(orders).getNextStartedActivity().getComponent().getClassName());
    }

    // ------------------------------------------------------------------ rules the jobs rest on

    @Test
    public void refuse_reasonRequiredCappedAt300AndFailureKeepsScreen() {
        ReturnAndAfterSaleDetailActivity detail = refundDetail();
        click(detail, R.id.tv_disagree);
        ReturnSaleDisagreeActivity refuse = next(detail, ReturnSaleDisagreeActivity.class);
        // An empty reason is refused locally.
        click(refuse, R.id.settingBtn);
        assertEquals("提交内容不能为空", ShadowToast.getTextOfLatestToast());
        EditText reason = (EditText) refuse.findViewById(R.id.et_suggestEdt);
        // 300 copies of one character, the cap, with the cursor at the end so the append lands
        // after them.
        reason.setText(new String(new char[300]).replace('\0', '菜'));
        reason.setSelection(300);
        reason.getText().append("多");
        // The 301st character is rejected with a toast, the length stays 300 and the counter shows
        // 300/300.
        assertEquals("你输入的字数已经超过了限制！", ShadowToast.getTextOfLatestToast());
        assertEquals(300, reason.length());
        assertEquals("300/300", text(refuse, R.id.tv_count));
        // approved meanwhile on the detail screen underneath: the refusal is turned down
        click(detail, R.id.tv_agree);
        waitForToast("同意退款!");
        type(refuse, R.id.et_suggestEdt, "菜已送达");
        click(refuse, R.id.settingBtn);
        waitForToast("提交失败!");
        assertFalse(refuse.isFinishing());
    }

    @Test
    public void refundList_tabsRefreshAndPagingEnd() {
        ReturnAndAfterSaleActivity refunds = refunds();
        ListView list = list(refunds, R.id.plv_data);
        click(refunds, R.id.rb_finished);
        waitUntil(() -> adapter(list).getCount() == 2);
        pull(refunds, R.id.plv_data, true);
        waitForToast("没有更多数据了");
        // Paging past the end and refreshing both keep exactly the two finished rows.
        assertEquals(2, adapter(list).getCount());
        pull(refunds, R.id.plv_data, false);
        assertEquals(2, adapter(list).getCount());
        click(refunds, R.id.rb_ing);
        waitUntil(() -> adapter(list).getCount() == 1);
        // Back on the in-progress tab, the single refund is reloaded.
        assertEquals("退款中", rowTexts(list, 0, R.id.tv_pay_type));
    }

    @Test
    public void dashboard_switchesInterval() {
        DataChartActivity chart = dashboard();
        int[] tabs = {R.id.rb_week, R.id.rb_month, R.id.rb_all, R.id.rb_yesterday};
        // Week 63.30 is 38.10 + 25.20; month and all add 30.80 for 94.10.
        String[] seen = {"本周收入 63.30", "本月收入 94.10", "全部收入 94.10", "昨日收入 38.10"};
        for (int i = 0; i < tabs.length; i++) {
            click(chart, tabs[i]);
            View bar = chart.findViewById(R.id.capb_progress);
            // title and currentValues are private fields of the progress bar, read by reflection.
            assertEquals(seen[i], ReflectionHelpers.getField(bar, "title") + " " + String.format("%.2f", gauge(chart)));
        }
    }

    @Test
    public void rankings_switchPeriods() {
        DataChartActivity chart = dashboard();
        click(chart, R.id.tv_sale_rank);
        DataChartSaleRankActivity rank = next(chart, DataChartSaleRankActivity.class);
        ListView ranks = list(rank, R.id.plv_dishes);
        waitUntil(() -> adapter(ranks).getCount() == 6);
        int[] tabs = {R.id.rb_yesterday, R.id.rb_week, R.id.rb_month, R.id.rb_all};
        // Distinct dishes per period: 2 yesterday, 4 this week, 6 this month and overall.
        int[] counts = {2, 4, 6, 6};
        for (int i = 0; i < tabs.length; i++) {
            click(rank, tabs[i]);
            assertEquals(counts[i], adapter(ranks).getCount());
        }
        click(chart, R.id.tv_sale_mount);
        DataChartSaleMountActivity mount = next(chart, DataChartSaleMountActivity.class);
        ListView mounts = list(mount, R.id.plv_dishes);
        waitUntil(() -> adapter(mounts).getCount() == 6);
        // Shipped weight per period together with the top two dishes.
        String[] seen = {"总出货量：13斤 土豆 菠菜", "总出货量：19斤 土豆 西红柿", "总出货量：25斤 土豆 西红柿", "总出货量：25斤 土豆 西红柿"};
        for (int i = 0; i < tabs.length; i++) {
            click(mount, tabs[i]);
            assertEquals(seen[i], text(mount, R.id.tv_total_count) + " " + rowTexts(mounts, 0, R.id.tv_name)
                    + " " + rowTexts(mounts, 1, R.id.tv_name));
        }
    }

    @Test
    public void orderLists_pagingEndAndRefusedOrderLeavesAwaitingShipment() {
        DataChartActivity chart = dashboard();
        click(chart, R.id.tv_today_order);
        DataChartDetailActivity today = next(chart, DataChartDetailActivity.class);
        ListView list = list(today, R.id.plv_orders);
        waitUntil(() -> adapter(list).getCount() == 3);
        // Three orders fill less than a page, so pull-up reports the end and refresh keeps three.
        pull(today, R.id.plv_orders, true);
        waitForToast("没有更多数据了");
        pull(today, R.id.plv_orders, false);
        assertEquals(3, adapter(list).getCount());

        click(chart, R.id.tv_no_delivery);
        DataChartDetailActivity waiting = next(chart, DataChartDetailActivity.class);
        ListView rows = list(waiting, R.id.plv_orders);
        waitUntil(() -> adapter(rows).getCount() == 2);
        // Refusing from the awaiting-shipment list updates the row in place: its status changes
        // and tv_opreate2 reads 未接单.
        adapter(rows).getView(0, null, rows).findViewById(R.id.tv_opreate1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("拒绝接单成功");
        assertEquals("下单已删除 未接单", rowTexts(rows, 0, R.id.tv_order_status, R.id.tv_opreate2));
        click(chart, R.id.tv_no_delivery);
        DataChartDetailActivity again = next(chart, DataChartDetailActivity.class);
        ListView left = list(again, R.id.plv_orders);
        // Reopened, the refused order is gone and one order awaits shipment.
        waitUntil(() -> adapter(left).getCount() == 1);
        assertEquals("王五", rowTexts(left, 0, R.id.tv_name));
    }

    // ------------------------------------------------------------------ helpers

    private BaiCaiMainActivity home() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        GridView grid = (GridView) home.findViewById(R.id.cgv_shop_module2);
        // Waits for all eight entries of the second module grid, since module2 clicks by position.
        waitUntil(() -> grid.getCount() == 8);
        return home;
    }

    private <T extends Activity> T module2(int position, Class<T> cls) {
        // Every call logs in again and builds a new home screen before clicking the entry at
        // position.
        BaiCaiMainActivity home = home();
        ((GridView) home.findViewById(R.id.cgv_shop_module2)).performItemClick(null, position, 0);
        return next(home, cls);
    }

    private ReturnAndAfterSaleActivity refunds() {
        ReturnAndAfterSaleActivity refunds = module2(3, ReturnAndAfterSaleActivity.class);
        // The tab label gains its count in full-width brackets only once the list has loaded.
        waitUntil(() -> text(refunds, R.id.rb_ing).contains("（"));
        return refunds;
    }

    /** The in-progress refund opened from the list. */
    private ReturnAndAfterSaleDetailActivity refundDetail() {
        ReturnAndAfterSaleActivity refunds = refunds();
        ListView list = list(refunds, R.id.plv_data);
        adapter(list).getView(0, null, list).performClick();
        ReturnAndAfterSaleDetailActivity detail = next(refunds, ReturnAndAfterSaleDetailActivity.class);
        // The application step text is empty until the refund detail arrives.
        waitUntil(() -> !text(detail.findViewById(R.id.layout_01), R.id.tv_other_detail).isEmpty());
        return detail;
    }

    private DataChartActivity dashboard() {
        DataChartActivity chart = module2(0, DataChartActivity.class);
        // maxValues stays at 1 or below until the income figures arrive.
        waitUntil(() -> (float) ReflectionHelpers.getField(chart.findViewById(R.id.capb_progress), "maxValues") > 1);
        return chart;
    }

    private MyCustomerActivity customers() {
        MyCustomerActivity customers = module2(1, MyCustomerActivity.class);
        ListView list = list(customers, R.id.plv_customers);
        waitUntil(() -> adapter(list).getCount() > 0);
        return customers;
    }

    private static float gauge(DataChartActivity chart) {
        // Read by reflection; the float field is unboxed by the return type.
        return ReflectionHelpers.getField(chart.findViewById(R.id.capb_progress), "currentValues");
    }

    /** The object after Java serialization and back, as an intent extra carries it. */
    @SuppressWarnings("unchecked")
    private static <T> T roundTrip(T o) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(o);
            out.flush();
            return (T) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        } catch (Exception e) {
            // Any failure, including a field that is not Serializable, fails the calling test.
            throw new AssertionError(e);
        }
    }

    /** The texts of one row, space-separated. */
    private static String rowTexts(ListView list, int position, int... ids) {
        View row = adapter(list).getView(position, null, list);
        StringBuilder s = new StringBuilder();
        for (int id : ids) {
            // The separator goes only between texts, so a single id yields just that text.
            s.append(s.length() == 0 ? "" : " ").append(text(row, id));
        }
        return s.toString();
    }
}
