package com.lorvilia.mobikul;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.TimePickerDialog;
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
import android.graphics.Rect;
import android.hardware.fingerprint.FingerprintManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.speech.RecognizerIntent;
import android.support.design.widget.TextInputLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.lorvilia.mobikul.activity.SplashScreenActivity;
import com.lorvilia.mobikul.connection.ApiClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWebView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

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
    /** What the app asked of other apps (share, gallery, camera, speech), in order. */
    public final List<Intent> otherApps = new ArrayList<>();
    private final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
    private final int port;

    public Phone() {
        try {
            server = new ShopServer(Paths.get(ShopServer.DEFAULT_DATA_FILE));
            port = server.start(0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        ApiClient.setBaseUrl(server.baseUrl());
        new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera").mkdirs(); // the camera's pictures folder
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
            } else {
                otherApps.add(next);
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
        Dialog dialog = dialog();
        return dialog != null ? dialog.getWindow().getDecorView() : top().getWindow().getDecorView();
    }

    private static Dialog dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing()) {
                return dialogs.get(i);
            }
        }
        return null;
    }

    public View find(String target) {
        return find(target, 1);
    }

    /** The nth shown view with this id name, else the nth with this text, hint or content description (the top one where they overlap). */
    public View find(String target, int n) {
        Activity activity = top();
        int id = activity.getResources().getIdentifier(target, "id", activity.getPackageName());
        List<View> byId = new ArrayList<>();
        List<View> byText = new ArrayList<>();
        findAll(screen(), target, id, byId, byText);
        List<View> found = byId.isEmpty() ? byText : byId;
        for (int i = found.size() - 2; i >= 0; i--) {
            for (int j = found.size() - 1; j > i; j--) {
                if (Rect.intersects(onScreen(found.get(i)), onScreen(found.get(j)))) {
                    found.remove(i); // a tap there reaches the one drawn over it
                    break;
                }
            }
        }
        if (found.size() < n) {
            throw new AssertionError("no view '" + target + "'" + (n > 1 ? " #" + n : "") + " on " + activity.getClass().getSimpleName() + ": " + texts());
        }
        return found.get(n - 1);
    }

    private static Rect onScreen(View view) {
        int[] at = new int[2];
        view.getLocationOnScreen(at);
        return new Rect(at[0], at[1], at[0] + view.getWidth(), at[1] + view.getHeight());
    }

    private static void findAll(View view, String text, int id, List<View> byId, List<View> byText) {
        if (!shown(view)) {
            return;
        }
        if (id != 0 && view.getId() == id) {
            byId.add(view);
        }
        View match = null;
        if (view instanceof EditText && text.contentEquals(hint((EditText) view))) {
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
                    if (!item.isEnabled()) {
                        throw new AssertionError("'" + target + "' is disabled: the tap does nothing");
                    }
                    activity.onOptionsItemSelected(item);
                    return settle();
                }
            }
        }
        View view = find(target, n);
        if (!view.isEnabled()) {
            throw new AssertionError("'" + target + "' is disabled: the tap does nothing");
        }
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

    public Phone type(String target, String text) {
        return type(target, 1, text);
    }

    /**
     * Types into the nth field named by its hint (its own or its TextInputLayout's) or showing the text, else the nth
     * field (or rating bar: the text is its stars) after a label starting with the text, else find(target, n). On a
     * showing date or time picker, "date" takes YYYY-MM-DD and "time" HH:MM: the picker is turned to it.
     */
    public Phone type(String target, int n, String text) {
        if (target.equals("date") && dialog() instanceof DatePickerDialog) {
            LocalDate date = LocalDate.parse(text);
            ((DatePickerDialog) dialog()).updateDate(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
            return settle();
        }
        if (target.equals("time") && dialog() instanceof TimePickerDialog) {
            LocalTime time = LocalTime.parse(text);
            ((TimePickerDialog) dialog()).updateTime(time.getHour(), time.getMinute());
            return settle();
        }
        View field = field(target, n);
        if (field instanceof RatingBar) {
            ((RatingBar) field).setRating(Float.parseFloat(text));
        } else {
            ((TextView) field).setText(text);
        }
        return settle();
    }

    private View field(String target, int n) {
        List<View> named = new ArrayList<>();
        List<View> labelled = new ArrayList<>();
        fields(screen(), target, named, labelled, new boolean[1]);
        List<View> found = named.isEmpty() ? labelled : named;
        return found.size() >= n ? found.get(n - 1) : find(target, n);
    }

    /** The hint the field draws, else its TextInputLayout's (which a field in one reports, even when it has none). */
    private static String hint(EditText field) {
        try {
            java.lang.reflect.Field hint = TextView.class.getDeclaredField("mHint");
            hint.setAccessible(true);
            return String.valueOf(hint.get(field) != null ? hint.get(field) : field.getHint());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void fields(View view, String target, List<View> named, List<View> labelled, boolean[] afterLabel) {
        if (!shown(view)) {
            return;
        }
        if (view instanceof TextInputLayout && target.contentEquals(String.valueOf(((TextInputLayout) view).getHint()))) {
            named.add(((TextInputLayout) view).getEditText());
            return;
        }
        if (view instanceof EditText || view instanceof RatingBar) {
            if (view instanceof EditText && (target.contentEquals(hint((EditText) view)) || target.contentEquals(((EditText) view).getText()))) {
                named.add(view);
            } else if (afterLabel[0]) {
                labelled.add(view);
            }
            afterLabel[0] = false;
        } else if (view instanceof TextView && ((TextView) view).getText().toString().startsWith(target)) {
            afterLabel[0] = true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            fields(((ViewGroup) view).getChildAt(i), target, named, labelled, afterLabel);
        }
    }

    /** Presses the keyboard's action key (search, done, ...) in a field. */
    public Phone enter(String target) {
        TextView field = (TextView) field(target, 1);
        int action = field.getImeOptions() & EditorInfo.IME_MASK_ACTION;
        field.onEditorAction(action == EditorInfo.IME_ACTION_UNSPECIFIED ? EditorInfo.IME_ACTION_DONE : action);
        return settle();
    }

    /** Picks the item with this text (or this text and more after a space) in the nth shown spinner that offers it. */
    public Phone select(String item, int n) {
        List<View> spinners = new ArrayList<>();
        views(screen(), Spinner.class, spinners);
        List<String> offered = new ArrayList<>();
        for (View view : spinners) {
            Spinner spinner = (Spinner) view;
            SpinnerAdapter adapter = spinner.getAdapter();
            for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
                List<String> texts = new ArrayList<>();
                textsOf(adapter.getDropDownView(i, null, spinner), texts);
                offered.addAll(texts);
                if (texts.stream().anyMatch(text -> text.equals(item) || text.startsWith(item + " ")) && --n == 0) {
                    spinner.setSelection(i, false); // as a tap in its list: one call of the listener, with the view (setSelection(i)'s shadow adds one with none)
                    return settle();
                }
            }
        }
        throw new AssertionError("no spinner offers '" + item + "' on " + top().getClass().getSimpleName() + ": " + offered);
    }

    private static void textsOf(View view, List<String> out) {
        if (view instanceof TextView) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            textsOf(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The first view of this type in the tree, depth first, shown or not. */
    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = first(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static void views(View view, Class<?> type, List<View> out) {
        if (type.isInstance(view) && shown(view)) {
            out.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                views(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }

    /** Pulls the screen's swipe-to-refresh layout down: it shows it is refreshing and tells its listener. */
    public Phone refresh() {
        List<View> layouts = new ArrayList<>();
        views(screen(), SwipeRefreshLayout.class, layouts);
        if (layouts.isEmpty()) {
            throw new AssertionError("nothing to pull down on " + top().getClass().getSimpleName());
        }
        try {
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout) layouts.get(0)).setRefreshing(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(layouts.get(0))).onRefresh();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        return settle();
    }

    /**
     * Scrolls on one screen: the list or scroll view found by id name or holding the text (null: the screen's first that
     * can go on), down, or right when it only goes sideways (a pager to its next page).
     */
    public Phone scroll(String target) {
        View view = target == null ? scrollable(screen()) : find(target);
        while (view != null && !view.canScrollVertically(1) && !view.canScrollHorizontally(1)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        if (view == null) {
            throw new AssertionError("nothing to scroll on " + top().getClass().getSimpleName());
        }
        if (view instanceof android.support.v4.view.ViewPager) {
            ((android.support.v4.view.ViewPager) view).setCurrentItem(((android.support.v4.view.ViewPager) view).getCurrentItem() + 1);
        } else if (!view.canScrollVertically(1)) {
            view.scrollBy(view.getWidth(), 0);
        } else if (view instanceof AbsListView) {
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
        if (view.canScrollVertically(1) || view.canScrollHorizontally(1)) {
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

    /**
     * Turns the phone's network off or on and tells the app, as the system's (sticky) connectivity broadcast does. Off,
     * the app's requests fail: the stand-in's listener closes, and opens again on the same port, its shop state kept.
     */
    public Phone network(boolean connected) {
        server.stop();
        try {
            if (connected) {
                server.start(port);
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED));
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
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
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        top().onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        return settle();
    }

    /**
     * The gallery's part: the picture file, known to the media store, handed back to the picker the app started; or the
     * camera's: the picture written where the app asked, with no data back.
     */
    public Phone pick(File picture) {
        ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, new MediaStoreProvider(picture.getPath()));
        return answer(request -> {
            if (!MediaStore.ACTION_IMAGE_CAPTURE.equals(request.getAction())) {
                return new Intent().setData(Uri.parse("content://media/external/images/media/7"));
            }
            try {
                Files.copy(picture.toPath(), Paths.get(((Uri) request.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()), StandardCopyOption.REPLACE_EXISTING);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            return null;
        });
    }

    /** The speech recognizer's part: the spoken words handed back to the voice search the app started. */
    public Phone voice(String words) {
        return answer(request -> new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS, new ArrayList<>(Arrays.asList(words))));
    }

    /** Hands the result for it back, the way follow() does, to the latest request the app made of another app (permissions aside). */
    private Phone answer(java.util.function.Function<Intent, Intent> result) {
        ShadowActivity.IntentForResult request = shadowOf(top()).getNextStartedActivityForResult(); // the latest first
        while (request != null && (request.intent.getComponent() != null && request.intent.getComponent().getPackageName().equals(top().getPackageName())
                || PackageManager.ACTION_REQUEST_PERMISSIONS.equals(request.intent.getAction()))) {
            request = shadowOf(top()).getNextStartedActivityForResult();
        }
        if (request == null) {
            throw new AssertionError("nothing asked of another app on " + top().getClass().getSimpleName());
        }
        shadowOf(top()).receiveResult(request.intent, Activity.RESULT_OK, result.apply(request.intent));
        return settle();
    }

    /**
     * The phone is at this address ("street, city, state, postcode, country code"): its network provider reports a fix
     * there, which its geocoder turns into the address.
     */
    public Phone location(String place) {
        String[] parts = place.split(", *");
        Address address = new Address(Locale.US);
        address.setAddressLine(0, parts[0]);
        address.setLocality(parts[1]);
        address.setAdminArea(parts[2]);
        address.setPostalCode(parts[3]);
        address.setCountryCode(parts[4]);
        Geocoding.here = address;
        Location fix = new Location(LocationManager.NETWORK_PROVIDER);
        fix.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
        return settle();
    }

    /** The phone's geocoder (a shadow the caller's @Config names): any fix is where location() put the phone. */
    @Implements(Geocoder.class)
    public static class Geocoding {
        static Address here;

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return here == null ? new ArrayList<>() : Arrays.asList(here);
        }
    }

    /** Touches the fingerprint reader with its enrolled finger, or with another. */
    public Phone finger(boolean enrolled) {
        if (enrolled) {
            fingerprintReader().authenticationSucceeds();
        } else {
            fingerprintReader().authenticationFails();
        }
        return settle();
    }

    /** The phone's fingerprint reader, with one finger enrolled. */
    public static ShadowFingerprintManager fingerprintReader() {
        ShadowFingerprintManager reader = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
        reader.setIsHardwareDetected(true);
        reader.setDefaultFingerprints(1);
        return reader;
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

    /** The back key: the showing dialog takes it, else the top screen. */
    public Phone back() {
        if (dialog() != null) {
            dialog().onBackPressed();
        } else {
            top().onBackPressed();
        }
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
        ShadowWebView.LoadDataWithBaseURL loaded = view instanceof WebView ? shadowOf((WebView) view).getLastLoadDataWithBaseURL() : null;
        String page = loaded == null ? "" : Html.fromHtml(loaded.data, Html.FROM_HTML_MODE_LEGACY).toString().trim();
        if (!page.isEmpty()) {
            out.addAll(Arrays.asList(page.split("\\s*\n\\s*"))); // a web view's page: its text, a line each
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
            MatrixCursor cursor = new MatrixCursor(projection);
            Object[] row = new Object[projection.length];
            for (int i = 0; i < row.length; i++) {
                row[i] = projection[i].equals(OpenableColumns.DISPLAY_NAME) ? new File(path).getName() : path; // else the file's path (DATA)
            }
            cursor.addRow(row);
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
