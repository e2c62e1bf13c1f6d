/*
 * Runs one activity with native graphics, so drawing gives real pixels. It prints the title, the
 * texts of the shown views and those of a showing dialog, and saves PNG pictures. The start screen
 * is pictured twice, before and after Screens.finishStartUp.
 */
package com.mitanor.satellitefinder.aligndishangle;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Looper;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/**
 * Starts the app under Robolectric (see the README): the launcher activity, or the one named by
 * -Dactivity, prints the texts it shows and writes a picture of it to -Dpng (the start screen
 * also to target/starting.png before its transition).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        String name = System.getProperty("activity", "StartActivity");
        Class<?> type;
        try {
            // A full class name is used as given. Otherwise the name is taken relative to the app
            // package, for example -Dactivity=MainActivity or Kotlin.StartActivity.
            type = Class.forName(name);
        } catch (ClassNotFoundException e) {
            type = Class.forName(StartActivity.class.getPackage().getName() + "." + name);
        }
        // asSubclass throws ClassCastException when the named class is not an Activity.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class)).setup().get();
        if (activity instanceof StartActivity) {
            save(Screens.draw(activity), "target/starting.png");
            Screens.finishStartUp((StartActivity) activity);
        }
        shadowOf(Looper.getMainLooper()).idle();
        Bitmap screen = Screens.draw(activity);
        System.out.println("== " + activity.getClass().getName() + ": " + activity.getTitle());
        Screens.texts(activity).forEach(System.out::println);
        // Only the latest dialog is looked at, and its texts are printed only while it is still
        // showing.
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            List<String> texts = new ArrayList<>();
            Screens.collectTexts(dialog.getWindow().getDecorView(), texts);
            System.out.println("== dialog");
            texts.forEach(System.out::println);
        }
        save(screen, System.getProperty("png", "target/screen.png"));
    }

    private static void save(Bitmap screen, String png) throws Exception {
        // FileOutputStream fails if the folder, such as target, does not exist. PNG is lossless,
        // so the quality of 100 is ignored.
        try (OutputStream out = new FileOutputStream(png)) {
            screen.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== picture: " + png);
    }
}
