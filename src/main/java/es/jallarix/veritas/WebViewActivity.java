/*
 * Shows a web page in a WebView under the app's side-menu layout. The address comes from the
 * "urlAcceso" intent extra. An optional "hiddenToolbar" extra hides the toolbar and the header
 * image frame. A loading indicator is shown right after the load starts and is hidden when the
 * client reports that a page has finished.
 */
package es.jallarix.veritas;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import es.jallarix.veritas.tools.HeadImageTools;

public class WebViewActivity extends MenuLateralActivity {

    private static final String LOGTAG = "WebView";

    @BindView(R.id.imagenPrincipal)
    ImageView imagenPrincipal;
    @BindView(R.id.frame)
    FrameLayout layout_imagen;

    private WebView mWebView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        super.myOnCreate(savedInstanceState, R.layout.activity_web_view, false);

        ButterKnife.bind(this);
        toolbar.setTitle("");

        Bundle extras = getIntent().getExtras();
        // A missing extra or a false flag keeps the toolbar and header visible.
        if (extras != null && extras.getBoolean("hiddenToolbar", false)) {
            toolbar.setVisibility(View.GONE);
            layout_imagen.setVisibility(View.GONE);
        }

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true);
        HeadImageTools.initHeaderImage(this, imagenPrincipal);
        HeadImageTools.initHeaderImage(this, imagenPrincipal);

        // This read assumes extras exist, so callers must always supply "urlAcceso".
        String url = extras.getString("urlAcceso");

        hideToolbarNavBtn();

        //Preparar el WebView
        mWebView = (WebView) findViewById(R.id.webView);
        mWebView.getSettings().setJavaScriptEnabled(true);

        // The load starts before the client is attached, and showLoading follows it.
        mWebView.loadUrl(url);

        showLoading();

        mWebView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // The link loads in this same WebView, and returning true stops the system from
                // handing it to another app.
                view.loadUrl(url);
                return true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // This also runs after every later navigation, not only the first page.
                hideLoading();
            }
        });
    }
}
