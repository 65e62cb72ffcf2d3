/*
 * Row for a top-level category: a tap on the row reports the category, and a tap on the arrow asks
 * to expand or collapse it. The expanded state is fixed per instance, so showing a changed state
 * takes a new item built with the other flag.
 */
package cubes.k1info.rs.screens.main.categories.rv;

import android.view.View;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvDrawerCategoryBinding;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.main.categories.RvAdapterCategories;

public class RvItemCategory implements RvItemCategories{
    private final Category mData;
    private final boolean mIsExpanded;
    private final RvAdapterCategories.Listener mListener;
    private final onExpandListener mExpandListener;

    public RvItemCategory(Category data, boolean isExpanded, RvAdapterCategories.Listener listener, onExpandListener expandListener) {
        this.mData = data;
        this.mIsExpanded = isExpanded;
        this.mListener = listener;
        this.mExpandListener = expandListener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {
        // The cast applies only when the holder was inflated from the layout this item returns
        // from getLayout; a holder with any other binding is left untouched.
        if(holder.mBinding instanceof RvDrawerCategoryBinding) {
            RvDrawerCategoryBinding binding = (RvDrawerCategoryBinding) holder.mBinding;
            binding.category.setText(mData.name);
            binding.getRoot().setOnClickListener(view -> {
                mListener.onCategoryClick(mData);
            });
            // With no subcategories the arrow is INVISIBLE, which still reserves its space in the
            // row, and disabled so it cannot be tapped.
            if(mData.subcategories.isEmpty()) {
                binding.expandIcon.setVisibility(View.INVISIBLE);
                binding.expandIcon.setEnabled(false);
            }
            else {
                binding.expandIcon.setVisibility(View.VISIBLE);
                binding.expandIcon.setEnabled(true);
                binding.expandIcon.setOnClickListener(view -> {
                    mExpandListener.onExpandClick(mData);
                });
                // Arrow up for an expanded category, down otherwise; what the tap changes is
                // decided by the expand listener, which receives the category.
                if (mIsExpanded) {
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_up);
                } else {
                    binding.expandIcon.setImageResource(R.drawable.ic_arrow_down);
                }
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_drawer_category;
    }

    public interface onExpandListener {
        void onExpandClick(Category category);
    }
}
