/*
 * Covers the first launch: the consent dialog, login, and registration of a new user into the main
 * screen. It also covers the broadcast that drives the main screen's red dot. registerNewUser is
 * the shared entry point the other test classes use to get a logged-in user and that user's main
 * screen.
 */
package com.obnolia.ja79ds;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.obnolia.ja79ds.activity.LoginActivity;
import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.activity.RegisterActivity;
import com.obnolia.ja79ds.constant.UserUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import app.common.UserCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterTest extends AppTest {

    /** Ticks the consent, logs in and registers a new user as a user would; returns the main screen. */
    public static MainActivity registerNewUser(String nick) {
        LoginActivity login = launch(LoginActivity.class);
        // The first dialog on the login screen is confirmed before login is tapped. For a new
        // user, the login tap then leads to the register screen.
        click(latestDialog().findViewById(R.id.confirmTv));
        click(login.findViewById(R.id.loginTv));
        RegisterActivity register = (RegisterActivity) followStartedActivity();
        ((EditText) register.findViewById(R.id.nickEt)).setText(nick);
        click(register.findViewById(R.id.registerTv));
        // Registering finishes the register screen, and the next started activity is the main
        // screen.
        waitFor(() -> register.isFinishing());
        return (MainActivity) followStartedActivity();
    }

    @Test
    public void newUserRegistersAndLandsOnTheMainScreen() {
        MainActivity main = registerNewUser("小林");
        long id = UserCache.getLoginResponse().getUserVo().getUserId();
        assertEquals(id, UserUtil.getUser().getId());
        assertEquals("小林", UserUtil.getUser().getNick());
        assertEquals("小林", UserCache.getLoginResponse().getUserVo().getNick());
        assertTrue(main.findViewById(R.id.mainFl) != null);
    }

    @Test
    public void knownUserGoesStraightToTheMainScreen() {
        registerNewUser("老王");
        // Once a user is registered, login starts MainActivity directly instead of the register
        // screen.
        LoginActivity login = launch(LoginActivity.class);
        click(latestDialog().findViewById(R.id.confirmTv));
        click(login.findViewById(R.id.loginTv));
        Intent next = nextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyNicknameIsRefused() {
        RegisterActivity register = launch(RegisterActivity.class);
        click(register.findViewById(R.id.registerTv));
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        // A refused registration starts no activity and stores no user.
        assertNull(nextStartedActivity());
        assertNull(UserUtil.getUser());
    }

    @Test
    public void messageBroadcastShowsAndHidesTheRedDot() {
        MainActivity main = launch(MainActivity.class);
        View dot = main.findViewById(R.id.messageRed);
        // The isShow extra of this broadcast drives the messageRed dot: true shows it and false
        // hides it.
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", true));
        waitFor(() -> dot.getVisibility() == View.VISIBLE);
        main.sendBroadcast(new Intent("com.tongda.tcrl.SHOW_MESSAGE_RED").putExtra("isShow", false));
        waitFor(() -> dot.getVisibility() == View.GONE);
    }
}
