package allmobile.repairing.course;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.design.widget.NavigationView;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

public class MainActivity extends AppCompatActivity implements NavigationView.OnNavigationItemSelectedListener {

    /**
     * Assigned in onCreate; it shows the topics array through adapter and reports taps to the
     * listener set there.
     */
    ListView mListView;
    ArrayAdapter<String> adapter;
    /**
     * List order is the contract with onItemClick: each title's index is the position the if-chain
     * tests, so index 9 opens paper1.html and index 22 opens ability.html. Inserting, removing or
     * reordering a title shifts every later row onto another page unless the branch numbers move
     * with it. The titles passed as "key" are separate literals, so editing a title here does not
     * change the heading handed to Webview.
     */
    String[] topics = {
            // parts
            "मोबाइल के पार्ट्स ",
            // multy-meter
            "मल्टीमीटर के द्वारा पार्ट्स की चेकिंग ",
            // batterycheckning
            "DC पॉवर सप्लाई मशीन ",
            //mobilesection
            "मोबाइल सेक्शन ",
            // phonefaults
            "मोबाइल फौल्ट्स ",
            //simfaults
            "मेमोरी कार्ड को ठीक करना ",
            // Flashing
            "मोबाइल फ्लेशिंग ",
            // format
            "मोबाइल फॉरमेट",
            // slow
            "\u092e\u094b\u092c\u093e\u0907\u0932 \u0915\u0940 \u0938\u094d\u092a\u0940\u0921 \u092c\u095d\u093e\u090f\u0902",
            // paper1
            "टेस्ट - 1",
            // paper2
            "टेस्ट - 2",
            // mobilecpu
            "मोबाइल के CPU",
            // iphone
            "आई फोन रिसेट कैसे करें",
            // flashing without box service
            "बिना बॉक्स के Flashing",
            // ssmsung usb jig service
            "Samsung USB JIG ",
            // ufi box service
            "UFI Box क्या है ?",
            // spd
            "SPD Flashing",
            // flashfile download
            "\u095e\u094d\u0932\u0948\u0936 \u092b\u093e\u0907\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0948\u0938\u0947 \u0915\u0930\u0947\u0902 ?",
            // mtk flashing
            "Media Tek Mobile की फ्लेशिंग",
            // qualcom flashing
            "Qualcomm Mobile की फ्लेशिंग",
            // samsung flashing
            "Samsung Mobile की फ्लेशिंग",
            // redmi flashing
            "Redmi Mobile की फ्लेशिंग",
            // ability
            "कोर्स के लिए योग्यता "

    };



