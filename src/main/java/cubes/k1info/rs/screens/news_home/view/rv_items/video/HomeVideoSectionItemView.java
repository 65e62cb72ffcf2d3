/*
 * Shows a video section as one row: the first news item becomes a large header with share buttons,
 * and the rest fill an inner horizontally paged RecyclerView backed by RvAdapterVideo. Clicks from
 * the header and from the inner adapter all go to the outer listener from the base class. A touch
 * listener on the inner list tells the parent whether it may take each move, so sideways swipes
 * page the inner list and vertical drags scroll the outer one.
 */
package cubes.k1info.rs.screens.news_home.view.rv_items.video;

import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import cubes.k1info.rs.R;
import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.RvHomeVideoSectionItemBinding;
import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.ViewUtils;
import cubes.k1info.rs.screens.common.rv.RvListener;
import cubes.k1info.rs.screens.common.rv.base_items.BaseRvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;

import java.util.List;
import java.util.stream.Collectors;

public class HomeVideoSectionItemView extends BaseRvItemView<RvHomeVideoSectionItemBinding, RvListener> implements RvItemView<RvHomeVideoSectionItemBinding, RvListener> {
    private final RvAdapterVideo mAdapter;

    /**
     * Header item set by bind, and read by the header's click and share handlers at tap time.
     */
    private NewsListItem firstNews;

    public HomeVideoSectionItemView(RvHomeVideoSectionItemBinding viewBinding) {
        super(viewBinding);

        viewBinding.imageItems.setOnClickListener(v -> getListener().onNewsClick(firstNews));
        viewBinding.title.setOnClickListener(v -> getListener().onNewsClick(firstNews));

        viewBinding.shareButtons.facebook.setOnClickListener(v -> getListener().onFacebookShareClick(firstNews.url));
        viewBinding.shareButtons.telegram.setOnClickListener(v -> getListener().onTelegramShareClick(firstNews.url));

        // This relay calls getListener() on every event instead of capturing it, so inner rows
        // always report to the listener the outer row has now.
        mAdapter = new RvAdapterVideo(new RvListener() {
            @Override
            public void onNewsClick(NewsListItem data) {
                getListener().onNewsClick(data);
            }

            @Override
            public void onFacebookShareClick(String url) {
                getListener().onFacebookShareClick(url);
            }

            @Override
            public void onTelegramShareClick(String url) {
                getListener().onTelegramShareClick(url);
            }
        });

        RecyclerView recyclerView = viewBinding.recyclerView;
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnItemTouchListener(getItemTouchListener());

        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);
    }

    // decides whether the parent may intercept touches, so horizontal swipes scroll the inner list
    private RecyclerView.OnItemTouchListener getItemTouchListener() {
        // lastX and lastY hold the previous event's coordinates and start at 0, so a listener's
        // first delta is measured from the origin.
        return new RecyclerView.OnItemTouchListener() {
            float lastX, lastY;

            @Override
            public boolean onInterceptTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
                float x = motionEvent.getX();
                float y = motionEvent.getY();

                // Deltas are previous minus current: with lastX 200 and x 150, dX is 50, meaning
                // the finger moved left, and the RIGHT branch runs.
                float dX = lastX - x;
                float dY = lastY - y;
                // A move counts as horizontal only when its x change strictly exceeds its y
                // change, so a tie, including no movement, is handled as vertical.
                if (Math.abs(dX) > Math.abs(dY)) {
                    Tools.log("horizontal swipe");
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                    Tools.log("x: " + x + ", y: " + y + ", lastX: " + lastX + ", lastY: " + lastY + ", dX: " + dX + ", dY: " + dY);

                    // The cast assumes the inner list uses a LinearLayoutManager, and firstItem
                    // and lastItem are true only when that edge item is completely visible.
                    LinearLayoutManager layout = ((LinearLayoutManager) recyclerView.getLayoutManager());
                    boolean canScrollRight = recyclerView.canScrollHorizontally(1);
                    boolean canScrollLeft = recyclerView.canScrollHorizontally(-1);
                    boolean lastItem = layout.findLastCompletelyVisibleItemPosition() == recyclerView.getAdapter().getItemCount() - 1;
                    boolean firstItem = layout.findFirstCompletelyVisibleItemPosition() == 0;
                    Tools.log("canScrollRight: " + canScrollRight + ", canScrollLeft: " + canScrollLeft + ", lastItem: " + lastItem + ", firstItem: " + firstItem);

                    // In each direction the parent is blocked only while the list can still scroll
                    // that way and the edge item is not fully shown; otherwise the parent may take
                    // the gesture.
                    if (dX <= 0) {
                        Tools.log("horizontal swipe LEFT");
                        // swipe left
                        if (canScrollLeft) {
                            if (firstItem)
                                recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                            else
                                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        } else
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    } else {
                        Tools.log("horizontal swipe RIGHT");
                        // swipe right
                        if (canScrollRight) {
                            if (lastItem)
                                recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                            else
                                recyclerView.getParent().requestDisallowInterceptTouchEvent(true);
                        } else
                            recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                    }
                } else {
                    Tools.log("vertical swipe");
                    recyclerView.getParent().requestDisallowInterceptTouchEvent(false);
                }

                // Updated after every event, horizontal or vertical, so the next delta compares
                // against this one.
                lastX = x;
                lastY = y;

                // Returning false leaves the event to RecyclerView's own scrolling, and the
                // listener only sets the parent's interception flag.
                return false;
            }

            // Stays empty because RecyclerView routes a gesture here only after
            // onInterceptTouchEvent returns true, which this listener never does.
            @Override
            public void onTouchEvent(@NonNull RecyclerView recyclerView, @NonNull MotionEvent motionEvent) {
            }

            @Override
            public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

            }
        };
    }

    @Override
    public void bind(List<NewsListItem> data) {
        // data must hold at least one item, since get(0) throws on an empty list. With five items
        // the header shows item 0 and the adapter gets the other four, and with one item the
        // adapter gets an empty list.
        this.firstNews = data.get(0);

        getViewBinding().title.setText(firstNews.title);

        ViewUtils.loadImage(getViewBinding().image, firstNews.image);

        if (data.get(0).hasVideo || data.get(0).hasGallery) {
            getViewBinding().videoOrGalleryIcon.setVisibility(View.VISIBLE);
            if (data.get(0).hasVideo)
                getViewBinding().videoOrGalleryIcon.setImageResource(R.drawable.ic_video);
            else
                getViewBinding().videoOrGalleryIcon.setImageResource(R.drawable.ic_gallery);
        }
        else
            getViewBinding().videoOrGalleryIcon.setVisibility(View.GONE);

        // add items to adapter (starting from second item)
        mAdapter.setData(data.stream().skip(1).collect(Collectors.toList()));
    }
}
