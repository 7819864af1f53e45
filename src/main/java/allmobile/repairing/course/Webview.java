/*
 * Topic screen driven entirely by its intent: the "key" string extra becomes the activity title,
 * and the "keyHTML" extra is handed unchanged to the WebView as the address to load.
 */
package allmobile.repairing.course;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;

/**
 * Course topic page: shows the "key" extra as the title and loads the "keyHTML" asset page.
 */
public class Webview extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before findViewById, or the lookup returns null and loadUrl
        // throws.
        setContentView(R.layout.activity_webview);

        setTitle(getIntent().getStringExtra("key"));
        WebView webView = findViewById(R.id.webview);
        webView.loadUrl(getIntent().getStringExtra("keyHTML"));
    }
}
