/*
 * Robolectric tests of the store screens: opening a store and editing its profile, the delivery
 * area (city, map point, radius), the store info page, the QR code and sharing, and the store
 * preview with a product's price chart, then the rules each editor enforces. The helpers at the
 * end build the paths. openStore() and storeInfo() go through openHome() and wait until the store
 * name has loaded. Each field is edited by clicking its row, filling the StoreInfoEditActivity,
 * and handing that screen's result back to the form with giveResult, since Robolectric delivers
 * activity results only through receiveResult. Server replies and events arrive asynchronously, so
 * checks wait on toasts or conditions.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.BaiDuMapActivity;
import com.calranor.baicaimerchant.activity.BigImageActivity;
import com.calranor.baicaimerchant.activity.DeliveryScopeActivity;
import com.calranor.baicaimerchant.activity.DeliveryScopeEditActivity;
import com.calranor.baicaimerchant.activity.LocateCityActivity;
import com.calranor.baicaimerchant.activity.LoginActivity;
import com.calranor.baicaimerchant.activity.OpenStoreActivity;
import com.calranor.baicaimerchant.activity.ProductDetailActivity;
import com.calranor.baicaimerchant.activity.StoreInfoActivity;
import com.calranor.baicaimerchant.activity.StoreInfoEditActivity;
import com.calranor.baicaimerchant.activity.StorePreviewActivity;
import com.calranor.baicaimerchant.activity.WangDianLinkActivity;
import com.calranor.baicaimerchant.entity.ShopModuleEntity;
import com.alibaba.fastjson.JSON;
import com.baidu.mapapi.search.core.PoiInfo;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 13-17: open a store / edit its profile, delivery area, store info, QR code and share, store preview. */
public class StoreJobsTest extends AppTestBase {

