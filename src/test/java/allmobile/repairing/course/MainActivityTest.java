/*
 * Robolectric tests for the main screen. Each test gets a fresh MainActivity and its drawer from
 * start(). Helpers tap a list position or a drawer item and return the next intent the activity
 * started, so assertions inspect intents rather than opened screens. Since no frames run,
 * settleDrawer must follow every drawer move before its state is read. pageText reads the asset
 * page behind a "keyHTML" address so titles can be matched against visible text.
 */
package allmobile.repairing.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.TextView;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static final String ASSETS = "file:///android_asset/";

    private MainActivity activity;
    private DrawerLayout drawer;

    @Before
    public void start() {
        activity = Robolectric.setupActivity(MainActivity.class);
        drawer = activity.findViewById(R.id.drawer_layout);
    }

    /** Robolectric draws no frames, so this plays the frame that ends the drawer's slide. */
    private void settleDrawer() {
        // Advancing the main looper clock a second lets the drawer's scheduled slide work run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        drawer.computeScroll();
        // Runs anything computeScroll posted, so the drawer's open state is final before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The text of the asset page at the given file:///android_asset/ address, as a WebView shows it. */
    private String pageText(String url) throws Exception {
        // An address without the prefix would yield a wrong path, and open throws IOException for
        // a missing asset.
        try (InputStream page = activity.getAssets().open(url.substring(ASSETS.length()))) {
            // fromHtml drops the markup, so later contains checks compare visible text only.
            return Html.fromHtml(new String(page.readAllBytes(), StandardCharsets.UTF_8)).toString();
        }
    }

    private Intent tapTopic(int position) {
        ListView list = activity.findViewById(R.id.list_item);
        // Passing the position as the id makes the item listener see the same values as a real
        // tap.
        list.performItemClick(null, position, position);
        // This is null if the tap started nothing, and callers would then fail on a
        // NullPointerException.
        return shadowOf(activity).getNextStartedActivity();
    }

    private Intent selectDrawerItem(int id) {
        // Opening without animation puts the drawer fully open before the item is selected.
        drawer.openDrawer(GravityCompat.START, false);
        NavigationView navigationView = activity.findViewById(R.id.nav_view);
        // Fires the navigation selection listener just as tapping the menu entry would.
        navigationView.getMenu().performIdentifierAction(id, 0);
        // Lets any close the listener requested finish, so callers can assert the drawer state.
        settleDrawer();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsTheTwentyThreeTopicsInOrder() {
        ListView list = activity.findViewById(R.id.list_item);
        assertEquals(23, list.getCount());
        for (int i = 0; i < 23; i++) {
            TextView item = list.getAdapter().getView(i, null, list).findViewById(R.id.text);
            // Row text must match the topics array index for index, so list order and array order
            // are tied.
            assertEquals(activity.topics[i], item.getText().toString());
        }
    }

    @Test
    public void toolbarToggleOpensDrawerAndBackClosesItBeforeLeaving() {
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The drawer toggle is an ImageButton child of the toolbar with no id here, so every such
        // child is clicked.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) {
                child.performClick();
            }
        }
        settleDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));

        // The first back press must only close the open drawer and keep the activity alive; the
        // second one finishes it.
        activity.onBackPressed();
        settleDrawer();
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());

        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachTopicOpensItsOwnPageFromTheAssets() throws Exception {
        for (int position = 0; position < 23; position++) {
            Intent intent = tapTopic(position);
            assertEquals(Webview.class.getName(), intent.getComponent().getClassName());
            String title = intent.getStringExtra("key");
            // Both sides are trimmed, so spaces around a topic string do not break the match.
            assertEquals(activity.topics[position].trim(), title.trim());

            String url = intent.getStringExtra("keyHTML");
            assertTrue(url, url.startsWith(ASSETS));
            // The page must contain its own title, tying each topic to its own asset page.
            assertTrue(url, pageText(url).contains(title.trim()));
        }
    }

    @Test
    public void topicPageShowsItsTitleAndLoadsItsPage() {
        Intent intent = tapTopic(8);
        Webview page = Robolectric.buildActivity(Webview.class, intent).setup().get();
        assertEquals(intent.getStringExtra("key"), page.getTitle().toString());
        assertEquals(intent.getStringExtra("keyHTML"),
                shadowOf((android.webkit.WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void toolbarMenuAndDrawerOpenTheAboutScreen() {
        shadowOf(activity).clickMenuItem(R.id.action_aboutme);
        assertEquals(Aboutme.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        Intent intent = selectDrawerItem(R.id.nav_aboutme);
        assertEquals(Aboutme.class.getName(), intent.getComponent().getClassName());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void syllabusOpensThePageListingEveryTopicAndClosesTheDrawer() throws Exception {
        Intent intent = selectDrawerItem(R.id.nav_syllabus);
        assertEquals(Webview.class.getName(), intent.getComponent().getClassName());
        // The syllabus title is fixed, and the page below must also contain it.
        assertEquals("कोर्स का सिलेबस", intent.getStringExtra("key"));
        String text = pageText(intent.getStringExtra("keyHTML"));
        assertTrue(text.contains(intent.getStringExtra("key")));
        for (String topic : activity.topics) {
            // Every topic, trimmed, must appear on the syllabus page.
            assertTrue(topic, text.contains(topic.trim()));
        }
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void studyGroupAndRatingOpenTheirFirstAddress() {
        // With no activity checking, the recorded intent carries the first address tried.
        assertEquals("linkdalna hau" + activity.getPackageName(), selectDrawerItem(R.id.nav_jionstudygroup).getDataString());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals("market://details?id=" + activity.getPackageName(), selectDrawerItem(R.id.nav_Rateus).getDataString());
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void studyGroupAndRatingFallBackToTheWebWhenNoAppHandlesTheFirst() {
        // Only a browser is installed: it handles web addresses, and no app handles the first ones.
        ComponentName browser = new ComponentName("example.browser", "example.browser.Browser");
        IntentFilter web = new IntentFilter(Intent.ACTION_VIEW);
        web.addCategory(Intent.CATEGORY_DEFAULT);
        web.addDataScheme("https");
        shadowOf(activity.getPackageManager()).addActivityIfNotPresent(browser);
        shadowOf(activity.getPackageManager()).addIntentFilterForActivity(browser, web);
        // With checking on, starting an intent no registered activity handles throws, so only
        // https addresses can start.
        shadowOf(activity.getApplication()).checkActivities(true);

        // The expected https address shows MainActivity must retry with the web address when its
        // first start fails.
        assertEquals("https://chat.whatsapp.com/EXAMPLE_GROUP_INVITE",
                selectDrawerItem(R.id.nav_jionstudygroup).getDataString());
        assertEquals("https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                selectDrawerItem(R.id.nav_Rateus).getDataString());
    }

    @Test
    public void shareStartsAChooserAndLeavesTheDrawerOpen() {
        Intent chooser = selectDrawerItem(R.id.nav_share);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the real share intent under EXTRA_INTENT.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        // Only the ending is fixed, so any message text may come before the store address.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));
        // Unlike the other items, sharing leaves the drawer open.
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
    }

    @Test
    public void feedbackStartsAMailChooserAndClosesTheDrawer() {
        Intent chooser = selectDrawerItem(R.id.nav_send);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // Only the first recipient is checked.
        assertEquals("feedback@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Feedback", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
    }
}
