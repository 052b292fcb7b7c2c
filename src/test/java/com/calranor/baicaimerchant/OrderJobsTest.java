/*
 * Robolectric tests that walk through order handling: browsing, accepting and refusing orders,
 * viewing and editing an order, delivery status, and printing receipts and day summaries to a
 * Bluetooth printer, followed by checks of the print template language, column layout and the maps
 * PrintBuilder produces. Most tests start from logIn and reach screens through the home grids via
 * orders() and detail(), which wait for the list or the order number to load. Printing is checked
 * end to end: bondPrinter() sets up an enabled adapter with a bonded device and a stored address,
 * then printed() runs the BtService the screen started and compares the bytes on the shadow socket
 * with the print_extra text. Several tests change server-side order state, so later screens are
 * opened fresh to see it.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.RadioButton;

import com.alibaba.fastjson.JSON;
import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.BondBtActivity;
import com.calranor.baicaimerchant.activity.DeliveryManageActivity;
import com.calranor.baicaimerchant.activity.PrintOrderActivity;
import com.calranor.baicaimerchant.activity.PrintOrderDetailActivity;
import com.calranor.baicaimerchant.activity.TransactionDetailActivity;
import com.calranor.baicaimerchant.activity.TransactionManageActivity;
import com.calranor.baicaimerchant.entity.OrderBean;
import com.calranor.baicaimerchant.entity.OrderItemListBean;
import com.calranor.baicaimerchant.entity.OrderVO;
import com.calranor.baicaimerchant.entity.PrintOrderAllEntity;
import com.calranor.baicaimerchant.entity.TransactionDetailEntity;
import com.calranor.baicaimerchant.holder.TransactionDetailHolder;
import com.calranor.baicaimerchant.print.PrintBuilder;
import com.calranor.baicaimerchant.print.templete.PrintStringHelper;
import com.calranor.baicaimerchant.print.templete.StringTemplateMacroResolver;
import com.calranor.baicaimerchant.print.templete.StringTemplateParser;
import com.calranor.baicaimerchant.service.BtService;
import com.calranor.baicaimerchant.util.DateUtil;

import de.greenrobot.event.EventBus;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.math.BigDecimal;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 27-33: orders, delivery and printing over Bluetooth; then the rules they rest on. */
public class OrderJobsTest extends AppTestBase {
    /**
     * MAC address of the shadow printer; bondPrinter() both bonds it and stores it under
     * bt_print_address.
     */
    private static final String PRINTER = "00:11:22:33:44:55";

