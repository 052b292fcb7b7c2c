package com.calranor.baicaimerchant;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.calranor.baicaimerchant.activity.BaiCaiMainActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import com.calranor.baicaimerchant.activity.LoginActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import de.greenrobot.event.EventBus;

import server.MerchantServer;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shared ground of the job tests: the replacement server in-process (fresh seed state per test),
 * the app pointed at it, and the steps a person takes (type, tap, wait for the reply).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    public static final String PHONE = "13800138000";
    public static final String PASSWORD = "123456";

    protected static MerchantServer server;

    @Before
    public void startServer() throws Exception {
        if (server == null) {
            server = MerchantServer.start(0);
        }
        server.reset();
        System.setProperty("baicai.server.url", server.url());
        // screens of earlier tests stay registered on the default bus: each test gets a fresh one
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
    }

    /** Runs the main looper until the condition holds (HTTP replies arrive from other threads). */
    public static void waitUntil(Callable<Boolean> condition) {
        long end = System.currentTimeMillis() + 10000;
        try {
            while (System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle();
                if (Boolean.TRUE.equals(condition.call())) {
                    return;
                }
                Thread.sleep(20);
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
        fail("condition not reached in time");
    }

    public static void waitForToast(final String text) {
        waitUntil(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The verification code the server sent to the phone (by SMS or voice). */
    public static String sms(String phone) {
        waitUntil(() -> server.code(phone) != null);
        return server.code(phone);
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        View view = activity.findViewById(id);
        assertNotNull("view " + id, view);
        view.performClick();
    }

    public static BaiCaiMainActivity openHome() {
        return next(logIn(), BaiCaiMainActivity.class);
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The list inside a pull-to-refresh list, or a plain list. */
    public static ListView list(Activity activity, int id) {
        View view = activity.findViewById(id);
        return view instanceof PullToRefreshListView ? ((PullToRefreshListView) view).getRefreshableView() : (ListView) view;
    }

    /** The app's own adapter of a list (a pull-to-refresh list wraps it under its header row). */
    public static ListAdapter adapter(ListView list) {
        ListAdapter a = list.getAdapter();
        return a instanceof HeaderViewListAdapter ? ((HeaderViewListAdapter) a).getWrappedAdapter() : a;
    }

    public static <T extends Activity> T open(Class<T> cls, Intent intent) {
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The activity the given one started last, opened. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("no activity started", intent);
        if (!cls.getName().equals(intent.getComponent().getClassName())) {
            fail("started " + intent.getComponent().getClassName());
        }
        return open(cls, intent);
    }

    /** Logs in through the launcher as a person does; returns the login screen that started home. */
    public static LoginActivity logIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_phone, PHONE);
        type(login, R.id.et_pswd, PASSWORD);
        click(login, R.id.tv_login);
        waitForToast("登录成功！");
        return login;
    }

    /** Scrolls to the top (bottom), then drags the list down to refresh (up for the next page) as a finger does. */
    public static void pull(Activity a, int id, boolean up) {
        pull(a, id, up, () -> { });
    }

    /** The same pull, running the given step (a tap, say) before the reply is handled. */
    public static void pull(Activity a, int id, boolean up, Runnable beforeReply) {
        View v = a.findViewById(id);
        ListView list = ((PullToRefreshListView) v).getRefreshableView();
        for (int i = 0; i < 50 && list.canScrollVertically(up ? 1 : -1); i++) {
            list.scrollListBy(up ? 100 : -100);
        }
        long t = SystemClock.uptimeMillis();
        float x = v.getWidth() / 2f, y = v.getHeight() / 2f, dy = up ? -200 : 200;
        for (MotionEvent e : new MotionEvent[]{MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0),
                MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y + dy / 2, 0),
                MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y + dy, 0),
                MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y + dy, 0)}) {
            v.dispatchTouchEvent(e);
        }
        beforeReply.run();
        waitUntil(() -> !(boolean) ReflectionHelpers.getField(v, "mRefreshing"));
    }
}
