/*
 * Drives the home news screen: it pulls news through the use case, pushes the result into the
 * view, and turns view clicks into navigation. bindView must run before onStart, since onStart,
 * load and every callback use mView. onStart registers this object on both the view and the use
 * case and starts a load; onStop undoes both registrations and clears the view binding. The last
 * good result is kept in mHomeNews, so a failed reload can show it again and a news click can
 * build the full item list from it.
 */
package cubes.k1info.rs.screens.news_home;

import cubes.k1info.rs.common.analytics.AnalyticsEvent;
import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.domain.GetHomeNewsUesCase;
import cubes.k1info.rs.domain.model.HomeNews;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.news_home.view.HomeNewsView;

import java.util.ArrayList;
import java.util.List;

public class HomeNewsController implements HomeNewsView.Listener, GetHomeNewsUesCase.Listener {

    private final GetHomeNewsUesCase mGetHomeNewsUesCase;
    private final ScreenNavigator mScreenNavigator;
    private final AnalyticsManager mAnalyticsManager;
    private HomeNewsView mView;
    /**
     * Last successful result; it stays null until the first load succeeds and is kept when a later
     * reload fails.
     */
    private HomeNews mHomeNews;

    public HomeNewsController(GetHomeNewsUesCase getHomeNewsUesCase, ScreenNavigator screenNavigator, AnalyticsManager analyticsManager) {
        mGetHomeNewsUesCase = getHomeNewsUesCase;
        mScreenNavigator = screenNavigator;
        mAnalyticsManager = analyticsManager;
    }

    public void onStart() {
        mView.registerListener(this);
        mGetHomeNewsUesCase.registerListener(this);
        load();
    }

    private void load() {
        mView.showLoading();
        mGetHomeNewsUesCase.getNewsAndNotify();
    }

    public void onStop() {
        mView.unregisterListener(this);
        mView.clearBinding();
        mGetHomeNewsUesCase.unregisterListener(this);
    }

    @Override
    public void onHomeNewsLoaded(HomeNews homeNews) {
        mHomeNews = homeNews;
        mView.bindNews(homeNews);
        mView.hideLoading();
        mView.hideRefresh();

        //send event
        AnalyticsEvent event = AnalyticsEvent.category("Naslovna");
        mAnalyticsManager.logEvent(event);
    }

    @Override
    public void onHomeNewsFailed() {
        mView.hideLoading();
        // With no earlier data there is nothing to show, so the refresh button appears; otherwise
        // the cached news is bound again.
        if (mHomeNews == null) {
            mView.showRefresh();
        } else {
            mView.bindNews(mHomeNews);
        }
    }

    @Override
    public void onNewsClick(NewsListItem news) {
        // Flattens every item into one list in screen order: top news, sections 0 and 1, videos,
        // sections 2 and 3, gallery, then sections 4 and up. Example with three sections: top, s0,
        // s1, videos, gallery, so section 2 is left out; with one section only top, videos and
        // gallery go in.
        List<NewsListItem> allNews;

        allNews = new ArrayList<>(mHomeNews.topNews);

        List<HomeNews.Section> sections = mHomeNews.sections;

        if (sections.size() >= 2) {
            allNews.addAll(sections.get(0).data);
            allNews.addAll(sections.get(1).data);
        }
        allNews.addAll(mHomeNews.videos);
        if (sections.size() >= 4) {
            allNews.addAll(sections.get(2).data);
            allNews.addAll(sections.get(3).data);
        }
        allNews.addAll(mHomeNews.gallery);
        if (sections.size() > 4) {
            for (int i = 4; i < sections.size(); i++) {
                allNews.addAll(sections.get(i).data);
            }
        }

        mScreenNavigator.openDetails(news, allNews);
    }

    @Override
    public void onShowMoreClick(int id) {
        mScreenNavigator.showMore(id);
    }

    @Override
    public void onRefreshClick() {
        load();
    }

    @Override
    public void onTelegramShareClick(String url) {
        mScreenNavigator.shareTelegram(url);
    }

    @Override
    public void onFacebookShareClick(String url) {
        mScreenNavigator.shareFacebook(url);
    }

    public void bindView(HomeNewsView view) {
        mView = view;
    }

}
