/*
 * Generic RecyclerView adapter that holds a list of items and leaves inflation and binding to
 * subclasses through view binding objects. onCreateViewHolder asks getViewBinding for a new
 * binding and wraps it in a ViewHolder. onBindViewHolder looks up the item at the position and
 * passes it, with the holder's binding, to bindItem.
 */
package cubes.k1info.rs.screens.common.rv;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleBaseRvAdapter<T, ItemBinding extends ViewBinding> extends RecyclerView.Adapter<SimpleBaseRvAdapter.ViewHolder<ItemBinding>> {

    protected List<T> mList = new ArrayList<>();

    @NonNull
    @Override
    public ViewHolder<ItemBinding> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemBinding viewBinding = getViewBinding(parent);
        return new ViewHolder<>(viewBinding);
    }

    protected abstract ItemBinding getViewBinding(@NonNull ViewGroup parent);

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<ItemBinding> holder, int position) {
        T item = mList.get(position);
        bindItem(holder.binding, item);
    }

    protected abstract void bindItem(ItemBinding viewBinding, T item);

    @Override
    public int getItemCount() {
        return mList.size();
    }

    /**
     * Keeps the caller's list object rather than a copy, and redraws every row on each call.
     */
    public void setData(List<T> list) {
        mList = list;
        notifyDataSetChanged();
    }


    public static class ViewHolder<ItemBinding extends ViewBinding> extends RecyclerView.ViewHolder {

        public ItemBinding binding;

        public ViewHolder(ItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
