/*
 * Checks the consent flow of the login screen. A dialog opens at launch and survives the back key,
 * the dialogs' buttons tick or untick the consent box, and without consent the login button only
 * shows a toast and starts nothing.
 */
package com.obnolia.ja79ds;

import android.app.Dialog;
import android.widget.CheckBox;

import com.obnolia.ja79ds.activity.LoginActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class LoginTest extends AppTest {

    @Test
    public void consentDialogShowsOnStartAndBackDoesNotCloseIt() {
        launch(LoginActivity.class);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("用户协议和隐私政策"));
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }

    @Test
    public void consentButtonsTickAndUntickTheBox() {
        LoginActivity login = launch(LoginActivity.class);
        CheckBox box = login.findViewById(R.id.checkbox);
        Dialog dialog = latestDialog();
        // Confirming ticks the box and closes the dialog. The privacy policy's disagree then
        // unticks it, and the user agreement's agree ticks it again.
        click(dialog.findViewById(R.id.confirmTv));
        assertTrue(box.isChecked());
        assertFalse(dialog.isShowing());

        click(login.findViewById(R.id.privacyPolicy));
        Dialog privacy = latestDialog();
        assertTrue(texts(privacy.getWindow().getDecorView()).contains(login.getString(R.string.privacyPolice)));
        click(privacy.findViewById(R.id.disagreeTv));
        assertFalse(box.isChecked());

        click(login.findViewById(R.id.userAgreement));
        Dialog agreement = latestDialog();
        assertTrue(texts(agreement.getWindow().getDecorView()).contains(login.getString(R.string.userAgreement)));
        click(agreement.findViewById(R.id.agreeTv));
        assertTrue(box.isChecked());
        assertFalse(agreement.isShowing());
    }

    @Test
    public void loginWithoutConsentOnlyShowsTheToast() {
        LoginActivity login = launch(LoginActivity.class);
        // Dismissing closes the dialog without ticking the box.
        click(latestDialog().findViewById(R.id.dismissTv));
        click(login.findViewById(R.id.loginTv));
        assertEquals("请阅读并同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        // nextStartedActivity returns null here, so no screen was started.
        assertNull(nextStartedActivity());
    }
}
