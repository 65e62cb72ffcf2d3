/*
 * Base RecyclerView adapter for lists of RvItem rows. Subclasses fill mList, use calculateDiff to
 * compare an old and a new list, and override createItemView when their row views need more than
 * the layout and the parent. addNewPage and the loading methods support paging by working at the
 * end of the list. The one listener given at construction is registered on each row view when that
 * view is created.
 */
package cubes.k1info.rs.screens.common.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.domain.model.NewsListItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItem;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemView;
import cubes.k1info.rs.screens.common.rv.base_items.RvItemViews;
import cubes.k1info.rs.screens.common.rv.common_items.LoadingRvItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Rows are RvItems: an item's layout is its view type, RvItemViews makes the row view, and the
 * item binds itself to it. Every row view reports to the adapter's listener.
 */
public class BaseRvAdapter extends RecyclerView.Adapter<BaseRvAdapter.ViewHolder> {

    /**
     * Protected so subclasses can replace it whole. A replacement must be followed by a notify
     * call or a dispatched diff.
     */
    protected List<RvItem<RvListener>> mList = new ArrayList<>();
    private final RvListener mListener;

    public BaseRvAdapter(RvListener listener) {
        mListener = listener;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final RvItemView<? extends ViewBinding, RvListener> view;

        public ViewHolder(RvItemView<? extends ViewBinding, RvListener> view) {
            super(view.getRootView());
            this.view = view;
        }
    }

    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLayout();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RvItemView<? extends ViewBinding, RvListener> view = createItemView(viewType, parent);
        view.registerListener(mListener);
        return new ViewHolder(view);
    }

    protected RvItemView<? extends ViewBinding, RvListener> createItemView(int layout, ViewGroup parent) {
        // Passes no WebChromeClientCustom and no stream URL. RvAdapterHomeNews overrides this to
        // supply both.
        return RvItemViews.getRvItemView(layout, parent, null, null);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        mList.get(position).bind(holder.view);
    }

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Gives no change payload, so each row that DiffUtil reports as changed is bound again in
     * full.
     */
    protected DiffUtil.DiffResult calculateDiff(List<RvItem<RvListener>> oldList,
                                                List<RvItem<RvListener>> newList) {
        return DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public int getOldListSize() {
                return oldList.size();
            }

            @Override
            public int getNewListSize() {
                return newList.size();
            }

            @Override
            public boolean areItemsTheSame(int oldPosition, int newPosition) {
                return oldList.get(oldPosition).sameItem(newList.get(newPosition));
            }

            @Override
            public boolean areContentsTheSame(int oldPosition, int newPosition) {
                return oldList.get(oldPosition).sameContent(newList.get(newPosition));
            }
        });
    }

    /**
     * Appends after the current last row and notifies just that range. With 20 rows and 10 news,
     * rows 20 to 29 are inserted.
     */
    public void addNewPage(List<NewsListItem> news) {
        int start = mList.size();
        news.stream().map(NewsListItem::toRvItem).forEach(mList::add);
        notifyItemRangeInserted(start, news.size());
    }

    /**
     * The check keeps at most one loading row at the end, so repeated calls add nothing more.
     */
    public void showLoadingNewPage() {
        if (!endsWithLoadingItem()) {
            mList.add(new LoadingRvItem(false));
            notifyItemInserted(mList.size() - 1);
        }
    }

    public void hideLoadingNewPage() {
        if (endsWithLoadingItem()) {
            mList.remove(mList.size() - 1);
            // After removal the size equals the old last index. With 11 rows the loader sat at 10;
            // the list shrinks to 10, and position 10 is reported removed.
            notifyItemRemoved(mList.size());
        }
    }

    private boolean endsWithLoadingItem() {
        return !mList.isEmpty() && mList.get(mList.size() - 1) instanceof LoadingRvItem;
    }
}
