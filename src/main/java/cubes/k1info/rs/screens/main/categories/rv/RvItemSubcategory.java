/*
 * Row for one subcategory: shows its name and, on tap, reports both the subcategory and its parent
 * category to the adapter listener.
 */
package cubes.k1info.rs.screens.main.categories.rv;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvDrawerSubcategoryBinding;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.main.categories.RvAdapterCategories;

public class RvItemSubcategory implements RvItemCategories {
    private final Category.Subcategory mData;
    /**
     * Parent kept only so the click can report which category this subcategory belongs to.
     */
    private final Category mCategory;
    private final RvAdapterCategories.Listener mListener;

    public RvItemSubcategory(Category category, Category.Subcategory data, RvAdapterCategories.Listener listener) {
        this.mCategory = category;
        this.mData = data;
        this.mListener = listener;
    }

    @Override
    public void bind(RvAdapterCategories.ViewHolder holder) {

        // Filled only when the holder was inflated from rv_drawer_subcategory; other bindings are
        // skipped.
        if(holder.mBinding instanceof RvDrawerSubcategoryBinding) {
            RvDrawerSubcategoryBinding binding = (RvDrawerSubcategoryBinding) holder.mBinding;
            binding.title.setText(mData.name);
            binding.getRoot().setOnClickListener(view -> {
                mListener.onSubcategoryClick(mCategory, mData);
            });
        }
    }

    @Override
    public int getLayout() {
        return R.layout.rv_drawer_subcategory;
    }
}