    /**
     * setContentView must run before any findViewById here, because the views are looked up in the
     * inflated layout.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = findViewById(R.id.toolbar);
        // Making the toolbar the action bar lets onCreateOptionsMenu fill it and lets the drawer
        // toggle below place its icon on it.
        setSupportActionBar(toolbar);

        mListView = findViewById(R.id.list_item);
        // Each row inflates item_listview and writes one string of the array into the view with id
        // text, matching rows to strings by position.
        adapter = new ArrayAdapter<String>(this,R.layout.item_listview,R.id.text,topics);
        mListView.setAdapter(adapter);
        // position is the zero-based row index, the same index as in topics; id is not used.
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Each branch checks one position, so a tap starts at most one activity, and a
                // position with no branch does nothing.


                //parts
                if (position==0){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/parts.html");
                    in.putExtra("key", "मोबाइल के पार्ट्स");
                    startActivity(in);
                }

                //multimeter
                if (position==1){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/multimenu.html");
                    in.putExtra("key", "मल्टीमीटर के द्वारा पार्ट्स की चेकिंग");
                    startActivity(in);
                }

                //batterychecking
                if (position==2){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/batterychecking.html");
                    in.putExtra("key", "DC पॉवर सप्लाई मशीन");
                    startActivity(in);
                }
                //mobilesection
                if (position==3){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/mobilesection.html");
                     in.putExtra("key", "मोबाइल सेक्शन ");
                    startActivity(in);
                }

                //mobile faults
                if (position==4){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/mobilefaultsmenu.html");
                    in.putExtra("key", "मोबाइल फौल्ट्स ");
                    startActivity(in);
                }

                //simfailure
                if (position==5){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/simfaultmenu.html");
                    in.putExtra("key", "मेमोरी कार्ड को ठीक करना ");
                    startActivity(in);
                }

                //flashing
                if (position==6){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/flashingmenu.html");
                    in.putExtra("key", "मोबाइल फ्लेशिंग");
                    startActivity(in);
                }

                //format
                if (position==7){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/formatmenu.html");
                    in.putExtra("key", "मोबाइल फॉरमेट");
                    startActivity(in);
                }

                //slow
                if (position==8){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/phoneslow.html");
                    // This title is the same escape sequence as the topics entry at index 8.
                    in.putExtra("key", "\u092e\u094b\u092c\u093e\u0907\u0932 \u0915\u0940 \u0938\u094d\u092a\u0940\u0921 \u092c\u095d\u093e\u090f\u0902");
                    startActivity(in);
                }
                // paper1
                if (position==9){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/paper1.html");
                    in.putExtra("key", "टेस्ट - 1");
                    startActivity(in);
                }

                //paper2
                if (position==10){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/paper2.html");
                    in.putExtra("key", "टेस्ट - 2 ");
                    startActivity(in);
                }
                //mobile-cpu
                if (position==11){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/mobile-cpu.html");
                    in.putExtra("key", "मोबाइल के CPU");
                    startActivity(in);
                }
                // iphone
                if (position==12){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/iphonereset.html");
                    in.putExtra("key", "आई फोन रिसेट कैसे करें");
                    startActivity(in);
                }

                //flashing without box service
                if (position==13){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    // The path is spelled as the asset file is spelled, so renaming either side
                    // alone leaves the row without its page.
                    in.putExtra("keyHTML", "file:///android_asset/flasing-without-box.html");
                    in.putExtra("key", "बिना बॉक्स के Flashing");
                    startActivity(in);
                }
                // ssmsung usb jig service
                if (position==14){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/samsung-usb-jig.html");
                    in.putExtra("key", "Samsung USB JIG");
                    startActivity(in);
                }

                // ufi box
                if (position==15){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    // Asset paths are case-sensitive, so the capitals in UFI-box.html and
                    // SPD-Flashing.html must match the files.
                    in.putExtra("keyHTML", "file:///android_asset/UFI-box.html");
                    in.putExtra("key", "UFI Box क्या है ?");
                    startActivity(in);
                }

                // spd flashing
                if (position==16){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/SPD-Flashing.html");
                    in.putExtra("key", "SPD Flashing");
                    startActivity(in);
                }
                //flashfile downlod
                if (position==17){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/flashfile-download.html");
                    in.putExtra("key", "\u095e\u094d\u0932\u0948\u0936 \u092b\u093e\u0907\u0932 \u0921\u093e\u0909\u0928\u0932\u094b\u0921 \u0915\u0948\u0938\u0947 \u0915\u0930\u0947\u0902 ?");
                    startActivity(in);
                }
                //mediatek-flashing
                if (position==18){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/mediatek-flashing.html");
                    in.putExtra("key", "Media Tek Mobile की फ्लेशिंग");
                    startActivity(in);
                }
                //qualcom-flashing
                if (position==19){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/qualcom-flasing.html");
                    in.putExtra("key", "Qualcomm Mobile की फ्लेशिंग");
                    startActivity(in);
                }
                // samsung flaahing
                if (position==20){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/samsung-flashing.html");
                    in.putExtra("key", "Samsung Mobile की फ्लेशिंग");
                    startActivity(in);
                }
                // redmi flashinh
                if (position==21){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/redmi-flashing.html");
                    in.putExtra("key", "Redmi Mobile की फ्लेशिंग");
                    startActivity(in);
                }

                //ability
                if (position==22){
                    Intent in = new Intent(MainActivity.this,Webview.class);
                    in.putExtra("keyHTML", "file:///android_asset/ability.html");
                    in.putExtra("key", "कोर्स के लिए योग्यता");
                    startActivity(in);
                }





            }
        });
        // The toggle links the drawer to the toolbar's navigation icon: tapping the icon opens or
        // closes the drawer, and the two strings describe those actions for accessibility.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
                this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
        // As a drawer listener, the toggle follows the slide and animates its icon between its two
        // states.
        drawer.addDrawerListener(toggle);
        // Sets the icon to match whether the drawer is open right now, so it does not start out of
        // step with the drawer.
        toggle.syncState();

        NavigationView navigationView = findViewById(R.id.nav_view);
        // Drawer item taps come back to onNavigationItemSelected in this class.
        navigationView.setNavigationItemSelectedListener(this);
    }

    /**
     * Back first closes an open drawer and consumes the press; only with the drawer closed does
     * the default handling run, which normally finishes this screen.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Returning true lets the inflated menu be shown.
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int id = item.getItemId();

        // Opens Aboutme without returning true here, so the result still comes from the base
        // class, which also receives the item.
        if (id == R.id.action_aboutme) {
            startActivity(new Intent(MainActivity.this, Aboutme.class));
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Handles drawer taps by item id. Each branch starts at most one activity, and then the drawer
     * is closed in every case except share.
     */
    @SuppressWarnings("StatementWithEmptyBody")
    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Handle navigation view item clicks here.
        int id = item.getItemId();

