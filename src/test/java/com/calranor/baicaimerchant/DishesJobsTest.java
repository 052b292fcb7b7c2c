/*
 * Drives the dish and category screens end to end against the in-process server: one test per job,
 * plus tests of the dish editor's and category editor's validation rules. Each test logs in at
 * most once through home(), opens 菜品管理 from the home grid, then acts only through views, popups,
 * dialogs and started intents. Replies arrive asynchronously, so the tests wait on toasts or list
 * contents. Lists are read by rendering every adapter row afresh and joining chosen text views, so
 * assertions compare the strings a person would see. Because next() consumes the last started
 * intent, each helper that opens a screen must come right after the tap that starts it.
 */
package com.calranor.baicaimerchant;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.calranor.baicaimerchant.activity.DishesEditActivity;
import com.calranor.baicaimerchant.activity.DishesManageActivity;
import com.calranor.baicaimerchant.activity.DishesTypeActivity;
import com.calranor.baicaimerchant.activity.DishesTypeEditActivity;
import com.calranor.baicaimerchant.entity.DishesEntity;
import com.calranor.baicaimerchant.share.ShareUtils;
import com.zhy.http.okhttp.OkHttpUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import java.io.IOException;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 18-26 (dishes and categories) and the rules of the dish editor and the category editor. */
public class DishesJobsTest extends AppTestBase {

    /**
     * Held per test instance, so a test logs in at most once however many screens it opens; it
     * stays null until home() runs, and the init test later uses it as the Context for reading
     * stored params.
     */
    private BaiCaiMainActivity home;


    /**
     * logInAndClearMenus calls this before call(), so the app has logged in by the time the stored
     * auth code is read.
     */
    private BaiCaiMainActivity home() {
        if (home == null) {
            home = next(logIn(), BaiCaiMainActivity.class);
        }
        return home;
    }

    /** Home → 菜品管理. */
    private DishesManageActivity openManage() {
        ((GridView) home().findViewById(R.id.cgv_shop_module1)).performItemClick(null, 1, 0);
        // Position 1 of the module grid is the 菜品管理 entry; next() checks the started class, so any
        // other entry fails with the started class name.
        return next(home, DishesManageActivity.class);
    }

    /** Home → 菜品管理, categories and the first category's dishes loaded. */
    private DishesManageActivity manage() {
        final DishesManageActivity manage = openManage();
        // At least one dish row means the categories and the first category's dishes have both
        // arrived; a merchant with no dishes would never satisfy this, which is why the init test
        // uses openManage instead.
        waitUntil(() -> dishes(manage).size() > 0);
        return manage;
    }

