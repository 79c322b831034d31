/*
 * Drives the app step by step from the command line. run() starts the launcher activity through
 * start(). For each step it looks up the view in currentRoot(), which is the showing dialog or
 * else the activity. It acts on that view, lets the main looper run with settle(), and then either
 * starts the activity the step asked for or prints the current one again. show() prints a toast
 * only when it changed, prints the visible text tree with print(), and saves a numbered picture.
 * main turns the JUnit result into exit code 0 or 1.
 */
package com.obnolia.ja79ds.host;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The Android host of README's start command: Robolectric creates the manifest's Application and
 * starts the launcher activity, as Android does; this prints what each screen shows (the texts of
 * the visible views, the showing dialog's too) and saves target/screen-N.png where native
 * graphics draw. Arguments drive the screens as a user would: "click:viewId" taps a view,
 * "type:viewId=text" types into a field; each following screen the app opens is started and shown.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {
    /**
     * Numbers the saved pictures from 1 over the whole run. It is advanced only when the screen
     * has a size, and it is advanced before drawing, so a picture that fails still uses up its
     * number.
     */
    private int screens;

    public static void main(String[] args) {
        // the test runs in Robolectric's sandbox, with its own copy of this class
        System.setProperty("host.steps", String.join(" ", args).trim());
        // Runs the one test method, prints the trace of each failure, and exits with 1 if anything
        // failed.
        Result result = JUnitCore.runClasses(AppHost.class);
        result.getFailures().forEach(failure -> System.out.println(failure.getTrace()));
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void run() throws Exception {
        dalvik.system.CloseGuard.setEnabled(false);
        PackageManager pm = RuntimeEnvironment.getApplication().getPackageManager();
        Intent launcher = pm.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity activity = start(launcher);
        // main joined the arguments with single spaces and trimmed them. With no arguments the
        // property is "", and splitting that gives [""], which the check below skips, so only the
        // launcher screen is shown.
        for (String step : System.getProperty("host.steps", "").split("\\s+")) {
            if (step.isEmpty()) {
                continue;
            }
            // The root is looked up again for each step, so a dialog opened by the previous step
            // is where the next id is searched.
            View root = currentRoot(activity);
            // The split limits of 2 keep the rest of the step whole. For example, "type:nick=a=b"
            // types "a=b". Text cannot contain spaces, because steps are split on whitespace. A
            // step that is neither click nor type changes nothing but is still settled and shown.
            String[] parts = step.split(":", 2);
            if (parts[0].equals("click")) {
                find(root, parts[1]).performClick();
            } else if (parts[0].equals("type")) {
                String[] field = parts[1].split("=", 2);
                ((EditText) find(root, field[0])).setText(field[1]);
            }
            settle();
            // Only one started activity is taken per step. start() prints the new screen itself,
            // so show() is called here only when no new screen was requested, which gives one
            // printout per step.
            Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            activity = next != null ? start(next) : activity;
            if (next == null) {
                show(activity);
            }
        }
    }

    private Activity start(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        settle();
        show(activity);
        return activity;
    }

    // network answers arrive on the main looper
    private static void settle() throws InterruptedException {
        // Thirty rounds give about 1.5 s of looper time and 1.5 s of real time. The sleep lets
        // other threads post their results, and each idleFor then runs whatever was posted.
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    private static View currentRoot(Activity activity) {
        // getLatestDialog can return a dialog that was already dismissed, so only a showing one
        // replaces the activity's window.
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() ? dialog.getWindow().getDecorView() : activity.getWindow().getDecorView();
    }

    private static View find(View root, String idName) {
        // An unknown name gives id 0. No view is found for it, so the error names the missing id
        // instead of a later click failing on null.
        int id = root.getResources().getIdentifier(idName, "id", root.getContext().getPackageName());
        View view = root.findViewById(id);
        if (view == null) {
            throw new IllegalArgumentException("no view " + idName + " on this screen");
        }
        return view;
    }

    /**
     * The latest toast text stays the same from screen to screen, so it is compared with the one
     * printed before, and a toast is printed only once.
     */
    private String lastToast;

    private void show(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        String toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && !toast.equals(lastToast)) {
            System.out.println("(toast) " + toast);
        }
        lastToast = toast;
        print(activity.getWindow().getDecorView(), "");
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (dialog != null && dialog.isShowing()) {
            System.out.println("--- dialog");
            print(dialog.getWindow().getDecorView(), "");
        }
        View root = currentRoot(activity);
        // A root that has not been laid out has no size. It gets no picture, and the counter is
        // not advanced.
        if (root.getWidth() > 0 && root.getHeight() > 0) {
            try (FileOutputStream out = new FileOutputStream("target/screen-" + (++screens) + ".png")) {
                Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
                root.draw(new android.graphics.Canvas(bitmap));
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                System.out.println("(saved target/screen-" + screens + ".png)");
            } catch (Exception | LinkageError e) {
                System.out.println("(no picture: " + e + ")");
            }
        }
    }

    private static void print(View view, String indent) {
        // A view that is not visible is skipped together with its whole subtree. Each level of
        // nesting adds one space of indent, and text views with an id are prefixed with their
        // resource entry name.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            String id = view.getId() == View.NO_ID ? "" : "[" + view.getResources().getResourceEntryName(view.getId()) + "] ";
            System.out.println(indent + id + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + " ");
            }
        }
    }
}