        if (id == R.id.nav_aboutme){
            startActivity(new Intent(MainActivity.this, Aboutme.class));
        } else if (id == R.id.nav_syllabus) {
            // The syllabus reuses the list's hand-off to Webview, with the same two extra keys.
            Intent in = new Intent(MainActivity.this, Webview.class);
            in.putExtra("keyHTML", "file:///android_asset/syllabus.html");
            in.putExtra("key", "कोर्स का सिलेबस");
            startActivity(in);
        }  else if (id == R.id.nav_jionstudygroup) {
            // startActivity throws ActivityNotFoundException when no installed app resolves the
            // intent's URI; the catch then opens the https invite link, which a browser can
            // handle.
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("linkdalna hau"+getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://chat.whatsapp.com/EXAMPLE_GROUP_INVITE")));
            }
        } else if (id == R.id.nav_Rateus) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (ActivityNotFoundException anfe) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
            }
        }
        else if (id == R.id.nav_share) {
            // getPackageName supplies the id, so the shared link points at this app's own store
            // page.
            String shareBodyText = "Mobile Repairing Course Download the app from the play store\n"+"https://play.google.com/store/apps/details?id="+ getPackageName();
            Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "Official Mobile Repairing Course 2019 ");///Subject
            sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBodyText);
            // createChooser shows a picker every time instead of a remembered default app.
            startActivity(Intent.createChooser(sharingIntent, "Share via"));
            // Returns early and skips the drawer close below, so the drawer is still open when the
            // user comes back from sharing.
            return true;
        }
        else if (id == R.id.nav_send) {
            Intent sendEmail = new Intent(Intent.ACTION_SEND);
            sendEmail.setType("text/email");
            // EXTRA_EMAIL takes an array of recipient addresses, not a single string.
            sendEmail.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mail.example"});
            sendEmail.putExtra(Intent.EXTRA_SUBJECT, "Feedback");
            sendEmail.putExtra(Intent.EXTRA_TEXT, "Dear ...,");
            startActivity(Intent.createChooser(sendEmail, "Send Feedback Email:"));
        }
        // Every branch except share ends here, and so does any unmatched id: the drawer closes and
        // true marks the item as handled.
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START);
        return true;
    }
}
