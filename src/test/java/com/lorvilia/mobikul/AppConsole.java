package com.lorvilia.mobikul;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

/**
 * The start command's phone (see README): runs the app from its launcher activity against the shop-server stand-in,
 * and after each step prints the screen's visible texts and saves a PNG of it in target/screens. Reads lines from
 * standard input: click TARGET (an id name or a visible text), type ID TEXT, back, quit.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppConsole {

    @Test
    public void run() throws Exception {
        File screens = new File("target/screens");
        screens.mkdirs();
        Phone phone = new Phone().launch();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        int step = 0;
        String line = "";
        do {
            line = line.trim();
            try {
                if (line.startsWith("click ")) {
                    phone.click(line.substring(6).trim());
                } else if (line.startsWith("type ")) {
                    String[] parts = line.substring(5).trim().split(" ", 2);
                    phone.type(parts[0], parts.length > 1 ? parts[1] : "");
                } else if (line.equals("back")) {
                    phone.back();
                } else if (!line.isEmpty()) {
                    System.out.println("? click TARGET | type ID TEXT | back | quit");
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
            for (String text : phone.texts()) {
                System.out.println("  " + text);
            }
            System.out.print("> ");
            System.out.flush();
        } while ((line = in.readLine()) != null && !line.trim().equals("quit"));
        phone.stop();
    }
}
