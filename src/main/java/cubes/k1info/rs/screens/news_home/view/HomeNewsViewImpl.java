/*
 * Android implementation of the home screen on a RecyclerView. The adapter receives this object as
 * its RvListener, so item clicks, section title clicks and share clicks come back here and are
 * passed on to getListener(). Both the swipe gesture and the refresh button request a reload
 * through onRefreshClick, and the swipe spinner doubles as the loading indicator.
 */
package cubes.k1info.rs.screens.news_home.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.LayoutNewsListBinding;
import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.views.BaseObservableView;
import cubes.k1info.rs.screens.news_home.view.rv_items.live_stream.WebChromeClientCustom;

public class HomeNewsViewImpl extends BaseObservableView<HomeNewsView.Listener> implements HomeNewsView, RvListener {

    private final RvAdapterHomeNews mRvAdapter;
    private LayoutNewsListBinding mBinding;


    public HomeNewsViewImpl(LayoutInflater inflater,
                            @Nullable ViewGroup parent,
                            WebChromeClientCustom webChromeClientCustom) {

        mBinding = LayoutNewsListBinding.inflate(inflater, parent, false);

        setRootView(mBinding.getRoot());

        RecyclerView rv = mBinding.recycleView;

        rv.setLayoutManager(new LinearLayoutManager(getContext()));

        // Passing this lets the adapter's item views report clicks to this class rather than
        // straight to the controller.
        mRvAdapter = new RvAdapterHomeNews(this, webChromeClientCustom);

        rv.setAdapter(mRvAdapter);

        mBinding.refresh.setOnClickListener(view -> {
            getListener().onRefreshClick();
        });

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorAccent);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());

    }

    @Override
    public void onNewsClick(NewsListItem item) {
        getListener().onNewsClick(item);
    }

    @Override
    public void onCategoryTitleClick(int id) {
        // A section title tap becomes the listener's show-more request for that section id.
        getListener().onShowMoreClick(id);
    }

    @Override
    public void bindNews(HomeNews news) {
        mRvAdapter.setData(news);
    }

    @Override
    public void showLoading() {
        mBinding.swipeRefresh.setRefreshing(true);
        // Showing the spinner also hides the refresh button, so a retry started from the failed
        // state clears it.
        hideRefresh();
    }

    @Override
    public void hideLoading() {
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void showRefresh() {
        mBinding.refresh.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRefresh() {
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void onFacebookShareClick(String url) {
        getListener().onFacebookShareClick(url);
    }

    @Override
    public void onTelegramShareClick(String url) {
        getListener().onTelegramShareClick(url);
    }

    @Override
    public void clearBinding() {
        // Drops the binding reference, so methods that touch mBinding must not be called
        // afterwards; the controller calls this in onStop after unregistering itself.
        mBinding = null;
    }

}
