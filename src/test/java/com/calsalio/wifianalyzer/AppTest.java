package com.calsalio.wifianalyzer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.calsalio.wifianalyzer.Activity.ActivityHome;
import com.calsalio.wifianalyzer.Activity.MainActivity;

import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.function.BooleanSupplier;
import java.util.function.Function;

/** Helpers shared by the tests: start screens as the app does, wait for background work. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /** Runs main-thread work (and animations) until the condition holds, for up to 20 s. */
    public static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 20000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }

    /** Starts the screen that the activity's last startActivity named, as Android would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected) {
        return started(from, expected).get();
    }

    /** As next, with the controller that can take the screen on through its lifecycle. */
    public static <T extends Activity> ActivityController<T> started(Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertTrue(intent + " is not " + expected, intent != null && intent.getComponent().getClassName().equals(expected.getName()));
        return Robolectric.buildActivity(expected, intent).setup();
    }

    /** Clicking the button starts the screen. */
    public static void assertOpens(Activity from, View button, Class<? extends Activity> screen) {
        button.performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen == null ? null : screen.getName(), intent == null ? null : intent.getComponent().getClassName());
    }

    /** MainActivity as a user reaches it: the home screen's Start. */
    public static MainActivity main() {
        return mainScreen().get();
    }

    /** As main, with its controller. */
    public static ActivityController<MainActivity> mainScreen() {
        ActivityHome home = Robolectric.setupActivity(ActivityHome.class);
        home.startButton.performClick();
        return started(home, MainActivity.class);
    }

    /** Opens a tool from MainActivity as a user does, every permission granted (Dexter then asks nothing). */
    public static <T extends Activity> T open(Function<MainActivity, View> button, Class<T> screen) {
        shadowOf(app()).grantPermissions(MainPermissions);
        MainActivity main = main();
        button.apply(main).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return next(main, screen);
    }

    /** The row the list itself lays out on screen for the position, scrolled to as a user would. */
    public static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        assertTrue("row " + position + " is not laid out", holder != null && holder.itemView.getHeight() > 0);
        return holder.itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    public static final String[] MainPermissions = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.ACCESS_FINE_LOCATION};

    public static android.app.Application app() {
        return RuntimeEnvironment.getApplication();
    }
}