    /**
     * Opens the order list from the third entry (position 2) of the first home module grid and
     * returns once at least one row has loaded.
     */
    private static TransactionManageActivity orders() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        ((GridView) home.findViewById(R.id.cgv_shop_module1)).performItemClick(null, 2, 0);
        TransactionManageActivity m = next(home, TransactionManageActivity.class);
        waitUntil(() -> rows(list(m, R.id.plv_transtions)) > 0);
        return m;
    }

    /**
     * Counts through adapter(l), which holds only the data rows; job33 shows the list itself puts
     * a header row first.
     */
    private static int rows(ListView l) {
        return adapter(l).getCount();
    }

    /** The row of the order list showing orderId, as drawn. */
    private static View row(Activity a, String orderId) {
        // Each call looks the row up afresh and draws it with a null convertView, so the returned
        // view shows the adapter's current data; null means the order is not listed.
        ListView l = list(a, R.id.plv_transtions);
        for (int i = 0; i < rows(l); i++) {
            if (orderId.equals(((OrderBean) adapter(l).getItem(i)).getOrderId())) {
                return adapter(l).getView(i, null, l);
            }
        }
        return null;
    }

    private static TransactionDetailActivity detail(String orderId) {
        TransactionManageActivity m = orders();
        // row() returns null for an order not on the default unfinished tab, so this throws if
        // orderId is not there.
        row(m, orderId).performClick();
        TransactionDetailActivity d = next(m, TransactionDetailActivity.class);
        // Order numbers start with T once the detail has loaded, so this waits out the request.
        waitUntil(() -> text(d, R.id.tv_order_num).startsWith("T"));
        return d;
    }

    private static BluetoothDevice bondPrinter() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // Enabled first: with the adapter off, the print screens ask to turn Bluetooth on instead
        // of printing, as the last print test shows.
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice(PRINTER);
        shadowOf(adapter).setBondedDevices(Collections.singleton(device));
        // The bonded set and this stored address together make a printer available; with Bluetooth
        // on but neither set, the print screen sends the user to bind one.
        RuntimeEnvironment.getApplication().getSharedPreferences("baicaiMerchant_data", 0).edit()
                .putString("bt_print_address", PRINTER).commit();
        return device;
    }

    /** Runs the print service PrintService started; returns what the printer's socket received (GBK). */
    private static String printed(BluetoothDevice printer) throws Exception {
        // The screen only starts the service; nothing prints until this method creates BtService
        // with the same intent.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals("action_print", intent.getAction());
        ShadowBluetoothDevice.reset(); // a fresh socket per connection, as a real device gives
        final InputStream sink = shadowOf(printer.createRfcommSocketToServiceRecord(
                UUID.fromString("00001101-0000-1000-8000-00805F9B34FB"))).getOutputStreamSink();
        final ByteArrayOutputStream received = new ByteArrayOutputStream();
        Thread reader = new Thread(() -> { // the pipe holds 1024 bytes: drain it while the service writes
            byte[] b = new byte[256];
            try {
                // Reads until end of stream or until the stream fails; a failure is swallowed
                // because completeness is judged by the byte count below.
                for (int n; (n = sink.read(b)) != -1; ) {
                    received.write(b, 0, n);
                }
            } catch (Exception ignored) {
            }
        });
        // Daemon, so a read still blocked after the test ends cannot keep the JVM alive.
        reader.setDaemon(true);
        reader.start();
        // Creates the service and delivers the intent with flags 0 and startId 1, as for a first
        // start.
        Robolectric.buildService(BtService.class, intent).create().startCommand(0, 1);
        String sent = intent.getStringExtra("print_extra");
        // Counts GBK bytes, not characters: a Chinese character or full-width colon takes two
        // bytes, so 订单号：T0003 is 9 characters but 13 bytes.
        waitUntil(() -> received.size() == sent.getBytes("GBK").length);
        // Decoding the received bytes as GBK must give back exactly the text sent, so nothing was
        // dropped or re-encoded.
        assertEquals(sent, new String(received.toByteArray(), "GBK"));
        return sent;
    }

    @Test
    public void job27_browseOrders() {
        TransactionManageActivity m = orders();
        assertEquals("未完成订单(4)", text(m, R.id.rb_order_unfinished));
        assertEquals("完成订单(4)", text(m, R.id.rb_order_finished));
        assertEquals("配货中", text(row(m, "o3"), R.id.tv_order_status));
        // Switching to finished orders reloads the same list view; o5 appearing marks the new
        // page.
        m.findViewById(R.id.rb_order_finished).performClick();
        waitUntil(() -> row(m, "o5") != null);
        assertEquals(4, rows(list(m, R.id.plv_transtions)));
        assertEquals("订单完成", text(row(m, "o5"), R.id.tv_order_status));
        // a pull-up for more that fails on the network keeps the rows shown
        System.setProperty("baicai.server.url", "http://127.0.0.1:1");
        // true pulls up for the next page; the property points at a port that refuses connections
        // and is restored right after the toast, so the rest of the test reaches server.url()
        // again.
        pull(m, R.id.plv_transtions, true);
        waitForToast("网络异常，请稍后重试");
        System.setProperty("baicai.server.url", server.url());
        assertEquals(4, rows(list(m, R.id.plv_transtions)));
    }

    @Test
    public void job28_acceptOrRefuseOrder() {
        TransactionManageActivity m = orders();
        // Accept is tv_opreate2 on an unaccepted row and refuse is tv_opreate1; each goes through
        // a confirm dialog whose OK button sends the request.
        row(m, "o1").findViewById(R.id.tv_opreate2).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("接单成功");
        // row() redraws the row, so the button label shows the accepted state now held by the
        // adapter.
        assertEquals("已接单", text(row(m, "o1"), R.id.tv_opreate2));
        row(m, "o2").findViewById(R.id.tv_opreate1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("拒绝接单成功");
        // The refused order leaves the unfinished list at once, not only after a reload.
        assertNull(row(m, "o2"));
        // the server keeps both: accepted stays, refused is finished
        TransactionManageActivity again = orders();
        // Four unfinished orders minus the refused o2 gives three.
        assertEquals("未完成订单(3)", text(again, R.id.rb_order_unfinished));
        assertEquals("已接单", text(row(again, "o1"), R.id.tv_opreate2));
    }

    @Test
    public void job29_orderDetails() {
        TransactionDetailActivity d = detail("o3");
        assertEquals("王五 13900000003", text(d, R.id.tv_receive_name));
        assertEquals("配货中", text(d, R.id.tv_order_status));
        ListView items = (ListView) d.findViewById(R.id.lv_order_detail);
        // Two order lines; the total weight of 5 is their quantities 3.0 and 2.0, as the receipt
        // in job32 shows.
        assertEquals(2, items.getCount());
        assertEquals("小白菜", text(items.getAdapter().getView(0, null, items), R.id.tv_name));
        assertEquals("共5斤", text(d, R.id.tv_total_weight));
        assertEquals("￥15.40", text(d, R.id.tv_real_money));
        // tv_total_money matches the two line subtotals of that receipt, 8.4 + 6.0 = 14.4, while
        // tv_real_money is a separate figure.
        assertEquals("￥14.40", text(d, R.id.tv_total_money));
        TransactionDetailHolder line = new TransactionDetailHolder(d);
        // A holder outside any list: 12.125 × 1 shows as ￥12.13, so the line amount rounds halves
        // up; half-even would give ￥12.12.
        line.setData(JSON.parseObject("{name:'香菇',price:'12.125',quantity:'1'}", OrderItemListBean.class));
        assertEquals("￥12.13", text(line.getRootView(), R.id.tv_money));
    }

    @Test
    public void job30_editQuantities() {
        TransactionDetailActivity d = detail("o3");
        assertEquals("编辑", text(d, R.id.tv_order_edit));
        ListView items = (ListView) d.findViewById(R.id.lv_order_detail);
        // The first line's EditText, taken before editing starts; its enabled state follows the
        // edit button.
        EditText count = (EditText) items.getAdapter().getView(0, null, items).findViewById(R.id.et_count);
        // The same button first enters edit mode and, pressed again, submits.
        click(d, R.id.tv_order_edit);
        assertTrue(count.isEnabled());
        // First line from 3.0 to 4.5: total weight becomes 4.5 + 2.0 = 6.5.
        count.setText("4.5");
        click(d, R.id.tv_order_edit);
        waitForToast("提交成功");
        waitUntil(() -> text(d, R.id.tv_total_weight).equals("共6.5斤"));
        // After a submit the edit button is hidden, both here and when the order is reopened.
        assertEquals(View.GONE, d.findViewById(R.id.tv_order_edit).getVisibility());
        TransactionDetailActivity again = detail("o3");
        assertEquals("共6.5斤", text(again, R.id.tv_total_weight));
        assertEquals(View.GONE, again.findViewById(R.id.tv_order_edit).getVisibility());
    }

    @Test
    public void job31_deliveryProgressAndCourier() {
        TransactionDetailActivity d = detail("o3");
        click(d, R.id.tv_delivery_detail);
        DeliveryManageActivity dm = next(d, DeliveryManageActivity.class);
        // An order in 配货中 opens delivery management with rb_peisong checked.
        assertTrue(((RadioButton) dm.findViewById(R.id.rb_peisong)).isChecked());
        type(dm, R.id.tv_name, "孙八");
        type(dm, R.id.tv_tel, "13700000009");
        // Saving with a courier name and phone moves the order to 配送中, and the detail screen
        // underneath updates without being reopened.
        click(dm, R.id.settingBtn);
        waitForToast("保存成功");
        waitUntil(() -> text(d, R.id.tv_order_status).equals("配送中"));
        click(d, R.id.tv_delivery_detail);
        DeliveryManageActivity again = next(d, DeliveryManageActivity.class);
        assertEquals("孙八", text(again, R.id.tv_name));
        // Reopened, the courier name is kept and rb_order_ok is preselected as the next step.
        assertTrue(((RadioButton) again.findViewById(R.id.rb_order_ok)).isChecked());
    }

    @Test
    public void job32_printOrderReceipt() throws Exception {
        TransactionDetailActivity d = detail("o3");
        BluetoothDevice printer = bondPrinter();
        click(d, R.id.tv_go_print);
        // The toast appears on click, before the service has run.
        assertEquals("正在打印", ShadowToast.getTextOfLatestToast());
        String receipt = printed(printer);
        assertTrue(receipt, receipt.contains("订单号：T0003\n"));
        assertTrue(receipt, receipt.contains("收货人：王五\n电话：13900000003\n"));
        // Item rows are laid out in fixed columns: 3.0 × 2.8 = 8.4 and 2.0 × 3.0 = 6.0, with names
        // padded to a common width.
        assertTrue(receipt, receipt.contains("\n小白菜         3.0   2.8     8.4\n黄瓜           2.0   3.0     6.0\n"));
        assertTrue(receipt, receipt.contains("合计：15.40\n"));
    }

    @Test
    public void job33_printDaySummaryAndBrowseDayOrders() throws Exception {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        ((GridView) home.findViewById(R.id.cgv_shop_module2)).performItemClick(null, 4, 0);
        PrintOrderActivity p = next(home, PrintOrderActivity.class);
        // The count label appears once the day summary has loaded, so it marks the end of the
        // request.
        waitUntil(() -> text(p, R.id.tv_count).equals("(共5种）"));
        assertEquals("共18.5斤", text(p, R.id.tv_total_quantity));
        assertEquals("￥56.85", text(p, R.id.tv_totalprice));
        BluetoothDevice printer = bondPrinter();
        click(p, R.id.tv_go_print);
        String summary = printed(printer);
        waitForToast("打印完成");
        // The title is the store name led by spaces, as PrintBuilder builds it, followed by
        // today's date.
        assertTrue(summary, summary.startsWith("              张记蔬菜\n日期：" + DateUtil.toYDMSimple(System.currentTimeMillis())));
        assertTrue(summary, summary.contains("\n小白菜         3.0   2.8     8.4\n"));
        // The summary repeats the screen's kinds, weight and total, and adds a freight line.
        assertTrue(summary, summary.contains("\n共5种  18.5斤\n运费：3.70\n合计：56.85\n"));
        // that day's orders, one by one: a row opens the order, which prints as a receipt
        p.findViewById(R.id.rb_customer_order).performClick();
        ListView day = list(p, R.id.plv_today_data);
        waitUntil(() -> rows(day) == 3);
        day.performItemClick(null, 1, 0); // the library's list counts its header row first
        PrintOrderDetailActivity pd = next(p, PrintOrderDetailActivity.class);
        // The detail is loaded by request; its order number marks completion.
        waitUntil(() -> text(pd, R.id.tv_order_num).equals("T0001"));
        assertEquals("张三", text(pd, R.id.tv_user));
        assertEquals("未支付", text(pd, R.id.pay_status));
        click(pd, R.id.tv_go_print);
        // A single order prints through the same service and socket path as the summary.
        assertTrue(printed(printer).contains("订单号：T0001\n"));
        waitForToast("打印完成");
    }

    // ---- rules the jobs rest on

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Runs a template through a fresh parser, with macros resolved against model.
     */
    private static String fill(String template, Map<String, Object> model) {
        return new StringTemplateParser().parse(template, new StringTemplateMacroResolver(model));
    }

    @Test
    public void templateMacros_keysPrefixesListsAndWrapping() {
        Map<String, Object> model = map("title", "张记", "o", map("b", "2"), "phone", "",
                "area", "朝阳北路一号院二单元", "items", Arrays.asList(map("name", "菠菜", "number", 2.0, "subtotal", 7.0),
                        map("name", "西红柿", "number", 1.5, "subtotal", 6.75)));
        // ${a.b} follows nested maps, an unknown key gives nothing, and a prefix before ? is
        // written only with a non-empty value, so the empty phone drops its prefix entirely.
        assertEquals("张记|2||地址：张记", fill("${title}|${o.b}|${none}${电话：?phone}|${地址：?title}", model));
        // $[list.key:w] repeats for each element, one line each: a positive width pads on the
        // right, a negative one on the left, and a Chinese character counts two columns. 菠菜 is 4
        // columns plus 4 spaces, then 2.0 padded to 5 and 7.0 to 7.
        assertEquals("菠菜      2.0    7.0\n西红柿    1.5   6.75\n",
                fill("${$[items.name:8]$[items.number:-5]$[items.subtotal:-7]}", model));
        // A missing list yields no lines at all.
        assertEquals("", fill("${$[none.name:8]}", model));
        // key:width|indent wraps at 10 columns, five Chinese characters, and indents continuation
        // lines by 2 spaces; at width 20 the ten characters fit on one line.
        assertEquals("朝阳北路一\n  号院二单元", fill("${area:10|2}", model));
        assertEquals("朝阳北路一号院二单元", fill("${area:20|2}", model));
        // An unclosed ${ is left as literal text.
        assertEquals("a ${title", fill("a ${title", model));
    }

    @Test
    public void columnLayout_chineseCountsTwiceAndOverflowEndsInDots() {
        // Four Chinese characters at two columns each plus four ASCII at one: 8 + 4 = 12.
        assertEquals(12, PrintStringHelper.countLengthByChar("新鲜猪肉abcd"));
        assertEquals("新鲜猪肉    |", PrintStringHelper.formatPartLineString("新鲜猪肉", 12) + "|");
        // A negative width right-aligns: 4 columns of text after 4 spaces.
        assertEquals("    6.75", PrintStringHelper.formatPartLineString("6.75", -8));
        // Thirteen characters overflow 12 columns, so 9 are kept and the dots take the last 3.
        assertEquals("123456789...", PrintStringHelper.formatPartLineString("1234567890123", 12));
        // Truncation keeps whole characters: 西红 is 4 columns plus 3 for the dots, exactly 7;
        // keeping 柿 as well would need 9.
        assertEquals("西红...", PrintStringHelper.formatPartLineString("西红柿炒蛋", 7));
        // The widest values still fit: 新鲜本地大棚 is exactly 12 columns and 12493.75 exactly 8, so the
        // line is 12 + 6 + 6 + 8 = 32 columns with no dots.
        String row = fill("${$[items.name:12]$[items.number:-6]$[items.unitprice:-6]$[items.subtotal:-8]}",
                map("items", Arrays.asList(map("name", "新鲜本地大棚", "number", 999.5, "unitprice", 12.5, "subtotal", 12493.75))));
        assertEquals(32, PrintStringHelper.countLengthByChar(row.trim()));
        // cleanNumber drops a trailing .0 but keeps other decimals as written.
        assertEquals("3", PrintStringHelper.cleanNumber("3.0"));
        assertEquals("3.50", PrintStringHelper.cleanNumber("3.50"));
    }

    @Test
    public void printBuilder_daySummaryAndReceiptTotals() {
        // The summary title reads the store name from preferences, so it must be set first.
        RuntimeEnvironment.getApplication().getSharedPreferences("baicaiMerchant_data", 0).edit()
                .putString("store_name", "张记蔬菜").commit();
        PrintOrderAllEntity day = JSON.parseObject("{rows:[{name:'新鲜本地大棚菠菜',quantity:1.25,price:3.99},"
                + "{name:'小白菜',quantity:0.3,price:2.8}],totalQuantity:'1.55',totalFerght:'0.31',totalPrice:'6.14'}", PrintOrderAllEntity.class);
        Map<String, Object> m = PrintBuilder.buildSingleOrder(day);
        assertEquals("              张记蔬菜", m.get("title"));
        // allCount is the number of rows, not their quantity.
        assertEquals("2", m.get("allCount"));
        assertEquals("1.55斤", m.get("totalWeight"));
        assertEquals("6.14", m.get("totalMoney"));
        // Names are shortened to six characters and quantity and unit price are cut to one decimal
        // (3.99 becomes 3.9, not 4.0), while the subtotal is the unrounded product rounded to
        // cents: 1.25 × 3.99 = 4.9875 gives 4.99, and 0.3 × 2.8 = 0.84.
        assertEquals("新鲜本地大棚 1.2 3.9 4.99\n小白菜 0.3 2.8 0.84\n",
                fill("${$[items.name] $[items.number] $[items.unitprice] $[items.subtotal]}", m));
        TransactionDetailEntity.OrderItemVOsBean order = JSON.parseObject("{shippingMethod:0,deliveryTime:'05-01',timeInterval:'9:00-10:00',"
                + "remark:'',totalPrice:'9.90',orderItemList:[{name:'胡萝卜',quantity:'2',price:'2.50'}]}", TransactionDetailEntity.OrderItemVOsBean.class);
        m = PrintBuilder.buildCustomerOrder(order);
        // shippingMethod 0 maps to 货到付款 for a customer order.
        assertEquals("货到付款", m.get("sendWay"));
        // deliveryTime prefixes 送达时间： and joins date and interval with a space.
        assertEquals("送达时间：05-01 9:00-10:00", m.get("deliveryTime"));
        assertEquals("1", m.get("allCount"));
        assertEquals("9.90", m.get("pricetotal"));
        OrderVO vo = JSON.parseObject("{createTime:'2024-05-01 09:10:00',payStatus:'1',foodList:[],foods:["
                + "{quantity:3,freightPrice:1.6,food:{id:'f1',name:'菠菜',price:3.5}},{quantity:1,freightPrice:1.6,food:{id:'f4',name:'胡萝卜',price:2.5}}]}", OrderVO.class);
        // The subtotal is a BigDecimal of quantity × food price with scale 2: 3 × 3.5 gives 10.50,
        // and equals would reject 10.5.
        assertEquals(new BigDecimal("10.50"), ((List<Map<String, Object>>) PrintBuilder.buildSingleOrder(vo).get("items")).get(0).get("subtotal"));
        assertEquals(3.2, ((Number) PrintBuilder.build(Collections.singletonList(vo)).get("totalWeight")).doubleValue(), 1e-9);
    }

    private static ActivityController<TransactionDetailActivity> openDetail(String orderId) {
        // Logs in and discards the started home intent, then opens the detail screen directly by
        // orderId, skipping the order list; the controller is returned so a test can destroy the
        // screen.
        shadowOf(logIn()).getNextStartedActivity();
        ActivityController<TransactionDetailActivity> screen = Robolectric.buildActivity(TransactionDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TransactionDetailActivity.class).putExtra("orderId", orderId)).setup();
        waitUntil(() -> text(screen.get(), R.id.tv_order_num).startsWith("T"));
        return screen;
    }

    @Test
    public void orderStatus_deliveryNeedsAcceptanceMovesForwardAndLocksWhenDone() {
        TransactionDetailActivity notAccepted = openDetail("o1").get();
        // o1 is still unaccepted, so delivery management is refused with a toast and nothing
        // starts.
        click(notAccepted, R.id.tv_delivery_detail);
        assertEquals("您还未接单，请先接单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(notAccepted).getNextStartedActivity());
        // in delivery (5): only 完成 is left; saving it completes the order
        TransactionDetailActivity delivering = openDetail("o4").get();
        click(delivering, R.id.tv_delivery_detail);
        DeliveryManageActivity dm = next(delivering, DeliveryManageActivity.class);
        assertTrue(((RadioButton) dm.findViewById(R.id.rb_order_ok)).isChecked());
        // For an order in delivery, the earlier step and the courier field are disabled.
        assertFalse(dm.findViewById(R.id.rb_peisong).isEnabled());
        assertFalse(dm.findViewById(R.id.tv_name).isEnabled());
        click(dm, R.id.settingBtn);
        waitUntil(() -> text(delivering, R.id.tv_order_status).equals("订单完成"));
        // The finished tab count rises from 4 to 5.
        assertEquals("完成订单(5)", text(orders(), R.id.rb_order_finished));
        // done (6): nothing to save
        click(delivering, R.id.tv_delivery_detail);
        DeliveryManageActivity done = next(delivering, DeliveryManageActivity.class);
        // Once done, the save button is gone and the last option is disabled too.
        assertEquals(View.GONE, done.findViewById(R.id.settingBtn).getVisibility());
        assertFalse(done.findViewById(R.id.rb_order_ok).isEnabled());
    }

    @Test
    public void editQuantities_refusesAThousandAndPrintingBeforeSubmit() {
        ActivityController<TransactionDetailActivity> screen = openDetail("o3");
        TransactionDetailActivity d = screen.get();
        ListView items = (ListView) d.findViewById(R.id.lv_order_detail);
        View row = items.getAdapter().getView(0, null, items);
        // Binding the row twice checks that watchers are not stacked; with two, 1000 would toast
        // twice.
        items.getAdapter().getView(0, row, items); // bound again, as a recycled or reloaded row is
        EditText count = (EditText) row.findViewById(R.id.et_count);
        click(d, R.id.tv_order_edit);
        int shown = ShadowToast.shownToastCount();
        count.setText("1000");
        assertEquals(shown + 1, ShadowToast.shownToastCount()); // refused once, not once per binding
        count.setText("3.45");
        // A third decimal is refused: appending 6 leaves 3.45, and the bound bean follows the
        // text.
        count.getText().append("6");
        assertEquals("3.45", count.getText().toString());
        assertEquals("3.45", ((OrderItemListBean) items.getItemAtPosition(0)).getQuantity());
        count.setText("100");
        count.setSelection(3);
        // Inserting in place, not replacing, must also hit the 1000 cap; text and bean stay at
        // 100.
        count.getText().insert(3, "0");
        assertEquals("数量应该小于1000", ShadowToast.getTextOfLatestToast());
        assertEquals("100", count.getText().toString());
        assertEquals("100", ((OrderItemListBean) items.getItemAtPosition(0)).getQuantity());
        bondPrinter();
        // Printing with unsubmitted edits shows a toast and starts no service, even with a printer
        // bonded.
        click(d, R.id.tv_go_print);
        assertEquals("您还没有提交修改", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        // submitted: 100 × 2.80 + 2 × 3.00 reaches the promotion of 10 off 100, a 满减 and no 优惠
        click(d, R.id.tv_order_edit);
        waitForToast("提交成功");
        waitUntil(() -> text(d, R.id.tv_manjian_money).equals("- ￥10.0"));
        assertEquals("- ￥0.0", text(d, R.id.tv_discount_money));
        // the closed screen's rows leave the event bus
        assertTrue(EventBus.getDefault().isRegistered(row.getTag()));
        screen.destroy();
        assertFalse(EventBus.getDefault().isRegistered(row.getTag()));
    }

    @Test
    public void print_asksForBluetoothThenAPrinterAndReportsAFailedConnection() throws Exception {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        // Opened directly rather than through the home grid; Bluetooth is still off here.
        PrintOrderActivity p = open(PrintOrderActivity.class, new Intent(home, PrintOrderActivity.class));
        waitUntil(() -> text(p, R.id.tv_count).startsWith("(共"));
        click(p, R.id.tv_go_print);
        ShadowActivity.IntentForResult ask = shadowOf(p).getNextStartedActivityForResult();
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, ask.intent.getAction());
        // Enabling Bluetooth is requested for a result with request code 100; a cancelled result
        // produces the refusal toast.
        assertEquals(100, ask.requestCode);
        shadowOf(p).receiveResult(ask.intent, Activity.RESULT_CANCELED, null);
        assertEquals("您已拒绝使用蓝牙", ShadowToast.getTextOfLatestToast());
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        click(p, R.id.tv_go_print);
        assertEquals("请先绑定蓝牙打印机", ShadowToast.getTextOfLatestToast());
        // With Bluetooth on but no bonded printer, the screen sends the user to BondBtActivity.
        assertEquals(BondBtActivity.class.getName(), shadowOf(p).getNextStartedActivity().getComponent().getClassName());
        BluetoothDevice printer = bondPrinter();
        click(p, R.id.tv_go_print);
        ShadowBluetoothDevice.reset();
        printer.createRfcommSocketToServiceRecord(UUID.randomUUID()).close(); // the printer does not answer
        // The service runs against the closed socket and must report the failure by toast.
        Robolectric.buildService(BtService.class, shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService())
                .create().startCommand(0, 1);
        waitForToast("打印失败，请检查打印机");
    }

    @Test
    public void printOrders_anotherDayReplacesTheDaysOrders() {
        BaiCaiMainActivity home = next(logIn(), BaiCaiMainActivity.class);
        PrintOrderActivity p = open(PrintOrderActivity.class, new Intent(home, PrintOrderActivity.class));
        p.findViewById(R.id.rb_customer_order).performClick();
        ListView day = list(p, R.id.plv_today_data);
        waitUntil(() -> rows(day) == 3);
        Calendar yesterday = Calendar.getInstance();
        yesterday.add(Calendar.DAY_OF_MONTH, -1);
        click(p, R.id.tv_select_time);
        // Idles the main looper so the date picker is showing before it is fetched.
        shadowOf(Looper.getMainLooper()).idle();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Yesterday has two orders, with o4 second, and the time label shows the chosen date.
        waitUntil(() -> rows(day) == 2);
        assertEquals(DateUtil.toYDMSimple(yesterday.getTimeInMillis()), text(p, R.id.tv_select_time));
        assertEquals("o4", ((OrderBean) day.getItemAtPosition(1)).getOrderId());
        // a day without orders empties the list, and its overview leaves nothing to print
        yesterday.add(Calendar.DAY_OF_MONTH, -4);
        click(p, R.id.tv_select_time);
        shadowOf(Looper.getMainLooper()).idle();
        picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(yesterday.get(Calendar.YEAR), yesterday.get(Calendar.MONTH), yesterday.get(Calendar.DAY_OF_MONTH));
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        waitUntil(() -> rows(day) == 0);
        // The overview tab must be empty too, so printing has nothing to send.
        p.findViewById(R.id.rb_all_order).performClick();
        waitUntil(() -> adapter(list(p, R.id.mlv_order)).getCount() == 0);
        bondPrinter();
        click(p, R.id.tv_go_print);
        assertEquals("暂无订单", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
    }
}
