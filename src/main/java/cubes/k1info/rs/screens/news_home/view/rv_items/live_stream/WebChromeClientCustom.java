/*
 * WebChromeClient for the home live stream. It forwards load progress to an optional listener. For
 * full-screen video it attaches the page's view to the decor view of the activity given to the
 * constructor, and keeps that view and its callback until onHideCustomView removes them.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.live_stream;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

/**
 * Reports page progress to its loading listener, and shows a page's full-screen video over the
 * activity's window until the page hides it.
 */
public class WebChromeClientCustom extends WebChromeClient {

    public interface LoadingListener {
        void onProgressChanged(int progress);
    }

    private final Activity mActivity;
    /**
     * May stay null, in which case progress is dropped.
     */
    private LoadingListener mLoadingListener;
    private View mCustomView;
    private CustomViewCallback mCustomViewCallback;

    public WebChromeClientCustom(Activity activity) {
        mActivity = activity;
    }

    public void setLoadingListener(LoadingListener loadingListener) {
        mLoadingListener = loadingListener;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        if (mLoadingListener != null) {
            mLoadingListener.onProgressChanged(newProgress);
        }
    }

    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        // Only one full-screen view is shown at a time. A second request is refused at once
        // through its own callback, and the view already shown stays.
        if (mCustomView != null) {
            callback.onCustomViewHidden();
            return;
        }
        // The view and callback are stored first. The view is then added to the decor view, which
        // is cast to FrameLayout, at full width and height.
        mCustomView = view;
        mCustomViewCallback = callback;
        ((FrameLayout) mActivity.getWindow().getDecorView()).addView(view, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void onHideCustomView() {
        // Ignored when nothing is shown. The view is removed and the field cleared before the
        // callback is told, so a new onShowCustomView made during that callback would be accepted.
        if (mCustomView == null) return;
        ((FrameLayout) mActivity.getWindow().getDecorView()).removeView(mCustomView);
        mCustomView = null;
        mCustomViewCallback.onCustomViewHidden();
        mCustomViewCallback = null;
    }
}