    @Test
    public void job13_editStoreProfile() {
        OpenStoreActivity open = openStore();
        // Each field goes through its own editor, whose result fills the form; nothing reaches the
        // server until btn_ok.
        editText(open, R.id.ll_name, R.id.et_content, "李记鲜菜");
        editText(open, R.id.ll_delivery_money, R.id.et_pei_song, "1.5");
        StoreInfoEditActivity hours = openEditor(open, R.id.ll_receive_time);
        // Hours of 07:30 to 20:00 come back as the text "07:30-20:00" checked after reopening.
        pickTime(hours, R.id.tv_time1, 7, 30);
        pickTime(hours, R.id.tv_time2, 20, 0);
        returnResult(open, hours, R.id.settingBtn);
        // logo: gallery, then crop, then upload
        click(open, R.id.ll_logo);
        // btn_tuku starts a gallery pick; the chosen URI goes on to a crop intent, and the bitmap
        // in the crop's "data" extra is what gets uploaded.
        clickInDialog(R.id.btn_tuku);
        Intent gallery = shadowOf(open).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        shadowOf(open).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(open).getNextStartedActivity();
        assertEquals("content://media/external/images/media/7", crop.getData().toString());
        shadowOf(open).receiveResult(crop, Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        waitForToast("上传成功");
        click(open, R.id.btn_ok);
        // Saving sends all fields together and closes the form.
        waitForShown("店铺信息保存完成");
        assertTrue(open.isFinishing());

        // A fresh form loads what was saved; the sign and delivery time were not edited and keep
        // the server's values.
        OpenStoreActivity again = openStore();
        assertEquals("李记鲜菜", text(again, R.id.tv_name));
        assertEquals("新鲜蔬菜，当天直送", text(again, R.id.tv_sign));
        assertEquals("每斤1.5元", text(again, R.id.tv_delivery_money));
        assertEquals("07:30-20:00", text(again, R.id.tv_receive_time));
        assertEquals("09:00-19:00", text(again, R.id.tv_delivery_time));
        String logo = again.getSharedPreferences("baicaiMerchant_data", 0).getString("store_avatar", "");
        // The upload reply's path is stored as store_avatar; the message argument prints it if the
        // check fails.
        assertTrue(logo, logo.startsWith("/upload/"));
    }

    @Test
    public void job14_setDeliveryArea() {
        OpenStoreActivity open = openStore();
        click(open, R.id.ll_delivery_scope);
        DeliveryScopeActivity scope = next(open, DeliveryScopeActivity.class);
        // The scope screen shows the stored radius of 3 with its 公里 unit.
        assertEquals("3公里", text(scope, R.id.tv_scope));

        click(scope, R.id.ll_location);
        LocateCityActivity cities = next(scope, LocateCityActivity.class);
        // The picker's two ListViews sit inside the first child of ll_city: the first picks the
        // city, the second the district.
        ViewGroup lists = (ViewGroup) ((LinearLayout) cities.findViewById(R.id.ll_city)).getChildAt(0);
        clickRow((ListView) lists.getChildAt(0), 1, R.id.tv_txt);   // 上海市
        clickRow((ListView) lists.getChildAt(1), 1, R.id.tv_txt);   // 徐汇区
        giveResult(scope, cities);
        assertEquals("上海市 徐汇区", text(scope, R.id.tv_location));

        click(scope, R.id.ll_center);
        final BaiDuMapActivity map = next(scope, BaiDuMapActivity.class);
        final ListView places = (ListView) map.findViewById(R.id.lv_location);
        // The map screen locates and fills lv_location asynchronously; the first place's address
        // and name come back joined by a tab.
        waitUntil(() -> places.getAdapter() != null && places.getAdapter().getCount() > 0);
        assertEquals("定位成功", ShadowToast.getTextOfLatestToast());
        places.performItemClick(null, 0, 0);
        giveResult(scope, map);
        assertEquals("北京市东城区东长安街\t天安门", text(scope, R.id.tv_center));

        click(scope, R.id.ll_scope);
        DeliveryScopeEditActivity radius = next(scope, DeliveryScopeEditActivity.class);
        // The radius editor opens prefilled with the current value, without the unit.
        assertEquals("3", text(radius, R.id.et_content));
        type(radius, R.id.et_content, "5");
        click(radius, R.id.settingBtn);
        giveResult(scope, radius);
        // The header back button finishes the scope screen with its result, which carries city,
        // center and radius back to the form.
        click(scope, R.id.btn_header_back);
        giveResult(open, scope);
        click(open, R.id.btn_ok);
        waitForShown("店铺信息保存完成");

        StoreInfoActivity info = storeInfo();
        assertEquals("上海市 徐汇区", text(info, R.id.tv_city));
        // the unencoded GET query drops the tab between address and name
        assertEquals("北京市东城区东长安街天安门", text(info, R.id.tv_center));
        assertEquals("5公里", text(info, R.id.tv_scope));
        assertEquals("", text(open(DeliveryScopeActivity.class, new Intent()), R.id.tv_scope)); // started with no radius
    }

    @Test
    public void job15_viewStoreInfo() {
        // All values come from the store the server starts with; the info page prints the fee with
        // two decimals, while the form in job13 shows a typed fee as entered.
        StoreInfoActivity info = storeInfo();
        assertEquals("新鲜蔬菜，当天直送", text(info, R.id.tv_sign));
        assertEquals("4008001234", text(info, R.id.tv_hotline));
        assertEquals("每斤0.20元", text(info, R.id.tv_delivery_money));
        assertEquals("08:00-18:00", text(info, R.id.tv_receive_time));
        assertEquals("09:00-19:00", text(info, R.id.tv_delivery_time));
        assertEquals("北京市 朝阳区", text(info, R.id.tv_city));
        assertEquals("3公里", text(info, R.id.tv_scope));
    }

    @Test
    public void job16_storeQrCodeAndShare() {
        BaiCaiMainActivity home = openHome();
        ((GridView) home.findViewById(R.id.cgv_shop_module2)).performItemClick(null, 6, 0);
        StorePreviewActivity qr = next(home, StorePreviewActivity.class);
        // The store name shows only once the QR reply is in, so the share waits for it.
        waitUntil(() -> "张记蔬菜".equals(text(qr, R.id.tv_name)));
        click(qr, R.id.share_link);
        // Clearing the log before the share leaves this share's ShareAction entry at index 0.
        ShadowLog.clear();
        clickInDialog(R.id.btn_wx);
        waitForToast("分享成功");
        String shared = ShadowLog.getLogsForTag("ShareAction").get(0).msg;
        // The shared text carries the store name, the merchant's phone and the shop link on the
        // test server, and ends with the QR image's path.
        assertTrue(shared, shared.contains("share to WEIXIN: title=张记蔬菜的店铺, text=订菜电话：13800138000, url=" + server.url() + "/shop?id=1001"));
        assertTrue(shared, shared.endsWith("/img/qrcode.png"));
    }

    @Test
    public void job17_storePreviewPriceTrendAndBigImage() {
        BaiCaiMainActivity home = openHome();
        ((GridView) home.findViewById(R.id.cgv_shop_module2)).performItemClick(null, 5, 0);
        WangDianLinkActivity preview = next(home, WangDianLinkActivity.class);
        final ListView products = (ListView) preview.findViewById(R.id.lv_store_product);
        waitUntil(() -> products.getAdapter().getCount() > 0);
        // The row view is built straight from the adapter, and its ll_root is the view that opens
        // the product.
        View row = products.getAdapter().getView(0, null, products);
        String name = ((TextView) row.findViewById(R.id.tv_title)).getText().toString();
        row.findViewById(R.id.ll_root).performClick();
        ProductDetailActivity detail = next(preview, ProductDetailActivity.class);
        // The detail screen shows the row's title in tv_market_address.
        assertEquals(name, text(detail, R.id.tv_market_address));
        // The chart first holds 7 x values; the thirty-day tab replaces them with 30.
        waitUntil(() -> chartPoints(detail) == 7);
        click(detail, R.id.tv_thirty);
        assertEquals(30, chartPoints(detail));
        click(detail, R.id.iv_product);
        BigImageActivity big = next(detail, BigImageActivity.class);
        assertEquals(name, text(big, R.id.tv_header_title));
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void storeSave_needsNameAndKeepsUnchangedFeeAndRadius() {
        OpenStoreActivity open = openStore();
        click(open, R.id.ll_delivery_scope);
        DeliveryScopeActivity scope = next(open, DeliveryScopeActivity.class);
        // Leaving the scope screen unedited still returns a result, and the form keeps 3公里.
        scope.onBackPressed();                      // radius not edited: comes back as it went
        giveResult(open, scope);
        click(open, R.id.ll_delivery_scope);
        assertEquals("3公里", text(next(open, DeliveryScopeActivity.class), R.id.tv_scope));
        // A name of only spaces counts as empty: the save is refused locally and the form stays
        // open.
        editText(open, R.id.ll_name, R.id.et_content, "  ");
        click(open, R.id.btn_ok);
        assertEquals("店铺名称不能为空！", ShadowToast.getTextOfLatestToast());
        assertFalse(open.isFinishing());
        editText(open, R.id.ll_name, R.id.et_content, "王记");
        click(open, R.id.btn_ok);                   // fee not edited: sent as ""
        waitForShown("店铺信息保存完成");
        // The info page shows the new name, while the fee and radius keep the server's earlier
        // values, so unedited fields do not overwrite them.
        StoreInfoActivity info = storeInfo();
        assertEquals("王记", text(info, R.id.tv_name));
        assertEquals("每斤0.20元", text(info, R.id.tv_delivery_money));
        assertEquals("3公里", text(info, R.id.tv_scope));
    }

    @Test
    public void openStore_newMerchantGetsHintAndHomeUnlocks() throws Exception {
        String phone = "13900139000";
        // Registers a second account straight on the server, so the test starts with a merchant
        // whose store is not open.
        register(phone);
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, phone);
        type(login, R.id.et_pswd, PASSWORD);
        click(login, R.id.tv_login);
        waitForToast("登录成功！");
        final BaiCaiMainActivity home = next(login, BaiCaiMainActivity.class);
        final GridView module1 = (GridView) home.findViewById(R.id.cgv_shop_module1);
        // For such a merchant the first tile of module1 is 我要开店, and rl_info gives a toast instead
        // of opening the info page.
        waitUntil(() -> "我要开店".equals(((ShopModuleEntity) module1.getItemAtPosition(0)).getTitle()));
        click(home, R.id.rl_info);
        assertEquals("您还未开店", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        module1.performItemClick(null, 0, 0);
        final OpenStoreActivity open = next(home, OpenStoreActivity.class);
        assertEquals("我要开店", text(open, R.id.tv_header_title));
        // The form for a new store starts with a fee of 0, shown as 每斤0元.
        waitUntil(() -> "每斤0元".equals(text(open, R.id.tv_delivery_money)));
        editText(open, R.id.ll_name, R.id.et_content, "新开菜铺");
        click(open, R.id.btn_ok);
        // Saving a new store shows a dialog; its OK button closes the form, after which the home
        // tile becomes 店铺信息 and the header shows the store name.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        clickInDialog(R.id.dialog_ok);
        assertTrue(open.isFinishing());
        waitUntil(() -> "店铺信息".equals(((ShopModuleEntity) module1.getItemAtPosition(0)).getTitle()));
        assertEquals("新开菜铺", text(home, R.id.tv_header_title));
        click(home, R.id.rl_info);
        next(home, StoreInfoActivity.class);
    }

    @Test
    public void logo_cameraNeedsStorageAndRefusedUploadIsToasted() {
        OpenStoreActivity open = openStore();
        click(open, R.id.ll_logo);
        clickInDialog(R.id.btn_xiangji);             // no storage card mounted
        // The camera result comes back without data; with no card the app toasts and starts no
        // crop.
        shadowOf(open).receiveResult(shadowOf(open).getNextStartedActivity(), Activity.RESULT_OK, null);
        assertEquals("未找到存储卡，无法存储照片！", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(open).getNextStartedActivity());
        server.reset();                             // the session ends: /app/upload.htm refuses
        click(open, R.id.ll_logo);
        clickInDialog(R.id.btn_tuku);
        shadowOf(open).receiveResult(shadowOf(open).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        shadowOf(open).receiveResult(shadowOf(open).getNextStartedActivity(), Activity.RESULT_OK,
                new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888)));
        // The refused upload is reported with the 上传失败 toast.
        waitForShown("上传失败");
    }

    @Test
    public void storeEditor_feeAndHoursRules() {
        // With flag 4 the editor shows the fee box, which rewrites each input: "12.345" keeps two
        // decimals as 12.34, "100" is refused and 12.34 restored, ".5" becomes 0.5, "05" becomes
        // 0, and an empty box is refilled with 0.00.
        StoreInfoEditActivity fee = open(StoreInfoEditActivity.class, new Intent().putExtra("flag", 4));
        type(fee, R.id.et_pei_song, "12.345");
        assertEquals("12.34", text(fee, R.id.et_pei_song));
        type(fee, R.id.et_pei_song, "100");
        assertEquals("数量应该小于100", ShadowToast.getTextOfLatestToast());
        assertEquals("12.34", text(fee, R.id.et_pei_song));
        type(fee, R.id.et_pei_song, ".5");
        assertEquals("0.5", text(fee, R.id.et_pei_song));
        type(fee, R.id.et_pei_song, "05");
        assertEquals("0", text(fee, R.id.et_pei_song));
        type(fee, R.id.et_pei_song, "");
        assertEquals("0.00", text(fee, R.id.et_pei_song));
        click(fee, R.id.settingBtn);
        // The refilled 0.00 is the value the editor returns under "content".
        assertEquals("0.00", shadowOf(fee).getResultIntent().getStringExtra("content"));
        EditText box = (EditText) fee.findViewById(R.id.et_pei_song);
        box.getText().replace(box.getSelectionStart(), box.getSelectionEnd(), "5");   // a digit typed after the refill
        // The result "5" shows that the next typed digit replaces the refilled 0.00 instead of
        // adding to it.
        assertEquals("5", text(fee, R.id.et_pei_song));

        // With flag 6 the editor takes two times; a closing time one minute before the opening
        // time is refused, and equal times are accepted.
        StoreInfoEditActivity hours = open(StoreInfoEditActivity.class, new Intent().putExtra("flag", 6));
        pickTime(hours, R.id.tv_time1, 18, 0);
        pickTime(hours, R.id.tv_time2, 17, 59);
        click(hours, R.id.settingBtn);
        assertEquals("最晚时间不能早于最早时间", ShadowToast.getTextOfLatestToast());
        assertFalse(hours.isFinishing());
        pickTime(hours, R.id.tv_time2, 18, 0);
        click(hours, R.id.settingBtn);
        assertEquals("18:00-18:00", shadowOf(hours).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void deliveryRadius_refusesEmptyAndNonPositive() {
        // An empty radius gets its own toast; zero, a negative number and a non-number share
        // another, and the screen stays open.
        DeliveryScopeEditActivity radius = open(DeliveryScopeEditActivity.class, new Intent().putExtra("scope", ""));
        click(radius, R.id.settingBtn);
        assertEquals("您还没有输入配送范围", ShadowToast.getTextOfLatestToast());
        for (String bad : new String[]{"0", "-1", "abc"}) {
            type(radius, R.id.et_content, bad);
            click(radius, R.id.settingBtn);
            assertEquals(bad, "请输入正确的配送范围", ShadowToast.getTextOfLatestToast());
        }
        assertFalse(radius.isFinishing());
        type(radius, R.id.et_content, "2.50");
        click(radius, R.id.settingBtn);
        // A valid radius is returned as typed, with its trailing zero kept.
        assertEquals("2.50", shadowOf(radius).getResultIntent().getStringExtra("content"));
    }

    @Test
    public void mapPick_locationFailureAndSearch() {
        // Setting baicai.location to none makes locating fail, as the 定位失败 toast shows; the
        // finally clears the property so it does not stay set for later tests in the same JVM.
        System.setProperty("baicai.location", "none");
        BaiDuMapActivity map;
        try {
            map = open(BaiDuMapActivity.class, new Intent());
            waitForShown("定位失败");
        } finally {
            System.clearProperty("baicai.location");
        }
        ListView places = (ListView) map.findViewById(R.id.lv_location);
        // After the failure no list of places has been set.
        assertNull(places.getAdapter());
        // An empty keyword is refused before any search.
        enter(map, "");
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        enter(map, "外滩");                          // the search is limited to 北京
        waitForShown("无搜索结果");
        enter(map, "新发地");                        // the first page of hits
        waitUntil(() -> places.getAdapter() != null);
        assertEquals("新发地农产品批发市场", ((PoiInfo) places.getAdapter().getItem(0)).name);
    }

    @Test
    public void storeQrCode_shareNeedsTheLink() {
        BaiCaiMainActivity home = openHome();
        final SwipeRefreshLayout refresh = (SwipeRefreshLayout) home.findViewById(R.id.psv_root);
        // Waiting for the home refresh to end lets the home's own load finish before the session
        // is reset.
        waitUntil(() -> !refresh.isRefreshing());
        server.reset();                             // the session ends: /app/ecode.htm fails, silently
        ((GridView) home.findViewById(R.id.cgv_shop_module2)).performItemClick(null, 6, 0);
        StorePreviewActivity qr = next(home, StorePreviewActivity.class);
        // A silent failure gives nothing to wait on, so the test lets one second of wall time pass
        // for the reply to come and go.
        final long replied = System.currentTimeMillis() + 1000;
        waitUntil(() -> System.currentTimeMillis() > replied);
        click(qr, R.id.share_link);
        // Without the reply the share has no link and is refused with a toast, and the store name
        // stays empty.
        assertEquals("无法获取分享链接，请稍候重试...", ShadowToast.getTextOfLatestToast());
        assertEquals("", text(qr, R.id.tv_name));
    }

    // ------------------------------------------------------------------ steps

    /** A new merchant account, registered straight on the server (its store is not open). */
    private static void register(String phone) throws Exception {
        // Asks the server for a registration code, reads it back with sms(phone) and submits the
        // registration; rtnMsg "success" confirms it.
        OkHttpClient http = new OkHttpClient();
        http.newCall(new Request.Builder().url(server.url()
                + "/app/validationCode.htm?validationCodeType=1&sendCodeType=0&phone=" + phone).build()).execute().close();
        String code = sms(phone);
        String reply = http.newCall(new Request.Builder().url(server.url() + "/app/RegisterSubmit.htm?b=true&loginName=" + phone
                + "&loginPwd=" + PASSWORD + "&loginPwdCopy=" + PASSWORD + "&VCode=" + code).build()).execute().body().string();
        assertEquals("success", JSON.parseObject(reply).getString("rtnMsg"));
    }

    /** Types into the map's search box and presses Enter (down and up). */
    private static void enter(Activity map, String keyword) {
        EditText search = (EditText) map.findViewById(R.id.et_search);
        search.setText(keyword);
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    private static OpenStoreActivity openStore() {
        BaiCaiMainActivity home = openHome();
        ((GridView) home.findViewById(R.id.cgv_shop_module1)).performItemClick(null, 0, 0);
        final OpenStoreActivity open = next(home, OpenStoreActivity.class);
        // The form is ready once the store name has loaded from the server; the tests that read or
        // edit fields rely on this wait.
        waitUntil(() -> !text(open, R.id.tv_name).isEmpty());
        return open;
    }

    private static StoreInfoActivity storeInfo() {
        BaiCaiMainActivity home = openHome();
        click(home, R.id.rl_info);
        final StoreInfoActivity info = next(home, StoreInfoActivity.class);
        // Waits for the store name so the info page's fields have loaded before any check.
        waitUntil(() -> !text(info, R.id.tv_name).isEmpty());
        return info;
    }

    /** Homes left open by earlier tests also answer the save's MainEvent, and may toast after it. */
    private static void waitForShown(String toast) {
        // showedToast looks at every toast shown since the last reset, not only the latest, so a
        // later toast from another home screen cannot hide it.
        waitUntil(() -> ShadowToast.showedToast(toast));
    }

    private static StoreInfoEditActivity openEditor(Activity open, int row) {
        click(open, row);
        return next(open, StoreInfoEditActivity.class);
    }

    /** Opens the editor of a row, types the value and saves it back into the form. */
    private static void editText(Activity open, int row, int field, String value) {
        StoreInfoEditActivity edit = openEditor(open, row);
        type(edit, field, value);
        returnResult(open, edit, R.id.settingBtn);
    }

    private static void returnResult(Activity to, Activity from, int button) {
        click(from, button);
        giveResult(to, from);
    }

    /** Hands the finished screen's result back to the screen that started it. */
    private static void giveResult(Activity to, Activity from) {
        assertTrue(from.isFinishing());
        // receiveResult matches the request by the intent that started the screen, so
        // from.getIntent() must be that same intent.
        shadowOf(to).receiveResult(from.getIntent(), shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
    }

    private static void pickTime(Activity edit, int label, int hour, int minute) {
        click(edit, label);
        // The label click opens a TimePickerDialog as the latest dialog; updateTime sets it, and
        // the positive button hands the time to the app's listener.
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateTime(hour, minute);
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void clickInDialog(int id) {
        // The latest dialog is the one the preceding click opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(id).performClick();
    }

    private static void clickRow(ListView list, int position, int id) {
        // Builds a row view from the adapter, with the list as its parent, and clicks the child
        // view that carries the row's click listener.
        list.getAdapter().getView(position, null, list).findViewById(id).performClick();
    }

    private static int chartPoints(Activity detail) {
        try {
            // Reads the chart's private mData by reflection and counts its x values through
            // getXVals; -1 means no data yet, so waitUntil keeps polling, and any reflection
            // failure fails the test.
            Object chart = detail.findViewById(R.id.lc_7_yield_zoushi);
            java.lang.reflect.Field f = chart.getClass().getDeclaredField("mData");
            f.setAccessible(true);
            Object data = f.get(chart);
            return data == null ? -1 : ((List<?>) data.getClass().getMethod("getXVals").invoke(data)).size();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
