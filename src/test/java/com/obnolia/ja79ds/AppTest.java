package com.obnolia.ja79ds;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import com.app.pay.util.PayUtil;
import com.obnolia.ja79ds.activity.VipActivity;
import com.tencent.imsdk.TIMManager;

import androidx.core.content.FileProvider;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;

import com.obnolia.ja79ds.model.InitDataResponse;
import com.obnolia.ja79ds.utils.AppUtil;

import app.common.CityDataManager;
import app.common.UserCache;
import app.im.tim.TimManager;
import app.im.tim.TimMessageDispatcher;
import io.realm.RealmReset;

import static org.robolectric.Shadows.shadowOf;

/**
 * Runs the app as Android starts it (the manifest's Application, then the screens) against the
 * server stand-in, which runs once per JVM outside Robolectric's sandbox.
 */
@RunWith(AppTestRunner.class)
public abstract class AppTest {

    private static final PayUtil.Provider UNPAID = PayUtil.provider;

    @After
    public void resetProcessState() {
        // what a new process would not remember
        UserCache.loginResponse = null;
        UserCache.configResponse = null;
        AppUtil.setInitDataResponse(new InitDataResponse());
        RealmReset.clear();
        TimManager.getInstance().logout();
        TimMessageDispatcher.getInstance().deleteObservers();
        PayUtil.provider = UNPAID;
        CityDataManager.instance = null;
        // FileProvider keeps each authority's roots, which name this test's data directory
        try {
            Field roots = FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((Map<?, ?>) roots.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The logged-in user buys membership on the member screen; the billing stand-in is set to pay
     * (by test code only) and the payment provider tells the server.
     */
    public static void becomeVip() {
        PayUtil.provider = Backend::pay;
        VipActivity vip = launch(VipActivity.class);
        click(vip.findViewById(R.id.openVipTv));
        clickText(latestDialog().getWindow().getDecorView(), "支付宝支付");
        waitFor(() -> UserCache.getLoginResponse().getUserVo().getVip() == 1
                && TIMManager.getInstance().getLoginStatus() == 1);
    }

    /** Taps the visible view under root that shows the text. */
    public static void clickText(View root, String text) {
        View view = findText(root, text);
        if (view == null) {
            throw new AssertionError("nothing shows " + text);
        }
        click(view);
    }

    public static View findText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().equals(text)) {
            return view;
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

    /** Runs the main looper until the condition holds (network answers arrive on it). */
    public static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) {
                throw new AssertionError("timed out waiting");
            }
            // the app's clock goes on as the real one does
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the app's clock run on, as a user pauses between steps. */
    public static void pause(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Waits until the app's start-up requests (start-up data, configuration) have answered. */
    public static void waitForStart() {
        waitFor(() -> !AppUtil.getInitDataResponse().getStaticUrl().isEmpty()
                && UserCache.configResponse != null);
    }

    public static <T extends Activity> T launch(Class<T> activity) {
        return Robolectric.buildActivity(activity).setup().get();
    }

    public static <T extends Activity> T launch(Class<T> activity, Intent intent) {
        return Robolectric.buildActivity(activity, intent).setup().get();
    }

    /** The next activity the app asked Android to start, or null. */
    public static Intent nextStartedActivity() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Starts the activity the app last asked Android to start, as Android would. */
    public static Activity followStartedActivity() {
        Intent intent = nextStartedActivity();
        if (intent == null) {
            throw new AssertionError("no activity was started");
        }
        try {
            @SuppressWarnings("unchecked")
            Class<? extends Activity> target = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(target, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Taps the view and lets the main looper run what the tap posted (ButterKnife's debounce too). */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static Dialog latestDialog() {
        return ShadowDialog.getLatestDialog();
    }

    /** The texts of the visible TextViews under the view. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
