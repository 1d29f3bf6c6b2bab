package com.lorvilia.mobikul;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.lorvilia.mobikul.activity.SplashScreenActivity;
import com.lorvilia.mobikul.connection.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;
import shopserver.ShopServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * The phone's part for tests and the start command: starts the shop-server stand-in on a free port, points the app at
 * it, launches the launcher activity and plays the activity manager (starts what the app starts, finishes what it
 * finishes, hands results back), and lets a caller click, type and read the screen.
 */
public class Phone {

    public final ShopServer server;
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();

    public Phone() {
        try {
            server = new ShopServer(Paths.get(ShopServer.DEFAULT_DATA_FILE));
            server.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ApiClient.setBaseUrl(server.baseUrl());
        // Requests the app hands to RxJava's io threads (search suggestions) run at once, so settle() sees them through.
        io.reactivex.plugins.RxJavaPlugins.setIoSchedulerHandler(scheduler -> io.reactivex.schedulers.Schedulers.trampoline());
    }

    public Phone launch() {
        return open(new Intent(RuntimeEnvironment.getApplication(), SplashScreenActivity.class));
    }

    public Phone open(Intent intent) {
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            stack.add(Robolectric.buildActivity(type, intent).setup());
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    public void stop() {
        for (int i = stack.size() - 1; i >= 0; i--) {
            if (i == stack.size() - 1) {
                stack.get(i).pause().stop();
            }
            stack.get(i).destroy();
        }
        stack.clear();
        server.stop();
    }

    public Activity top() {
        return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
    }

    @SuppressWarnings("unchecked")
    public <T extends Activity> T top(Class<T> type) {
        Activity activity = top();
        if (!type.isInstance(activity)) {
            throw new AssertionError("on " + (activity == null ? "no screen" : activity.getClass().getSimpleName()) + ", not " + type.getSimpleName());
        }
        return (T) activity;
    }

    /** Runs the main looper and the network until both are quiet, and follows the activities started and finished. */
    public Phone settle() {
        long end = System.currentTimeMillis() + 20000;
        int quiet = 0;
        while (System.currentTimeMillis() < end && quiet < 3) {
            boolean busy = runningCalls() > 0;
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (top() != null) {
                computeScroll(top().getWindow().getDecorView());
            }
            busy |= follow();
            quiet = busy || !shadowOf(Looper.getMainLooper()).isIdle() ? 0 : quiet + 1;
            try {
                Thread.sleep(busy ? 20 : 5);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        return this;
    }

    /** What drawing does for views that scroll or slide (drawers, pagers): lets them take their next step. */
    private static void computeScroll(View view) {
        view.computeScroll();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                computeScroll(((ViewGroup) view).getChildAt(i));
            }
        }
    }

    private static int runningCalls() {
        return ((OkHttpClient) ApiClient.getRetrofit().callFactory()).dispatcher().runningCallsCount();
    }

    private boolean follow() {
        boolean changed = false;
        for (int i = stack.size() - 1; i >= 0; i--) {
            Activity activity = stack.get(i).get();
            ShadowActivity shadow = shadowOf(activity);
            if (activity.isFinishing() || activity.isDestroyed()) {
                ActivityController<? extends Activity> gone = stack.remove(i);
                if (!activity.isDestroyed()) {
                    gone.pause().stop().destroy();
                }
                if (i > 0 && i == stack.size()) {
                    try {
                        shadowOf(stack.get(i - 1).get()).receiveResult(activity.getIntent(), shadow.getResultCode(), shadow.getResultIntent());
                    } catch (RuntimeException notStartedForResult) {
                        // started with a plain startActivity: nothing to hand back
                    }
                    stack.get(i - 1).restart().start().resume();
                }
                changed = true;
            }
        }
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        while (next != null) {
            if (next.getComponent() != null && next.getComponent().getPackageName().equals(RuntimeEnvironment.getApplication().getPackageName())) {
                if (clearTop(next)) {
                    changed = true;
                    next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                    continue;
                }
                if (!stack.isEmpty() && !top().isFinishing()) {
                    stack.get(stack.size() - 1).pause().stop();
                }
                if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
                    // the task's activities are all stopped by now: they only go
                    for (ActivityController<? extends Activity> old : stack) {
                        old.get().finish();
                        old.destroy();
                    }
                    stack.clear();
                }
                open(next);
                changed = true;
            }
            next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        return changed;
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TOP to a screen already open: the screens above it go; with FLAG_ACTIVITY_SINGLE_TOP the open
     * one takes the intent (onNewIntent), else it goes too and is made anew. False when no such screen is open.
     */
    private boolean clearTop(Intent next) {
        if ((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) == 0) {
            return false;
        }
        int target = stack.size() - 1;
        while (target >= 0 && !stack.get(target).get().getClass().getName().equals(next.getComponent().getClassName())) {
            target--;
        }
        if (target < 0) {
            return false;
        }
        boolean singleTop = (next.getFlags() & Intent.FLAG_ACTIVITY_SINGLE_TOP) != 0;
        boolean targetOnTop = target == stack.size() - 1;
        boolean resumed = true;
        while (stack.size() > target + (singleTop ? 1 : 0)) {
            ActivityController<? extends Activity> gone = stack.remove(stack.size() - 1);
            gone.get().finish();
            if (resumed) {
                gone.pause().stop();
                resumed = false;
            }
            gone.destroy();
        }
        if (singleTop) {
            stack.get(target).newIntent(next);
            if (!targetOnTop) {
                stack.get(target).restart().start().resume();
            }
        } else {
            open(next);
        }
        return true;
    }

    /** The window of the latest dialog still showing, else the top activity's. */
    public View screen() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return top().getWindow().getDecorView();
    }

    public View find(String target) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        View root = screen();
        View byId = id == 0 ? null : root.findViewById(id);
        if (byId != null && byId.isShown()) {
            return byId;
        }
        View byText = findText(root, target);
        if (byText == null) {
            throw new AssertionError("no view '" + target + "' on " + activity.getClass().getSimpleName() + ": " + texts());
        }
        return byText;
    }

    private static View findText(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view.isClickable() && view.getContentDescription() != null && text.contentEquals(view.getContentDescription())) {
            return view;
        }
        if (view instanceof EditText && ((EditText) view).getHint() != null && text.contentEquals(((EditText) view).getHint())) {
            return view;
        }
        if (view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View) {
                clickable = (View) clickable.getParent();
            }
            return clickable.isClickable() ? clickable : view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Clicks a view (by id name or visible text), else an options-menu item (by id name or title). */
    public Phone click(String target) {
        Activity activity = top();
        android.view.Menu menu = shadowOf(activity).getOptionsMenu();
        android.support.v7.widget.Toolbar toolbar = toolbar(activity.getWindow().getDecorView());
        if (toolbar != null) {
            menu = toolbar.getMenu();
        }
        if (menu != null && screen() == activity.getWindow().getDecorView()) {
            int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
            for (int i = 0; i < menu.size(); i++) {
                android.view.MenuItem item = menu.getItem(i);
                if (item.isVisible() && (item.getItemId() == id || target.contentEquals(String.valueOf(item.getTitle())))) {
                    activity.onOptionsItemSelected(item);
                    return settle();
                }
            }
        }
        find(target).performClick();
        return settle();
    }

    private static android.support.v7.widget.Toolbar toolbar(View view) {
        if (view instanceof android.support.v7.widget.Toolbar && view.isShown()) {
            return (android.support.v7.widget.Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                android.support.v7.widget.Toolbar found = toolbar(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into a field: the one with this hint on the shown page (a label may show the same text), else find(target). */
    public Phone type(String target, String text) {
        View field = findField(screen(), target);
        ((TextView) (field != null ? field : find(target))).setText(text);
        return settle();
    }

    private static View findField(View view, String hint) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof EditText && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                if (view instanceof android.support.v4.view.ViewPager
                        && (child.getRight() <= view.getScrollX() || child.getLeft() >= view.getScrollX() + view.getWidth())) {
                    continue; // a page the pager does not show now
                }
                View found = findField(child, hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Signs in from the end drawer's header as the customer the shop-server stand-in seeds first. */
    public Phone signIn() {
        return click("action_account").click("Sign in or create an account").type("Email address or mobile number", "jane@example.com")
                .type("Password", "secret123").click("Sign in");
    }

    public Phone back() {
        top().onBackPressed();
        return settle();
    }

    /** The texts of the visible views on the screen, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(screen(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    public void saveScreenshot(File file) throws IOException {
        View root = screen();
        int width = Math.max(1, root.getWidth());
        int height = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
