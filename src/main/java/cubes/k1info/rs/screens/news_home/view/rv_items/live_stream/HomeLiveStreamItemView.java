/*
 * Item view for the live stream entry: it plays a stream page in a WebView and blinks a live icon.
 * The page is loaded only once, in the constructor, so binding again does not reload it; bind only
 * restarts the icon animation.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.live_stream;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import cubes.k1info.rs.databinding.RvHomeLiveStreamItemBinding;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

public class HomeLiveStreamItemView extends BaseRvItemView<RvHomeLiveStreamItemBinding, RvListener> implements
        RvItemView<RvHomeLiveStreamItemBinding, RvListener> {

    public HomeLiveStreamItemView(RvHomeLiveStreamItemBinding binding, WebChromeClientCustom webChromeClientCustom, String url) {
        super(binding);

        WebView webView = binding.webView;

        webChromeClientCustom.setLoadingListener(progress -> {
            // The progress bar is hidden once the chrome client reports progress above 99, that is
            // at 100.
            if (progress > 99) {
                binding.progressBar.setVisibility(View.GONE);
            }
        });

        webView.setWebChromeClient(webChromeClientCustom);

        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setLoadsImagesAutomatically(true);
        // Lets plain http media load inside an https stream page, as a browser does, but no scripts.
        settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);

        webView.loadUrl(url);

        // Fades alpha from 1 to 0 in 500 ms and back again, repeating forever, so the icon blinks
        // once per second.
        Animation iconAnimation = new AlphaAnimation(1, 0);
        iconAnimation.setDuration(500);
        iconAnimation.setInterpolator(new LinearInterpolator());
        iconAnimation.setRepeatMode(Animation.REVERSE);
        iconAnimation.setRepeatCount(Animation.INFINITE);
        binding.liveIcon.startAnimation(iconAnimation);

    }

    @Override
    public void bind() {
        // A fresh animation is started on each bind, so the icon blinks again whenever the adapter
        // binds this view.
        Animation iconAnimation = new AlphaAnimation(1, 0);
        iconAnimation.setDuration(500);
        iconAnimation.setInterpolator(new LinearInterpolator());
        iconAnimation.setRepeatMode(Animation.REVERSE);
        iconAnimation.setRepeatCount(Animation.INFINITE);
        getViewBinding().liveIcon.startAnimation(iconAnimation);
    }
}
