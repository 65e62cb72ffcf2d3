/*
 * Builds the search screen from its layout and turns its input into listener calls: the search
 * button and keyboard action send the typed text, the refresh button retries, and scrolling near
 * the end asks for the next page. Row clicks and share taps from the adapter are forwarded to the
 * same listener. The show and bind methods switch the progress bar, refresh button and no-result
 * message and pass rows to the adapter.
 */
package cubes.k1info.rs.screens.main.search;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.LayoutSearchBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.views.BaseObservableView;

import java.util.Collections;
import java.util.List;

public class SearchViewImpl extends BaseObservableView<SearchView.Listener> implements SearchView, RvListener {

    //binding
    private LayoutSearchBinding mBinding;

    //Adapter
    private final RvAdapterSearchResultsNewsList mRvAdapter;

    public SearchViewImpl(LayoutInflater inflater, ViewGroup container) {
        // The adapter reports row clicks and share taps back to this view, which forwards them to
        // the screen listener.
        mRvAdapter = new RvAdapterSearchResultsNewsList(this);
        mBinding = LayoutSearchBinding.inflate(inflater, container, false);
        setRootView(mBinding.getRoot());
        //setup recycle view
        RecyclerView recyclerView = mBinding.recycleView;
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(mRvAdapter);
        DividerItemDecoration divider = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        divider.setDrawable(ContextCompat.getDrawable(getContext(), R.drawable.rectangle));
        recyclerView.addItemDecoration(divider);
        // Checks on every scroll callback; duplicate requests are filtered by the listener, not
        // here.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int endOfList = 4; //pre load when the last visible item is within 4 items of the end of list
                int lastPosition = layoutManager.findLastVisibleItemPosition();
                int rvItemCount = layoutManager.getItemCount();
                // E.g. with 20 rows and row 16 the last visible, 16 + 4 = 20 reaches the count and
                // a page is requested; at row 15 it does not.
                if (lastPosition + endOfList >= rvItemCount)
                    getListener().loadNewPage();
            }
        });
        //onRefresh click
        mBinding.refresh.setOnClickListener((v) -> getListener().onRefreshClick());
        //onSearch pressed or click
        /* used this way :- react only when user click the search button */
        mBinding.search.setOnClickListener(v -> onSearchClick());
        /* used this way :- react when user presses the search action on the keyboard */
        mBinding.editText.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes only the search action; other actions keep their default
            // handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                onSearchClick();
                return true;
            }
            return false;
        });
    }

    /**
     * The raw text is passed on, empty or not; the controller ignores empty terms.
     */
    private void onSearchClick() {
        String text = mBinding.editText.getText().toString();
        getListener().onSearchClick(text);
    }

    @Override
    public void onNewsClick(NewsListItem newsItem) {
        getListener().onNewsClick(newsItem);
    }

    /**
     * Hides every status view so only the rows remain, then diffs them against what is shown.
     */
    @Override
    public void bindNews(List<NewsListItem> newsList) {
        //views
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultMsg.setVisibility(View.GONE);
        //binding
        mRvAdapter.setData(newsList);
    }

    /**
     * Empties the adapter as well, so results of an earlier search do not stay under the message.
     */
    @Override
    public void showNoResultsState() {
        //views
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultMsg.setVisibility(View.VISIBLE);
        //binding
        mRvAdapter.setData(Collections.emptyList());
    }

    @Override
    public void showLoadingState() {
        //views
        mBinding.progressBar.setVisibility(View.VISIBLE);
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.noResultMsg.setVisibility(View.GONE);
    }

    @Override
    public void showErrorLoadingState() {
        //views
        mBinding.progressBar.setVisibility(View.GONE);
        mBinding.refresh.setVisibility(View.VISIBLE);
        mBinding.noResultMsg.setVisibility(View.GONE);
    }

    /**
     * Leaves noResultMsg as it is and passes the rows to addNewPage rather than setData, which
     * would replace the whole list.
     */
    @Override
    public void bindNewPageNews(List<NewsListItem> newsList) {
        //views
        mBinding.refresh.setVisibility(View.GONE);
        mBinding.progressBar.setVisibility(View.GONE);
        //binding
        mRvAdapter.addNewPage(newsList);
    }

    /**
     * The next-page indicator lives in the adapter, not in the layout.
     */
    @Override
    public void showLoadingNewPage() {
        mRvAdapter.showLoadingNewPage();
    }

    @Override
    public void hideLoadingNewPage() {
        mRvAdapter.hideLoadingNewPage();
    }

    @Override
    public void onFacebookShareClick(String url) {
        getListener().onFacebookShareClick(url);
    }

    @Override
    public void onTelegramShareClick(String url) {
        getListener().onTelegramShareClick(url);
    }

    /**
     * Called from the controller's onStop after it stops listening; the methods above read
     * mBinding and must not run afterwards.
     */
    @Override
    public void clearBinding() {
        mBinding = null;
    }
}
