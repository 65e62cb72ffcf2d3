/*
 * Shows a horizontally swipeable set of news articles, one page per id in the "ids" extra, and
 * opens on the page whose id equals the "id" extra. Two fields track the selection separately:
 * mSelectedNewsId follows the visible page through the pager callback, while mSelectedNews holds
 * whatever details arrive through onNewsSelected. The share and comments buttons act only when
 * both agree, so details delivered for another page are ignored. onNewsSelected also decides
 * whether those two buttons are shown.
 */
package cubes.k1info.rs.screens.news_details;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.LayoutNewsDetailsSwipeBinding;
import cubes.k1info.rs.domain.model.NewsDetails;
import cubes.k1info.rs.screens.common.BaseActivity;
import cubes.k1info.rs.screens.common.screen_navigator.ScreenNavigator;
import cubes.k1info.rs.screens.news_details.view.ViewPagerAdapter;

public class NewsDetailsActivity extends BaseActivity implements NewsDetailsController.onSelectedNewsListener {

    private LayoutNewsDetailsSwipeBinding mBinding;
    private ScreenNavigator mScreenNavigator;
    private int mSelectedNewsId;
    private NewsDetails mSelectedNews;

    /**
     * ids should contain id, or the pager stays on its first page. ids must not be null, because
     * onCreate reads its length and passes it to the adapter.
     */
    public static void start(Context context, int id, int[] ids) {
        Intent intent = new Intent(context, NewsDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("ids", ids);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutNewsDetailsSwipeBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());
        mScreenNavigator = getCompositionRoot().getScreenNavigator();
        mBinding.back.setOnClickListener(view -> onBackPressed());
        // Sharing is allowed only when the held details belong to the visible page. For example,
        // after a swipe from id 5 to id 7, details for 5 are ignored.
        mBinding.share.setOnClickListener(view -> {
            if (mSelectedNews != null)
                if (mSelectedNewsId == mSelectedNews.id)
                    mScreenNavigator.share(mSelectedNews.url);
        });

        mBinding.comments.setOnClickListener(view -> {
            if (mSelectedNews != null)
                if (mSelectedNewsId == mSelectedNews.id) {
                    // A disabled article does nothing here. With comments present it opens the
                    // list; with a count of 0 or less it goes straight to the leave-comment
                    // screen.
                    if (mSelectedNews.commentEnabled) {
                        if (mSelectedNews.commentsCount > 0) {
                            mScreenNavigator.openComments(mSelectedNews);
                        } else {
                            mScreenNavigator.openLeaveCommentScreen(mSelectedNewsId, 0);
                        }
                    }
                }
        });

        // A missing "id" extra reads as 0, which matches no page unless ids contains 0.
        int id = getIntent().getIntExtra("id", 0);
        int[] ids = getIntent().getIntArrayExtra("ids");

        mSelectedNewsId = id;

        // Keeps two pages on each side of the current one built and retained off screen.
        mBinding.viewPager2.setOffscreenPageLimit(2);

        mBinding.viewPager2.setAdapter(new ViewPagerAdapter(this, ids));

        // Linear search for the first matching id. The jump is made without animation, so the user
        // never sees page 0 before the target page.
        for (int i = 0; i < ids.length; i++) {
            if (ids[i] == id) {
                mBinding.viewPager2.setCurrentItem(i, false);
                break;
            }
        }

        // Registered after the initial jump. mSelectedNewsId was already set from the extra, so
        // the starting page needs no callback.
        mBinding.viewPager2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // position indexes ids directly, because the adapter was built from the same
                // array.
                mSelectedNewsId = ids[position];
                Tools.log("onPageSelected: " + position);
            }
        });
    }

    @Override
    public void onNewsSelected(NewsDetails newsDetails) {
        // Null hides both buttons. Otherwise share is always shown, and comments only when the
        // article allows them.
        Tools.log("onNewsSelected: " + newsDetails);
        mSelectedNews = newsDetails;
        if (mSelectedNews == null) {
            mBinding.share.setVisibility(View.GONE);
            mBinding.comments.setVisibility(View.GONE);
            return;
        }

        mBinding.share.setVisibility(View.VISIBLE);

        if (mSelectedNews.commentEnabled) {
            mBinding.comments.setVisibility(View.VISIBLE);
        } else {
            mBinding.comments.setVisibility(View.GONE);
        }
    }
}
