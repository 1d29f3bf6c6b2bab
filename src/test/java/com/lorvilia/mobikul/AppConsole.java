package com.lorvilia.mobikul;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewAnimationUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command's phone (see README): runs the app from its launcher activity against the shop-server stand-in,
 * and after each step prints the screen's visible texts (with what the app asked of other apps, queued downloads and
 * the latest toast) and saves a PNG of it in target/screens. Reads commands from standard input (README lists them;
 * a TARGET is an id name, a visible text or hint, or a content description, in quotes when more words follow it;
 * #N takes the Nth match) until quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h731dp-xhdpi", shadows = {AppConsole.Reveal.class, Phone.Geocoding.class})
public class AppConsole {

    private static final String HELP = "? click TARGET [#N] | type TARGET [#N] TEXT | select ITEM [#N] | scroll [TARGET] | refresh | enter TARGET"
            + " | type date YYYY-MM-DD | type time HH:MM | back | network off|on | allow | deny | pick FILE | voice TEXT | finger [add|wrong]"
            + " | location STREET, CITY, STATE, POSTCODE, COUNTRY CODE | quit";

    @Test
    public void run() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        Phone.installSpeechRecognizer();
        // The window manager gives a window the size it asks for, as a phone's does (not the whole screen: a dialog laid
        // out again at that width kept its message's height for one line).
        System.setProperty("robolectric.windowManager.useRequestedSize", "true");
        Phone phone = new Phone().launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int step = 0;
        int toasts = 0;
        int asked = 0;
        int downloads = 0;
        long downloadId = 0;
        String line = "";
        do {
            String[] words = line.trim().split(" ", 2);
            String rest = words.length > 1 ? words[1].trim() : "";
            Matcher nth = Pattern.compile("(.*?)\\s+#(\\d+)").matcher(rest);
            int n = nth.matches() ? Integer.parseInt(nth.group(2)) : 1;
            String target = (nth.matches() ? nth.group(1) : rest).replaceAll("^\"(.*)\"$", "$1");
            try {
                switch (words[0]) {
                    case "click": phone.click(target, n); break;
                    case "type":
                        String[] field = rest.startsWith("\"") ? rest.substring(1).split("\" ?", 2) : rest.split(" ", 2);
                        Matcher text = Pattern.compile("(?:#(\\d+) ?)?(.*)").matcher(field.length > 1 ? field[1] : "");
                        text.matches();
                        phone.type(field[0], text.group(1) == null ? 1 : Integer.parseInt(text.group(1)), text.group(2).replaceAll("^\"(.*)\"$", "$1"));
                        break;
                    case "select": phone.select(target, n); break;
                    case "scroll": phone.scroll(target.isEmpty() ? null : target); break;
                    case "enter": phone.enter(target); break;
                    case "refresh": phone.refresh(); break;
                    case "back": phone.back(); break;
                    case "network": phone.network(rest.equals("on")); break;
                    case "allow": case "deny": phone.permission(words[0].equals("allow")); break;
                    case "pick": phone.pick(new File(rest)); break;
                    case "voice": phone.voice(rest); break;
                    case "finger":
                        if (rest.equals("add")) {
                            Phone.fingerprintReader();
                        } else {
                            phone.finger(!rest.equals("wrong"));
                        }
                        break;
                    case "location": phone.location(rest); break;
                    case "": break;
                    default: System.out.println(HELP);
                }
            } catch (AssertionError | RuntimeException e) {
                System.out.println("! " + e.getMessage());
            }
            if (phone.top() == null) {
                System.out.println("== the app has closed");
                break;
            }
            File png = new File(screens, String.format("%03d.png", step++));
            phone.saveScreenshot(png);
            System.out.println("== " + phone.top().getClass().getSimpleName() + " (" + png + ")");
            while (asked < phone.otherApps.size()) {
                Intent request = phone.otherApps.get(asked++);
                Intent chosen = request.getParcelableExtra(Intent.EXTRA_INTENT); // a chooser's
                String text = chosen == null ? null : chosen.getStringExtra(Intent.EXTRA_TEXT);
                System.out.println("  [asks another app] " + request + (chosen == null ? "" : " for " + chosen) + (text == null ? "" : ": " + text));
            }
            ShadowDownloadManager downloadManager = shadowOf((DownloadManager) phone.top().getSystemService(Context.DOWNLOAD_SERVICE));
            while (downloads < downloadManager.getRequestCount()) {
                DownloadManager.Request request = downloadManager.getRequest(downloadId++);
                if (request != null) {
                    downloads++;
                    System.out.println("  [download queued] " + shadowOf(request).getUri());
                }
            }
            if (ShadowToast.shownToastCount() > toasts) {
                toasts = ShadowToast.shownToastCount();
                System.out.println("  [toast] " + ShadowToast.getTextOfLatestToast());
            }
            for (String text : phone.texts()) {
                System.out.println("  " + text);
            }
            System.out.print("> ");
            System.out.flush();
        } while ((line = in.readLine()) != null && !line.trim().equals("quit"));
        phone.stop();
    }

    /**
     * The phone's render thread runs circular reveals (and ends them, telling their listeners); this phone has none
     * under native graphics, so a reveal runs as a plain animator on the main looper for the same time.
     */
    @Implements(ViewAnimationUtils.class)
    public static class Reveal {
        @Implementation
        protected static Animator createCircularReveal(View view, int centerX, int centerY, float startRadius, float endRadius) {
            return ValueAnimator.ofFloat(startRadius, endRadius);
        }
    }
}
