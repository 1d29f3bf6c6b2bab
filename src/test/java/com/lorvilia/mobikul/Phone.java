package com.lorvilia.mobikul;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PixelFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.speech.RecognizerIntent;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.lorvilia.mobikul.activity.SplashScreenActivity;
import com.lorvilia.mobikul.connection.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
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
        return find(target, 1);
    }

    /** The nth shown view with this id name, else the nth with this text, hint or content description. */
    public View find(String target, int n) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        findAll(screen(), target, id, byId, byText);
        List<View> found = byId.isEmpty() ? byText : byId;
        if (found.size() < n) {
            throw new AssertionError("no view '" + target + "'" + (n > 1 ? " #" + n : "") + " on " + activity.getClass().getSimpleName() + ": " + texts());
        }
        return found.get(n - 1);
    }

    private static void findAll(View view, String text, int id, List<View> byId, List<View> byText) {
        if (!shown(view)) {
            return;
        }
        if (id != 0 && view.getId() == id) {
            byId.add(view);
        }
        View match = null;
        if (view instanceof EditText && ((EditText) view).getHint() != null && text.contentEquals(((EditText) view).getHint())) {
            match = view;
        } else if (view.getContentDescription() != null && text.contentEquals(view.getContentDescription())
                || view instanceof TextView && !(view instanceof EditText) && text.contentEquals(((TextView) view).getText())) {
            // the row a text or picture sits in takes the tap: its clickable parent, or its item in a list
            View clickable = view;
            while (!clickable.isClickable() && clickable.getParent() instanceof View && !(clickable.getParent() instanceof AbsListView)) {
                clickable = (View) clickable.getParent();
            }
            match = clickable.isClickable() || clickable.getParent() instanceof AbsListView ? clickable : view;
        }
        if (match != null) {
            if (!byText.contains(match)) {
                byText.add(match);
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                findAll(((ViewGroup) view).getChildAt(i), text, id, byId, byText);
            }
        }
    }

    public Phone click(String target) {
        return click(target, 1);
    }

    /** Clicks the nth view (by id name or visible text), else an options-menu item (by id name or title). */
    public Phone click(String target, int n) {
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
        View view = find(target, n);
        if (view.getParent() instanceof AbsListView && !view.hasOnClickListeners()) {
            AbsListView list = (AbsListView) view.getParent();
            int position = list.getPositionForView(view);
            list.performItemClick(view, position, list.getItemIdAtPosition(position));
        } else {
            view.performClick();
        }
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

    /** Types into a field: the one with this hint (its own or its TextInputLayout's) on the shown page, else find(target). */
    public Phone type(String target, String text) {
        field(target).setText(text);
        return settle();
    }

    private TextView field(String target) {
        View field = findField(screen(), target);
        return (TextView) (field != null ? field : find(target));
    }

    private static View findField(View view, String hint) {
        if (!shown(view)) {
            return null;
        }
        if (view instanceof EditText && ((EditText) view).getHint() != null && hint.contentEquals(((EditText) view).getHint())) {
            return view;
        }
        if (view instanceof TextInputLayout && hint.contentEquals(String.valueOf(((TextInputLayout) view).getHint()))) {
            return ((TextInputLayout) view).getEditText();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findField(((ViewGroup) view).getChildAt(i), hint);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses the keyboard's action key (search, done, ...) in a field. */
    public Phone enter(String target) {
        TextView field = field(target);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        return settle();
    }

    /** Picks the item with this text in the nth shown spinner that offers it. */
    public Phone select(String item, int n) {
        List<View> spinners = new ArrayList<>();
        spinners(screen(), spinners);
        for (View view : spinners) {
            Spinner spinner = (Spinner) view;
            SpinnerAdapter adapter = spinner.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(adapter.getDropDownView(i, null, spinner), texts);
                if (texts.contains(item) && --n == 0) {
                    spinner.setSelection(i);
                    return settle();
                }
            }
        }
        throw new AssertionError("no spinner offers '" + item + "' on " + top().getClass().getSimpleName() + ": " + texts());
    }

    private static void spinners(View view, List<View> out) {
        if (view instanceof Spinner && shown(view)) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                spinners(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Scrolls a list or scroll view (by id name or text; null: the screen's first that can go down) down one screen. */
    public Phone scroll(String target) {
        View view = target == null ? scrollable(screen()) : find(target);
        if (view == null) {
            throw new AssertionError("nothing to scroll on " + top().getClass().getSimpleName());
        }
        if (view instanceof AbsListView) {
            ((AbsListView) view).scrollListBy(view.getHeight());
        } else {
            view.scrollBy(0, view.getHeight());
        }
        return settle();
    }

    private static View scrollable(View view) {
        if (!shown(view)) {
            return null;
        }
        if (view.canScrollVertically(1)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = scrollable(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Turns the phone's network off or on and tells the app, as the system's connectivity broadcast does. */
    public Phone network(boolean connected) {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        return settle();
    }

    /** Answers the top screen's latest permission request: granted (allow) or not. */
    public Phone permission(boolean allow) {
        ShadowActivity.PermissionsRequest request = shadowOf(top()).getLastRequestedPermission();
        if (request == null) {
            throw new AssertionError("no permission asked on " + top().getClass().getSimpleName());
        }
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (allow) {
            shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return settle();
    }

    /** The gallery's part: the picture file, known to the media store, handed back to the picker the app started. */
    public Phone pick(File picture) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreProvider(picture.getPath()));
        return answer(new Intent().setData(Uri.parse("content://media/external/images/media/7")));
    }

    /** The speech recognizer's part: the spoken words handed back to the voice search the app started. */
    public Phone voice(String words) {
        return answer(new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
    }

    /** Hands a result back, the way follow() does, to the latest activity the app started for a result from another app. */
    private Phone answer(Intent result) {
        ShadowActivity.IntentForResult request = null;
        for (ShadowActivity.IntentForResult next; (next = shadowOf(top()).getNextStartedActivityForResult()) != null; ) {
            if (next.intent.getComponent() == null || !next.intent.getComponent().getPackageName().equals(top().getPackageName())) {
                request = next;
            }
        }
        if (request == null) {
            throw new AssertionError("nothing asked of another app on " + top().getClass().getSimpleName());
        }
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, result);
        return settle();
    }

    /** Installs a speech recognizer on the phone, so the app offers voice search. */
    public static void installSpeechRecognizer() {
        ResolveInfo recognizer = new ResolveInfo();
        recognizer.activityInfo = new ActivityInfo();
        recognizer.activityInfo.packageName = "com.example.speech";
        recognizer.activityInfo.name = "Recognizer";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), recognizer);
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

    /** Shown, and neither on a page a pager keeps off the screen nor under an opaque sibling drawn over it. */
    private static boolean shown(View view) {
        for (View child = view; child.getParent() instanceof ViewGroup; child = (View) child.getParent()) {
            ViewGroup parent = (ViewGroup) child.getParent();
            if (parent instanceof android.support.v4.view.ViewPager
                    && (child.getRight() <= parent.getScrollX() || child.getLeft() >= parent.getScrollX() + parent.getWidth())) {
                return false;
            }
            for (int i = parent.indexOfChild(child) + 1; i < parent.getChildCount() && child.getWidth() > 0 && child.getHeight() > 0; i++) {
                View above = parent.getChildAt(i);
                if (above.getVisibility() == View.VISIBLE && above.getBackground() != null && above.getBackground().getOpacity() == PixelFormat.OPAQUE
                        && above.getLeft() <= child.getLeft() && above.getTop() <= child.getTop()
                        && above.getRight() >= child.getRight() && above.getBottom() >= child.getBottom()) {
                    return false;
                }
            }
        }
        return view.isShown();
    }

    /** The texts of the visible views on the screen, in layout order. */
    public List<String> texts() {
        List<String> out = new ArrayList<>();
        collect(screen(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!shown(view)) {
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

    /** The phone's media store: knows one picture, at the given file path. */
    public static class MediaStoreProvider extends ContentProvider {

        private final String path;

        MediaStoreProvider(String path) {
            this.path = path;
        }

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
