/*
 * Renders the news list in a RecyclerView inside a swipe-to-refresh layout, with a refresh button
 * for the error state. Each display command sets the spinner and the button, then hands the data
 * to the adapter, which builds the rows. Row callbacks arrive here as an RvListener. News clicks,
 * share clicks, swipes, button taps and near-end scrolling are all forwarded to the registered
 * Listener.
 */
package cubes.k1info.rs.screens.news_list_category.view;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.LayoutNewsListBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.views.BaseObservableView;

import java.util.List;

public class CategoryNewsListViewImpl extends BaseObservableView<CategoryNewsListView.Listener>
        implements CategoryNewsListView, RvListener {

    private final RvAdapterCategoryNewsList mRvAdapter;
    private LayoutNewsListBinding mBinding;

    /**
     * Shown as the title row each time the whole list is rebound.
     */
    private final String mName;

    public CategoryNewsListViewImpl(LayoutInflater inflater, ViewGroup parent,
                                    boolean isTag, String name) {
        mBinding = LayoutNewsListBinding.inflate(inflater, parent, false);
        setRootView(mBinding.getRoot());

        mName = name;

        RecyclerView recycleView = mBinding.recycleView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recycleView.setLayoutManager(layoutManager);
        mRvAdapter = new RvAdapterCategoryNewsList(this, isTag);
        recycleView.setAdapter(mRvAdapter);
        // This fires on every scroll event near the end, including while a page is still loading,
        // so it relies on the listener to guard against repeats.
        recycleView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int totalItemCount = layoutManager.getItemCount();
                int lastVisible = layoutManager.findLastVisibleItemPosition();

                // The trigger zone is the last four rows. For example, with 20 items and the last
                // visible position at 16, 16 + 4 >= 20 triggers a load.
                if (lastVisible + 4 >= totalItemCount) {
                    getListener().loadNewPage();
                }
            }
        });

        // The refresh button and the swipe gesture both lead to the same refresh path.
        mBinding.refresh.setOnClickListener(v -> getListener().onRefreshClick());

        mBinding.swipeRefresh.setProgressBackgroundColorSchemeColor(Color.WHITE);
        mBinding.swipeRefresh.setColorSchemeResources(R.color.colorPrimary);
        mBinding.swipeRefresh.setOnRefreshListener(() -> getListener().onRefreshClick());
    }

    @Override
    public void onNewsClick(NewsListItem newsListItem) {
        getListener().onNewsClick(newsListItem);
    }

    @Override
    public void bindNews(List<NewsListItem> newsList) {
        mBinding.swipeRefresh.setRefreshing(false);
        // A bound list hides the error button and stops the spinner.
        mBinding.refresh.setVisibility(View.GONE);
        mRvAdapter.setData(newsList, mName);
    }

    @Override
    public void showLoadingState() {
        mBinding.swipeRefresh.setRefreshing(true);
        mBinding.refresh.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        mBinding.refresh.setVisibility(View.VISIBLE);
        mBinding.swipeRefresh.setRefreshing(false);
    }

    @Override
    public void bindNewPageNews(List<NewsListItem> newPageNews) {
        mBinding.swipeRefresh.setRefreshing(false);
        mBinding.refresh.setVisibility(View.GONE);
        // Appends rows rather than rebuilding the list, so the scroll position is kept.
        mRvAdapter.addNewPage(newPageNews);
    }

    @Override
    public void showLoadingNewPage() {
        mRvAdapter.showLoadingNewPage();
    }

    @Override
    public void hideLoadingNewPage() {
        mRvAdapter.hideLoadingNewPage();
    }

    @Override
    public void onTelegramShareClick(String url) {
        getListener().onTelegramShareClick(url);
    }

    @Override
    public void onFacebookShareClick(String url) {
        getListener().onFacebookShareClick(url);
    }

    @Override
    public void clearBinding() {
        // Drops the binding reference when the controller stops.
        mBinding = null;
    }
}
