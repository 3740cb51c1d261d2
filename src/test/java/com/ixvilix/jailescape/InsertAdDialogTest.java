/*
 * Checks InsertAdDialog's static bookkeeping: sDialog holds the one dialog that is showing, and
 * the isShowUI flag decides whether the next show displays anything at all. Both are static, so
 * reset restores them before every test; otherwise a dialog or flag left by one test would change
 * the next.
 */
package com.ixvilix.jailescape;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class InsertAdDialogTest {
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final InsertAdDialog first = new InsertAdDialog(activity);
    private final InsertAdDialog second = new InsertAdDialog(activity);

    @Before
    public void reset() {
        InsertAdDialog.sDialog = null;
        InsertAdDialog.isShowUI = true;
    }

    @Test
    public void showingWithUiReplacesTheDialogBefore() {
        first.show();
        assertTrue(first.isShowing());
        assertSame(first, InsertAdDialog.sDialog);
        // Showing a second dialog dismisses the first and takes its place in sDialog.
        second.show();
        assertFalse(first.isShowing());
        assertTrue(second.isShowing());
        assertSame(second, InsertAdDialog.sDialog);
    }

    @Test
    public void showingWithoutUiDismissesItselfLater() {
        first.show();
        InsertAdDialog.isShowUI = false;
        // With isShowUI off, show displays nothing, turns the flag back on and leaves sDialog
        // alone, then clears it once two seconds of looper time pass.
        second.show();
        assertFalse(second.isShowing());
        assertTrue(InsertAdDialog.isShowUI);
        assertSame(first, InsertAdDialog.sDialog);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(InsertAdDialog.sDialog);
    }

    @Test
    public void dismissInsertAdDismissesTheShowingDialog() {
        // With nothing showing, dismissInsertAd must do nothing and not throw.
        InsertAdDialog.dismissInsertAd();
        first.show();
        InsertAdDialog.dismissInsertAd();
        assertFalse(first.isShowing());
        assertNull(InsertAdDialog.sDialog);
    }
}