    /** The rows of a list as shown: the given text views of each row joined by a space. */
    private static List<String> rows(ListView list, int... ids) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < adapter(list).getCount(); i++) {
            // adapter() has already unwrapped the header wrapper, so the count and positions here
            // exclude the pull-to-refresh header; a null convert view makes the adapter build each
            // row anew, so rows off screen are read as well.
            View row = adapter(list).getView(i, null, list);
            StringBuilder s = new StringBuilder();
            for (int id : ids) {
                // A space goes only between texts: title 菠菜 and price 3.50元/斤 give "菠菜 3.50元/斤".
                s.append(s.length() > 0 ? " " : "").append(((TextView) row.findViewById(id)).getText());
            }
            out.add(s.toString());
        }
        return out;
    }

    private static List<String> dishes(Activity manage) {
        return rows(list(manage, R.id.plv_product), R.id.tv_title, R.id.tv_price);
    }

    private static List<String> categories(Activity a) {
        // The manage screen lists categories in lv_type; any other activity passed here, such as
        // the category screen, is read from plv_types.
        return rows(list(a, a instanceof DishesManageActivity ? R.id.lv_type : R.id.plv_types), R.id.tv_type_name);
    }

    /** Taps an item of the header's + popup. */
    private static void popup(DishesManageActivity manage, String item) {
        click(manage, R.id.settingBtn);
        // The popup's content view holds the items in its first child, one text view each.
        ViewGroup items = (ViewGroup) ((ViewGroup) shadowOf(RuntimeEnvironment.getApplication())
                .getLatestPopupWindow().getContentView()).getChildAt(0);
        for (int i = 0; i < items.getChildCount(); i++) {
            // Labels are compared after trimming, so padding spaces in an item's text don't stop a
            // match.
            if (((TextView) items.getChildAt(i)).getText().toString().trim().equals(item)) {
                items.getChildAt(i).performClick();
                return;
            }
        }
        // Reaching here means no label matched, so the test fails naming the missing item.
        throw new AssertionError("no popup item " + item);
    }

    /** Taps the view id of a list row (its edit or delete button). */
    private static void tapInRow(ListView list, int position, int id) {
        // The row is built from the adapter rather than taken from the list's children, so any
        // position can be tapped without scrolling to it.
        adapter(list).getView(position, null, list).findViewById(id).performClick();
    }

    /** Picks the named entry of the picker dialog (categories or units) once it shows. */
    private static void pick(String name) {
        // The picker fills its list after a reply, so names are read only once the latest dialog
        // is showing and holds its list view.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing() && ShadowDialog.getLatestDialog().findViewById(R.id.lv_types) != null);
        ListView list = (ListView) ShadowDialog.getLatestDialog().findViewById(R.id.lv_types);
        List<String> names = rows(list, R.id.tv_select_name);
        // The click position is the name's index among the rendered rows, so the first entry is
        // position 0.
        list.performItemClick(null, names.indexOf(name), 0);
    }

    /** A photo from the gallery, cropped and uploaded. */
    private static void choosePhoto(DishesEditActivity edit) {
        // ll_logo opens the photo source dialog; btn_tuku takes the gallery branch, whose started
        // intent must be ACTION_PICK.
        click(edit, R.id.ll_logo);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_tuku).performClick();
        Intent gallery = shadowOf(edit).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, gallery.getAction());
        // Returning a content URI as the gallery result makes the editor start the crop step, read
        // next as its own started intent.
        shadowOf(edit).receiveResult(gallery, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/external/images/media/7")));
        Intent crop = shadowOf(edit).getNextStartedActivity();
        // The crop result carries a small 30 by 30 bitmap under "data"; the helper ends only when
        // the upload's success toast shows.
        Intent cropped = new Intent().putExtra("data", Bitmap.createBitmap(30, 30, Bitmap.Config.ARGB_8888));
        shadowOf(edit).receiveResult(crop, Activity.RESULT_OK, cropped);
        waitForToast("上传成功");
    }

    /** A new dish editor with its units loaded (the unit row opens the picker). */
    private static DishesEditActivity newDish(DishesManageActivity manage) {
        popup(manage, "新增菜品");
        final DishesEditActivity edit = next(manage, DishesEditActivity.class);
        // The unit row is tapped again on every poll until a tap shows a picker with its list,
        // which means the units have loaded.
        waitUntil(() -> {
            click(edit, R.id.ll_unit1);
            return ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                    && ShadowDialog.getLatestDialog().findViewById(R.id.lv_types) != null;
        });
        // The picker is closed so the test starts from a plain editor; a later tap on ll_unit1
        // reopens it.
        ShadowDialog.getLatestDialog().dismiss();
        return edit;
    }

    private static void save(Activity edit, String toast) {
        // Both editors save through the header's settingBtn; the toast is the only outcome waited
        // for, whether success or a validation message.
        click(edit, R.id.settingBtn);
        waitForToast(toast);
    }

    private static DishesTypeActivity categoryScreen(DishesManageActivity manage) {
        popup(manage, "编辑类目");
        final DishesTypeActivity types = next(manage, DishesTypeActivity.class);
        waitUntil(() -> categories(types).size() > 0);
        return types;
    }

    private static void addCategory(DishesTypeActivity types, String name) {
        click(types, R.id.tv_add);
        DishesTypeEditActivity edit = next(types, DishesTypeEditActivity.class);
        // The editor reached through tv_add is in add mode, shown by its title; openCategory opens
        // the same activity in edit mode.
        assertEquals("新增类目", ((TextView) edit.findViewById(R.id.tv_header_title)).getText().toString());
        type(edit, R.id.et_content, name);
        save(edit, "新增成功");
    }

    /** A category row tapped (the pull-to-refresh list's header is position 0). */
    private static DishesTypeEditActivity openCategory(DishesTypeActivity types, String name) {
        // For example 根茎类 is index 1 of categories(), so the click goes to list position 2.
        list(types, R.id.plv_types).performItemClick(null, categories(types).indexOf(name) + 1, 0);
        return next(types, DishesTypeEditActivity.class);
    }

    /** A request straight to the server as the logged-in merchant (to set up state the jobs start from). */
    private static String call(String path, String json) throws Exception {
        // The auth code the app stored is sent as the authCode header, so the server treats these
        // calls as the logged-in merchant; a new OkHttpClient is used, not the app's.
        String auth = new ShareUtils(RuntimeEnvironment.getApplication()).getAutoCode();
        Request request = new Request.Builder().url(server.url() + path).addHeader("authCode", auth)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build();
        // try-with-resources closes the response once its body has been read as a string.
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.body().string();
        }
    }

    // ------------------------------------------------------------------ one test per job

    @Test
    public void job18_browseDishesByCategory() {
        DishesManageActivity manage = manage();
        assertEquals("[叶菜类, 根茎类, 瓜果类, 菌菇类]", categories(manage).toString());
        assertEquals("[菠菜 3.50元/斤, 小白菜 2.80元/斤]", dishes(manage).toString());
        // Position 1 of lv_type is 根茎类; its dishes replace 叶菜类's only after the reply, hence the
        // wait on the first title.
        list(manage, R.id.lv_type).performItemClick(null, 1, 0);
        waitUntil(() -> dishes(manage).get(0).startsWith("土豆"));
        assertEquals("[土豆 25.00元/箱(10斤), 胡萝卜 2.50元/斤]", dishes(manage).toString());
        final ListView shown = list(manage, R.id.plv_product);
        final View pulled = manage.findViewById(R.id.plv_product);
        // While the refresh is in flight, child 1 of the list is tapped through the
        // pull-to-refresh container; after the reply the list must still hold 根茎类's two dishes.
        pull(manage, R.id.plv_product, false, () -> {   // pull down to refresh, and tap a row before the reply
            View row = shown.getChildAt(1);
            // Row coordinates are relative to the list, so the list's top is added to place y in
            // the container where the events are dispatched.
            float x = row.getLeft() + row.getWidth() / 2f, y = shown.getTop() + row.getTop() + row.getHeight() / 2f;
            long t = SystemClock.uptimeMillis();
            pulled.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
            pulled.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_UP, x, y, 0));
        });
        assertEquals("[土豆 25.00元/箱(10斤), 胡萝卜 2.50元/斤]", dishes(manage).toString());
    }

    @Test
    public void job19_publishMenu() {
        DishesManageActivity manage = manage();
        // An unpublished menu shows tv_publish; after publishing it stays hidden on this screen
        // and on a fresh visit.
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_publish).getVisibility());
        click(manage, R.id.tv_publish);
        waitForToast("菜品发布成功");
        assertEquals(View.GONE, manage.findViewById(R.id.tv_publish).getVisibility());
        assertEquals(View.GONE, manage().findViewById(R.id.tv_publish).getVisibility()); // the next visit too
        // the server now says published: with the stored flag forgotten, the list hides the button on its own
        ShareUtils.setParam(manage, "publish_dishes_flag", -1);
        assertEquals(View.GONE, manage().findViewById(R.id.tv_publish).getVisibility());
    }

    @Test
    public void job20_addDishWithPhoto() {
        DishesManageActivity manage = manage();
        DishesEditActivity edit = newDish(manage);
        choosePhoto(edit);
        type(edit, R.id.et_dishes_name, "芹菜");
        click(edit, R.id.ll_type);
        pick("瓜果类");
        type(edit, R.id.et_price, "6.00");
        click(edit, R.id.ll_unit1);
        pick("份");
        // Unit 份 leaves the amount editable, so 2 ends up in the price text as 6.00元/份(2斤).
        type(edit, R.id.et_amount_unit, "2");
        type(edit, R.id.et_brief, "西芹");
        save(edit, "发布成功");
        assertTrue(edit.isFinishing());
        // The manage list moves to 瓜果类, the new dish's category, with the new dish first ahead of
        // that category's two other dishes.
        waitUntil(() -> dishes(manage).size() == 3);
        assertEquals("[芹菜 6.00元/份(2斤), 西红柿 4.50元/斤, 黄瓜 3.00元/斤]", dishes(manage).toString());
        // the photo the server stored on upload
        String picPath = ((DishesEntity.RowsBean) list(manage, R.id.plv_product).getItemAtPosition(1)).getPicPath();
        // getItemAtPosition counts the header row, so position 1 is the first dish, 芹菜.
        assertTrue(picPath, picPath.startsWith("/upload/"));
    }

    @Test
    public void job21_editDish() {
        DishesManageActivity manage = manage();
        // Row 0 is 菠菜, the first dish of 叶菜类.
        tapInRow(list(manage, R.id.plv_product), 0, R.id.tvEdit);
        DishesEditActivity edit = next(manage, DishesEditActivity.class);
        assertEquals("菠菜", ((TextView) edit.findViewById(R.id.et_dishes_name)).getText().toString());
        // In edit mode the name field is disabled and rl_open_houtai is shown.
        assertFalse(edit.findViewById(R.id.et_dishes_name).isEnabled());
        assertEquals(View.VISIBLE, edit.findViewById(R.id.rl_open_houtai).getVisibility());
        assertEquals("叶菜类", ((TextView) edit.findViewById(R.id.tv_type)).getText().toString());
        assertEquals("斤", text(edit, R.id.tv_unit1)); // sold by the 斤: the amount is locked at 1
        assertEquals("1", text(edit, R.id.et_amount_unit));
        assertFalse(edit.findViewById(R.id.et_amount_unit).isEnabled());
        type(edit, R.id.et_price, "3.20");
        save(edit, "发布成功");
        // The wait is on the changed price; manage() then opens a second screen to show the server
        // kept it.
        waitUntil(() -> dishes(manage).get(0).equals("菠菜 3.20元/斤"));
        assertEquals("[菠菜 3.20元/斤, 小白菜 2.80元/斤]", dishes(manage()).toString());
    }

    @Test
    public void job22_deleteDish() {
        DishesManageActivity manage = manage();
        tapInRow(list(manage, R.id.plv_product), 0, R.id.tvDelete);
        // The delete button asks first; dialog_ok confirms it.
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("删除成功");
        // The open list has shrunk right after the toast, and a fresh visit shows the same single
        // row.
        assertEquals("[小白菜 2.80元/斤]", dishes(manage).toString());
        assertEquals("[小白菜 2.80元/斤]", dishes(manage()).toString());
    }

    @Test
    public void job23_viewCategories() {
        DishesTypeActivity types = categoryScreen(manage());
        assertEquals("类目", ((TextView) types.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals("[叶菜类, 根茎类, 瓜果类, 菌菇类]", categories(types).toString());
    }

    @Test
    public void job24_addCategory() {
        DishesManageActivity manage = manage();
        final DishesTypeActivity types = categoryScreen(manage);
        addCategory(types, "豆制品");
        // Adding from the category screen also updates the manage screen behind it, so both lists
        // must reach five rows; the new name comes last, at index 4.
        waitUntil(() -> categories(types).size() == 5 && categories(manage).size() == 5);
        assertEquals("豆制品", categories(types).get(4));
        assertEquals("豆制品", categories(manage).get(4));
    }

    @Test
    public void job25_renameCategory() {
        DishesManageActivity manage = manage();
        DishesTypeActivity types = categoryScreen(manage);
        DishesTypeEditActivity edit = openCategory(types, "根茎类");
        assertEquals("修改类目", ((TextView) edit.findViewById(R.id.tv_header_title)).getText().toString());
        assertEquals("根茎类", ((TextView) edit.findViewById(R.id.et_content)).getText().toString());
        type(edit, R.id.et_content, "根菜类");
        save(edit, "修改成功");
        // Checked right after the toast with no further wait: both open lists already show the new
        // name, and a newly opened category screen shows the server kept it.
        assertEquals("[叶菜类, 根菜类, 瓜果类, 菌菇类]", categories(types).toString());
        assertEquals("[叶菜类, 根菜类, 瓜果类, 菌菇类]", categories(manage).toString());
        assertEquals("[叶菜类, 根菜类, 瓜果类, 菌菇类]", categories(categoryScreen(manage)).toString());
    }

    @Test
    public void job26_deleteCategory() {
        DishesManageActivity manage = manage();
        final DishesTypeActivity types = categoryScreen(manage);
        // The category removed is one this test adds, so it holds no dishes; deleting a category
        // with dishes is refused, as the category editor test shows.
        addCategory(types, "豆制品");
        waitUntil(() -> categories(types).size() == 5 && categories(manage).size() == 5);
        DishesTypeEditActivity edit = openCategory(types, "豆制品");
        click(edit, R.id.ll_del);
        ShadowDialog.getLatestDialog().findViewById(R.id.dialog_ok).performClick();
        waitForToast("删除成功");
        assertEquals("[叶菜类, 根茎类, 瓜果类, 菌菇类]", categories(types).toString());
        assertEquals("[叶菜类, 根茎类, 瓜果类, 菌菇类]", categories(manage).toString());
        assertEquals("[叶菜类, 根茎类, 瓜果类, 菌菇类]", categories(categoryScreen(manage)).toString());
    }

    // ------------------------------------------------------------------ rules

    @Test
    public void dishEditor_checksEachFieldInOrderAndJinLocksTheAmount() {
        DishesManageActivity manage = manage();
        DishesEditActivity edit = newDish(manage);
        // Save checks fields in a fixed order and stops at the first one missing: photo, title,
        // category, price, amount, then brief; each save here fills in one more.
        save(edit, "您还没有上传菜品图片");
        choosePhoto(edit);
        save(edit, "您还没有输入菜品标题");
        type(edit, R.id.et_dishes_name, "芹菜");
        save(edit, "您还没有选择菜品类目");
        click(edit, R.id.ll_type);
        pick("叶菜类");
        save(edit, "您还没有输入菜品价格");
        type(edit, R.id.et_price, "6.00");
        click(edit, R.id.ll_unit1);
        pick("份");
        TextView amount = (TextView) edit.findViewById(R.id.et_amount_unit);
        assertTrue(amount.isEnabled());
        // Both 0 and a lone "." count as no amount.
        type(edit, R.id.et_amount_unit, "0");
        save(edit, "您还没有输入菜品数量");
        type(edit, R.id.et_amount_unit, ".");
        // The expected toast repeats the previous text and waitForToast only compares the latest
        // toast, so without this reset the wait would pass before the save ran.
        ShadowToast.reset();
        save(edit, "您还没有输入菜品数量");
        // 斤: the amount is 1 and stays locked, even when its row is tapped
        click(edit, R.id.ll_unit1);
        pick("斤");
        // Once 斤 is picked, tapping the second unit row must not unlock the amount.
        click(edit, R.id.ll_unit2);
        assertEquals("1", amount.getText().toString());
        assertFalse(amount.isEnabled());
        save(edit, "您还没有输入菜品介绍");
        type(edit, R.id.et_brief, "西芹");
        save(edit, "发布成功");
        waitUntil(() -> dishes(manage).size() == 3);
        // 叶菜类 had two dishes, so three rows with 芹菜 first confirm the save; under 斤 the price
        // carries no amount suffix.
        assertEquals("芹菜 6.00元/斤", dishes(manage).get(0));
    }

    @Test
    public void firstTimeInit_seedsCategoriesOnceThenSaysThereAreNone() throws Exception {
        // Starts from a merchant with no dishes and no categories on the server.
        logInAndClearMenus();
        // the network fails for the init request: the next visit sends it again
        OkHttpUtils http = OkHttpUtils.getInstance();
        // OkHttpUtils keeps its client in a private field; a copy with an interceptor is swapped
        // in so only /app/init.htm fails with an IOException while other requests go through.
        Field client = OkHttpUtils.class.getDeclaredField("mOkHttpClient");
        client.setAccessible(true);
        OkHttpClient live = (OkHttpClient) client.get(http);
        client.set(http, live.newBuilder().addInterceptor(chain -> {
            if (chain.request().url().encodedPath().equals("/app/init.htm")) {
                throw new IOException("network down");
            }
            return chain.proceed(chain.request());
        }).build());
        try {
            openManage();
            // With no categories the screen sends the init request and shows this toast; the
            // one-second wait lets the failing request finish before the working client is
            // restored.
            waitForToast("数据初始化中，请您稍后访问");
            final long failed = System.currentTimeMillis() + 1000;
            waitUntil(() -> System.currentTimeMillis() > failed);
        } finally {
            // Restored in finally so later tests, which share the OkHttpUtils instance, get the
            // working client even when a wait fails.
            client.set(http, live);
        }
        // The next visit shows the same toast text, so the old one is cleared first.
        ShadowToast.reset();
        openManage();
        waitForToast("数据初始化中，请您稍后访问");
        // The second visit sends init again; the wait ends once the stored is_init_dished flag
        // reads 1.
        waitUntil(() -> (int) ShareUtils.getParam(home, "is_init_dished", 0) == 1);
        final DishesManageActivity manage = openManage();
        // The four seeded categories come back with no dishes, so the wait is on categories rather
        // than on manage().
        waitUntil(() -> categories(manage).size() == 4);
        assertEquals("[叶菜类, 根茎类, 瓜果类, 菌菇类]", categories(manage).toString());
        assertTrue(dishes(manage).isEmpty());
        // the first dish reply shows the button; nothing to publish yet: the server refuses and it stays
        waitUntil(() -> manage.findViewById(R.id.tv_publish).getVisibility() == View.VISIBLE);
        click(manage, R.id.tv_publish);
        waitForToast("您还没有添加菜品");
        assertEquals(View.VISIBLE, manage.findViewById(R.id.tv_publish).getVisibility());
        // With init recorded, clearing the menus again makes the next visit report 暂无菜品分类 instead
        // of seeding again, and a further visit lists no categories.
        logInAndClearMenus();
        openManage();
        waitForToast("暂无菜品分类");
        assertEquals("[]", categories(openManage()).toString());
    }

    /** Deletes every dish and category of the merchant on the server (a merchant with no menu yet). */
    private void logInAndClearMenus() throws Exception {
        home();
        // Dishes f1 to f7 are deleted by id; the categories are then listed and each is removed by
        // its id.
        for (int i = 1; i <= 7; i++) {
            call("/app/deleteFoodExtend.htm", "{\"foodExtendId\":\"f" + i + "\"}");
        }
        // The list reply holds the categories under merchantMenuVOs.
        JSONArray menus = JSON.parseObject(call("/app/merchantMenuGridList.htm", "{}")).getJSONArray("merchantMenuVOs");
        for (int i = 0; i < menus.size(); i++) {
            call("/app/remove/merchantMenu.htm", "{\"id\":\"" + menus.getJSONObject(i).getString("id") + "\"}");
        }
    }

    @Test
    public void categoryEditor_refusesEmptyAndTakenNamesAndACategoryWithDishes() {
        DishesManageActivity manage = manage();
        DishesTypeActivity types = categoryScreen(manage);
        click(types, R.id.tv_add);
        DishesTypeEditActivity add = next(types, DishesTypeEditActivity.class);
        // A name of only spaces counts as empty.
        type(add, R.id.et_content, "  ");
        save(add, "你还没有输入菜品名称");
        type(add, R.id.et_content, "瓜果类");
        // A name already taken is refused, and the add editor stays open.
        save(add, "该分类已存在");
        assertFalse(add.isFinishing());
        DishesTypeEditActivity edit = openCategory(types, "叶菜类");
        click(edit, R.id.ll_del);
        // The dialog is kept to check that it closes after the refusal.
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_ok).performClick();
        // 叶菜类 still has dishes, so the delete is refused: the dialog closes, the editor stays, and
        // a fresh category screen shows all four names unchanged.
        waitForToast("该分类下还有菜品，请先删除菜品");
        assertFalse(dialog.isShowing());
        assertFalse(edit.isFinishing());
        assertEquals("[叶菜类, 根茎类, 瓜果类, 菌菇类]", categories(categoryScreen(manage)).toString());
    }
}
