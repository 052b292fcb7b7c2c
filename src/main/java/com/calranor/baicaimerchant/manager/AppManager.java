/*
 * Keeps a single shared stack of open activities. Screens push themselves when created and remove
 * themselves when destroyed. AppExit finishes every activity still listed and then empties the
 * stack.
 */
package com.calranor.baicaimerchant.manager;

import android.app.Activity;
import android.content.Context;

import java.util.Stack;

/**
 * 界面栈管理：记录打开的界面，退出时全部关闭
 */
public class AppManager {

    private static AppManager instance;
    private final Stack<Activity> activityStack = new Stack<Activity>();

    private AppManager() {
    }

    /**
     * Synchronized so that two threads cannot both see null and create two instances.
     */
    public static synchronized AppManager getInstance() {
        if (instance == null) {
            instance = new AppManager();
        }
        return instance;
    }

    /**
     * 界面创建时入栈
     */
    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * 界面销毁时出栈（由 onDestroy 调用，界面已在关闭）
     */
    public void killActivity(Activity activity) {
        // Removes the activity by equality, and removing one that is not in the stack does
        // nothing.
        activityStack.remove(activity);
    }

    /**
     * 退出应用：关闭栈中所有界面
     */
    public void AppExit(Context context) {
        for (Activity activity : activityStack) {
            // Skips activities that are already finishing, so finish is not called on them twice.
            if (!activity.isFinishing()) {
                activity.finish();
            }
        }
        // Cleared after the loop rather than inside it, because removing items during the for-each
        // would throw ConcurrentModificationException.
        activityStack.clear();
    }
}
