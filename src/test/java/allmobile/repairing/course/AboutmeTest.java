/*
 * Robolectric tests for the about screen. They check that each of six link TextViews holds exactly
 * one URLSpan whose click fires an ACTION_VIEW intent for that span's own address, with no two
 * links sharing one. They also check that the home menu item resolves to MainActivity as the
 * parent screen.
 */
package allmobile.repairing.course;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.widget.TextView;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutmeTest {

    @Test
    public void eachOfTheSixLinksOpensItsOwnAddress() {
        Aboutme activity = Robolectric.setupActivity(Aboutme.class);
        Set<String> addresses = new HashSet<>();
        for (int id : new int[] {R.id.id_link, R.id.id_facbook, R.id.id_twitter,
                R.id.id_whatsapp, R.id.id_google, R.id.id_instagram}) {
            TextView link = activity.findViewById(id);
            // Without LinkMovementMethod the spans would be drawn but taps would not reach them.
            assertTrue(link.getMovementMethod() instanceof LinkMovementMethod);
            URLSpan[] spans = ((Spanned) link.getText()).getSpans(0, link.length(), URLSpan.class);
            // Exactly one span per view, so spans[0] is that link's only address.
            assertEquals(1, spans.length);

            spans[0].onClick(link);
            // Robolectric records the intent the span's click started instead of launching
            // anything, so it can be read back here.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, intent.getAction());
            assertEquals(spans[0].getURL(), intent.getDataString());
            addresses.add(intent.getDataString());
        }
        // The set drops duplicates, so if two of the six links shared an address the count would
        // be 5 and the test would fail.
        assertEquals(6, addresses.size());
    }

    @Test
    public void upArrowNavigatesToMainActivity() {
        Aboutme activity = Robolectric.setupActivity(Aboutme.class);
        // Handled only when the Up arrow is shown and the manifest names a parent activity.
        assertTrue(shadowOf(activity).clickMenuItem(android.R.id.home));
        assertEquals(MainActivity.class.getName(),
                activity.getSupportParentActivityIntent().getComponent().getClassName());
    }
}
