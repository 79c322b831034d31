/*
 * Tests the update dialog that the main screen shows once the backend has released a newer
 * version. The class releases 2.1.0 with force flag 1 before its tests and restores 2.0.9 with
 * flag 0 afterwards. After waitForStart, some tests change fields of the cached init data
 * (forceState, fileKey) to reach the optional path and the unzip-failure path.
 */
package com.obnolia.ja79ds;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.obnolia.ja79ds.activity.MainActivity;
import com.obnolia.ja79ds.utils.AppUtil;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A newer, forced version is out: the main screen offers its package. */
public class UpdateTest extends AppTest {

    @BeforeClass
    public static void releaseNewVersion() {
        Backend.call("backend.BackendServer", "release", "2.1.0", 1);
    }

    @AfterClass
    public static void backToCurrentVersion() {
        Backend.call("backend.BackendServer", "release", "2.0.9", 0);
    }

    /**
     * Waits for the start data, launches the main screen and returns its update dialog after
     * checking that it is showing.
     */
    private static Dialog updateDialog() {
        waitForStart();
        MainActivity main = launch(MainActivity.class);
        Dialog dialog = latestDialog();
        assertTrue(dialog.isShowing());
        assertTrue(dialog.findViewById(R.id.updateRl) != null);
        return dialog;
    }

    @Test
    public void forcedUpdateCannotBeDismissedAndAnOptionalOneCan() {
        // While the update is forced the dismiss button is gone. Setting forceState to 0 before
        // relaunching makes the button visible, and tapping it closes the dialog.
        assertEquals(View.GONE, updateDialog().findViewById(R.id.dismissTv).getVisibility());
        AppUtil.getInitDataResponse().setForceState(0);
        Dialog optional = updateDialog();
        assertEquals(View.VISIBLE, optional.findViewById(R.id.dismissTv).getVisibility());
        click(optional.findViewById(R.id.dismissTv));
        assertFalse(optional.isShowing());
    }

    @Test
    public void tapDownloadsUnzipsAndInstallsThePackage() {
        // Tapping update should download and install the package. The started intent is a VIEW
        // with the package-archive MIME type.
        click(updateDialog().findViewById(R.id.updateRl));
        Intent[] install = new Intent[1];
        waitFor(() -> (install[0] = nextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
    }

    @Test
    public void wrongPasswordTakesTheUnzipErrorPath() {
        waitForStart();
        // With a wrong file key the unzip fails. The update dialog closes, another dialog becomes
        // the latest, and no install activity starts.
        AppUtil.getInitDataResponse().setFileKey("wrong");
        Dialog update = updateDialog();
        click(update.findViewById(R.id.imgIv));
        waitFor(() -> !latestDialog().isShowing() && latestDialog() != update);
        assertNull(nextStartedActivity());
    }
}
