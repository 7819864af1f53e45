/*
 * Shows an about screen whose six text views each hold one HTML link to an outside page, with the
 * Up arrow enabled in the action bar. Html.fromHtml turns each anchor string into styled, linked
 * text, and LinkMovementMethod makes a tap on that text open its URL.
 */
package allmobile.repairing.course;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

public class Aboutme extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_aboutme);

        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        TextView website = findViewById(R.id.id_link);
        website.setText(Html.fromHtml("<a href=\"http://website.example\">Vist our Website</a>"));
        // Without a movement method the link is drawn styled but taps on it do nothing, so every
        // view below repeats the same pair of calls.
        website.setMovementMethod(LinkMovementMethod.getInstance());

        TextView  facebook = findViewById(R.id.id_facbook);
        facebook.setText(Html.fromHtml("<a href=\"https://www.facebook.com/example.page\">Like us on Facbook</a>"));
        facebook.setMovementMethod(LinkMovementMethod.getInstance());

        TextView twitter = findViewById(R.id.id_twitter);
        twitter.setText(Html.fromHtml("<a href=\"https://twitter.com/example_user\">Follow us on Twitter</a>"));
        twitter.setMovementMethod(LinkMovementMethod.getInstance());

        TextView whatsapp = findViewById(R.id.id_whatsapp);
        whatsapp.setText(Html.fromHtml("<a href=\"https://chat.whatsapp.com/EXAMPLE_GROUP_INVITE\">Join Whatsapp Groups</a>"));
        whatsapp.setMovementMethod(LinkMovementMethod.getInstance());

        // The view with id id_google is the one that receives the channel link.
        TextView youtube = findViewById(R.id.id_google);
        youtube.setText(Html.fromHtml("<a href=\"https://www.youtube.com/channel/EXAMPLE_CHANNEL_ID\">Subscribe my Youtube Channel</a>"));
        youtube.setMovementMethod(LinkMovementMethod.getInstance());

        TextView instagram = findViewById(R.id.id_instagram);
        instagram.setText(Html.fromHtml("<a href=\"https://www.instagram.com/example_user\">Follow us on Instagram</a>"));
        instagram.setMovementMethod(LinkMovementMethod.getInstance());



    }
}
