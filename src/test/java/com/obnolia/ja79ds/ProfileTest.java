/*
 * Tests the profile screen for the user's own account and for another user's. On the own profile,
 * name, birthday, city and head image can be edited. On another user's profile the same taps open
 * nothing, and chat and report are offered instead. Edits go through the screen's dialogs. Their
 * NumberPicker wheels are found by walking the view tree and set with turn, which also fires the
 * change listener. Every change is then checked in the backend's users state through serverUser,
 * polled with waitFor because saving is asynchronous.
 */
package com.obnolia.ja79ds;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.obnolia.ja79ds.activity.EditInfoActivity;
import com.obnolia.ja79ds.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.common.CityDataManager;
import app.common.UserCache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ProfileTest extends AppTest {
    /**
     * Id of a user the backend already has, opened here as someone else's profile.
     */
    static final long OTHER = 100001;

    /** The user's own profile, opened from the me tab. */
    private static EditInfoActivity ownProfile() {
        MainActivity main = RegisterTest.registerNewUser("小林");
        click(main.findViewById(R.id.editInfoTv));
        EditInfoActivity profile = (EditInfoActivity) followStartedActivity();
        waitFor(() -> profile.userVo != null);
        return profile;
    }

    /**
     * Finds a user by userId in the backend state. Fields such as birth or city can be absent
     * until they are set, so callers check has before get.
     */
    private static JsonObject serverUser(long id) {
        for (JsonElement user : Backend.state().getAsJsonArray("users")) {
            if (user.getAsJsonObject().get("userId").getAsLong() == id) {
                return user.getAsJsonObject();
            }
        }
        throw new AssertionError("no user " + id);
    }

    /**
     * Collects NumberPickers depth-first in child order. In the date dialog this puts year, month
     * and day at indices 0, 1 and 2, as pickBirthday uses them.
     */
    private static List<NumberPicker> wheels(View view) {
        List<NumberPicker> wheels = new ArrayList<>();
        if (view instanceof NumberPicker) {
            wheels.add((NumberPicker) view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                wheels.addAll(wheels(((ViewGroup) view).getChildAt(i)));
            }
        }
        return wheels;
    }

    // turns a wheel as a finger would
    private static void turn(NumberPicker wheel, int value) {
        // NumberPicker.setValue does not notify the listener, so the listener is called by hand
        // with the old and new values.
        int old = wheel.getValue();
        wheel.setValue(value);
        shadowOf(wheel).getOnValueChangeListener().onValueChange(wheel, old, value);
    }

    /**
     * Opens the birthday dialog, sets the given year, month 1 and day 15, and confirms. The dialog
     * is returned so that callers can check it stayed open when the date was refused.
     */
    private static Dialog pickBirthday(EditInfoActivity profile, int year) {
        click(profile.findViewById(R.id.birthdayRl));
        Dialog dialog = latestDialog();
        List<NumberPicker> date = wheels(dialog.getWindow().getDecorView());
        turn(date.get(0), year);
        turn(date.get(1), 1);
        turn(date.get(2), 15);
        click(dialog.findViewById(R.id.okTv));
        return dialog;
    }

    @Test
    public void ownProfileEditsReachTheServer() throws IOException {
        EditInfoActivity profile = ownProfile();
        long me = profile.userId;
        assertEquals("小林", profile.nameTv.getText().toString());

        click(profile.nameTv);
        Dialog nick = latestDialog();
        ((EditText) nick.findViewById(R.id.contentEt)).setText("林小满");
        click(nick.findViewById(R.id.confirmTv));
        // a new user has no birthday yet: the rename alone saves
        waitFor(() -> "更新成功，头像、昵称需要审核".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("林小满", serverUser(me).get("nick").getAsString());
        // Relaunching with the same intent shows that the saved nickname is read back from the
        // server.
        EditInfoActivity again = launch(EditInfoActivity.class, profile.getIntent());
        waitFor(() -> again.userVo != null);
        assertEquals("林小满", again.nameTv.getText().toString());

        // Year 1990, month 1, day 15 is saved as 1990年01月15日, and the constellation shown for that
        // date is 摩羯座.
        pickBirthday(profile, 1990);
        waitFor(() -> serverUser(me).has("birth") && "1990年01月15日".equals(serverUser(me).get("birth").getAsString()));
        assertEquals("摩羯座", profile.constellationTv.getText().toString());

        // The city wheels need the city list, which is expected to hold 4 entries. Moving the
        // first column to index 1 selects the city saved as 杭州 with code 330100, and the cached
        // login user is updated too.
        waitFor(() -> CityDataManager.getInstance().getCities().size() == 4);
        click(profile.findViewById(R.id.cityRl));
        Dialog city = latestDialog();
        List<NumberPicker> columns = wheels(city.getWindow().getDecorView());
        turn(columns.get(0), 1);
        clickText(city.getWindow().getDecorView(), "确定");
        waitFor(() -> serverUser(me).has("city") && "杭州".equals(serverUser(me).get("city").getAsString()));
        assertEquals(330100, serverUser(me).get("cityCode").getAsInt());
        assertEquals("杭州", profile.cityTv.getText().toString());
        waitFor(() -> "杭州".equals(UserCache.getLoginResponse().getUserVo().getCity()));

        // Choosing a head image needs the storage permission. The copied file comes back as the
        // picker's result and is uploaded, so the server's face URL moves under /files/upload/.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        click(profile.headIv);
        File face = new File(profile.getCacheDir(), "me.png");
        Files.copy(Paths.get("stubs/backend/media/face3.png"), face.toPath());
        Intent pick = shadowOf(profile).getNextStartedActivityForResult().intent;
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(face)));
        waitFor(() -> serverUser(me).get("face").getAsString().contains("/files/upload/"));
        assertEquals("更新成功，头像、昵称需要审核", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void blankNicknameAndUnder18BirthdayAreRefused() {
        EditInfoActivity profile = ownProfile();
        click(profile.nameTv);
        Dialog nick = latestDialog();
        ((EditText) nick.findViewById(R.id.contentEt)).setText("   ");
        click(nick.findViewById(R.id.confirmTv));
        assertEquals("昵称不能为空", ShadowToast.getTextOfLatestToast());
        assertTrue(nick.isShowing());
        nick.dismiss();

        // A birth year ten years before the current one is under 18. The refusal toast shows, the
        // dialog stays open, and the blank nickname earlier left the server's nick unchanged.
        Dialog birthday = pickBirthday(profile, Calendar.getInstance().get(Calendar.YEAR) - 10);
        assertEquals("年龄需要大于18哦", ShadowToast.getTextOfLatestToast());
        assertTrue(birthday.isShowing());
        assertEquals("小林", serverUser(profile.userId).get("nick").getAsString());
    }

    @Test
    public void anotherUsersProfileOffersChatAndReportInsteadOfEdits() {
        RegisterTest.registerNewUser("小林");
        long me = UserCache.getLoginResponse().getUserVo().getUserId();
        EditInfoActivity profile = launch(EditInfoActivity.class, new Intent().putExtra("userId", OTHER));
        waitFor(() -> profile.userVo != null);
        // On another user's profile, taps on the name and the birthday must open no dialog. This
        // is checked by the latest dialog still being the same object as before.
        Dialog before = latestDialog();
        click(profile.nameTv);
        click(profile.findViewById(R.id.birthdayRl));
        assertSame(before, latestDialog());

        // Chat passes the peer's id, its shown nick and its IM id ("im" plus the id).
        click(profile.chatTv);
        Intent chat = nextStartedActivity();
        assertEquals(OTHER, chat.getLongExtra("toUserId", 0));
        assertEquals(profile.userVo.getNick(), chat.getStringExtra("toUserName"));
        assertEquals("im" + OTHER, chat.getStringExtra("toUserImId"));

        click(profile.findViewById(R.id.more));
        clickText(latestDialog().getWindow().getDecorView(), "骚扰谩骂");
        waitFor(() -> "举报成功，我们将跟进".equals(ShadowToast.getTextOfLatestToast()));
        // A stored report from this user against OTHER shows that the report reached the server.
        boolean stored = false;
        for (JsonElement report : Backend.state().getAsJsonArray("reports")) {
            JsonObject r = report.getAsJsonObject();
            stored |= r.get("userId").getAsLong() == me && r.get("toUserId").getAsLong() == OTHER;
        }
        assertTrue(stored);
    }
}
