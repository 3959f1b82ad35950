/*
 * Displays a leaflet page in a WebView. The toolbar title is taken from the "nombreFolleto" extra
 * and the page address from "urlAcceso". The toolbar offers an up button that closes the screen.
 * Before loading, it appends a fixed suffix to the WebView's default user agent.
 */
package es.jallarix.veritas;

import android.os.Bundle;
import android.view.MenuItem;
import android.webkit.WebSettings;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;

import es.jallarix.veritas.language.BaseActivity;
import es.jallarix.veritas.webview.MyWebViewClient;

public class WebViewFolleto extends BaseActivity {

    private WebView webView1;
    Toolbar toolbar;

    @Override
    public void onCreate(final Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.web_view_folleto);

        Bundle extras = getIntent().getExtras();
        // Both extras are read without a null check, so the starting intent must carry them.
        String nombreFolleto = extras.getString("nombreFolleto");
        String url = extras.getString("urlAcceso");

        toolbar = (Toolbar) this.findViewById(R.id.toolbar);
        toolbar.setTitle(nombreFolleto);
        toolbar.setBackgroundColor(getResources().getColor(R.color.colorActionBar));
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);

        webView1 = (WebView) findViewById(R.id.webView1);

        WebSettings webSettings = webView1.getSettings();
        // The suffix is added to the default string, so every request from this WebView sends the
        // combined value.
        String useragent = webSettings.getUserAgentString() + "/ComerzziaApp";
        webSettings.setUserAgentString(useragent);

        webView1.loadUrl(url);
        webView1.setWebViewClient(new MyWebViewClient(this));
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            // The up arrow ends this activity instead of navigating to a parent screen.
            case android.R.id.home:
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
