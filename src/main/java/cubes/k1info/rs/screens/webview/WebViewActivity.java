/*
 * Full-screen page viewer: start() puts the address and title into the intent extras, and onCreate
 * reads them back, sets the title, wires the back button to the usual back handling and loads the
 * address.
 */
package cubes.k1info.rs.screens.webview;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.webkit.WebViewClient;

import cubes.k1info.rs.databinding.LayoutWebviewBinding;
import cubes.k1info.rs.screens.common.BaseActivity;

/**
 * Shows one page in a web view, under its title and a back button.
 */
public class WebViewActivity extends BaseActivity {

    public static void start(Activity activity, String url, String title) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        // The extra keys "url" and "title" must match the ones onCreate reads back.
        intent.putExtra("url", url);
        intent.putExtra("title", title);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutWebviewBinding binding = LayoutWebviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.title.setText(getIntent().getStringExtra("title"));
        binding.back.setOnClickListener(v -> onBackPressed());

        // A plain WebViewClient keeps links the user follows inside this view instead of handing
        // them to another app.
        binding.webView.setWebViewClient(new WebViewClient());
        binding.webView.getSettings().setJavaScriptEnabled(true);
        binding.webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
