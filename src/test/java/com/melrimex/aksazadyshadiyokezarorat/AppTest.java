/*
 * Drives the app's screens under Robolectric: the launcher entry, the book screen reached by
 * tapping btn2 on front, and the About screen. tapBook returns the intent a tap would start, and
 * openBook builds PDFActivity from that intent and checks which page it shows. AsyncTask work runs
 * inline and the main looper is idled, so PDF loading and timed ad attempts finish before each
 * assertion. The page-saving test depends on the preferences written by onBackPressed still being
 * there for the second openBook call in the same test.
 */
package com.melrimex.aksazadyshadiyokezarorat;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.github.barteksc.pdfviewer.PDFView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.*;
import org.robolectric.shadows.*;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    /**
     * Robolectric records started activities instead of launching them, so this returns the
     * recorded intent, or null if the click started nothing, and the caller must build the target
     * itself.
     */
    private static Intent tapBook(front activity) {
        activity.findViewById(R.id.btn2).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    private static ActivityController<PDFActivity> openBook(int page) {
        // Runs AsyncTask bodies on the calling thread, so the PDF decoding PDFView starts
        // completes during setup instead of on a background executor.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
        var book = Robolectric.buildActivity(PDFActivity.class,
                tapBook(Robolectric.buildActivity(front.class).setup().get())).setup();
        PDFView pdfView = book.get().findViewById(R.id.pdfView);
        // Runs posted main-thread work so the decoded document reaches the view before its pages
        // are counted.
        ShadowLooper.idleMainLooper();
        assertEquals(3, pdfView.getPageCount());
        // page is zero-based, so 0 is the first page and 2 the third.
        assertEquals(page, pdfView.getCurrentPage());
        return book;
    }

    @Test
    public void launcherStartsFrontWhichOpensTheBookAndClosesOnUp() {
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(front.class.getName(), launch.getComponent().getClassName());
        front activity = Robolectric.buildActivity(front.class, launch).setup().get();
        Intent book = tapBook(activity);
        assertEquals(PDFActivity.class.getName(), book.getComponent().getClassName());
        assertEquals("ek.pdf", book.getStringExtra("pdfName"));
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void bookOpensAtFirstPageTriesAdsEveryTenMinutesAndReopensAtThePageSavedOnBack() {
        var book = openBook(0);
        // No ad attempt is logged until ten minutes of looper time have passed.
        assertTrue(ShadowLog.getLogsForTag("TAG").isEmpty());
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        // The interstitial used here never reports loaded, so each attempt logs this message.
        assertEquals(" Interstitial not loaded", ShadowLog.getLogsForTag("TAG").get(0).msg);
        // Exactly two entries after pause, resume and ten more minutes means resuming neither
        // drops the schedule nor adds a second one.
        book.pause().resume();
        ShadowLooper.idleMainLooper(10, TimeUnit.MINUTES);
        assertEquals(2, ShadowLog.getLogsForTag("TAG").size());
        PDFActivity activity = book.get();
        activity.<PDFView>findViewById(R.id.pdfView).jumpTo(2);
        activity.onBackPressed();
        assertEquals("current Page 2", ShadowToast.getTextOfLatestToast());
        // The default -1 tells a missing key apart from a saved page 0.
        assertEquals(2, activity.getSharedPreferences("ek.pdfbook", 0).getInt("ek.pdfkey", -1));
        assertTrue(activity.isFinishing());
        openBook(2);
    }

    @Test
    public void aboutShowsAuthorAndVersionAndOpensGitHub() {
        About activity = Robolectric.buildActivity(About.class).setup().get();
        ArrayList<View> views = new ArrayList<>();
        // findViewsWithText appends every view whose text contains the string, ignoring case, so
        // index 2 is the GitHub button only if the first two strings each match exactly one view.
        for (String text : new String[]{"Sample Author", "1.0", "GitHub"}) {
            activity.getWindow().getDecorView().findViewsWithText(views, text, View.FIND_VIEWS_WITH_TEXT);
        }
        views.get(2).performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        assertEquals("https://github.com/sample-author", link.getDataString());
    }
}
