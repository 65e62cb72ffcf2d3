/*
 * Flattens a list of sections into one RecyclerView list of category, subcategory, divider and
 * other-entry rows, each item supplying its own layout id and binding. The layout id doubles as
 * the view type, so onCreateViewHolder inflates the matching binding and onBindViewHolder
 * delegates to the item. Expanded categories are tracked by id, and expand and collapse rebuild
 * the whole list from the sections last passed to setData. Clicks on categories, subcategories and
 * other entries go to the listener, while expand clicks come back to the adapter itself.
 */
package cubes.k1info.rs.screens.main.categories;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.RvDrawerCategoryBinding;
import cubes.k1info.rs.databinding.RvDrawerDividerBinding;
import cubes.k1info.rs.databinding.RvDrawerOtherBinding;
import cubes.k1info.rs.databinding.RvDrawerSubcategoryBinding;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.main.categories.model.OtherType;
import cubes.k1info.rs.screens.main.categories.model.Section;
import cubes.k1info.rs.screens.main.categories.rv.RvItemCategories;
import cubes.k1info.rs.screens.main.categories.rv.RvItemCategory;
import cubes.k1info.rs.screens.main.categories.rv.RvItemDivider;
import cubes.k1info.rs.screens.main.categories.rv.RvItemOther;
import cubes.k1info.rs.screens.main.categories.rv.RvItemSubcategory;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

public class RvAdapterCategories extends RecyclerView.Adapter<RvAdapterCategories.ViewHolder>
        implements RvItemCategory.onExpandListener {

    /**
     * Flat rows currently displayed, replaced as a whole by setData.
     */
    private List<RvItemCategories> mList = new ArrayList<>();

    //Kept so the list can be rebuilt on expand and collapse.
    private List<Section> mSection = new ArrayList<>();

    /**
     * Keyed by id rather than by Category object, so expansion carries over when setData receives
     * newly built Category instances with the same ids.
     */
    private final Set<Integer> mExpandedCategories = new HashSet<>();
    private final Listener mListener;


    public RvAdapterCategories(Listener listener) {
        mListener = listener;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Held as the base binding type so one holder class serves all four layouts.
         */
        public ViewBinding mBinding;

        public ViewHolder(ViewBinding binding) {
            super(binding.getRoot());
            mBinding = binding;
        }
    }


    public interface Listener {
        void onCategoryClick(Category category);
        void onSubcategoryClick(Category category, Category.Subcategory subcategory);
        void onOtherClick(OtherType otherType);
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ViewBinding binding;

        // viewType is whatever getItemViewType returned, which is an item's getLayout(); a layout
        // not listed here throws.
        switch (viewType) {
            case R.layout.rv_drawer_category : binding = RvDrawerCategoryBinding.inflate(inflater, parent, false); break;
            case R.layout.rv_drawer_subcategory : binding = RvDrawerSubcategoryBinding.inflate(inflater, parent, false); break;
            case R.layout.rv_drawer_other : binding = RvDrawerOtherBinding.inflate(inflater, parent, false); break;
            case R.layout.rv_drawer_divider : binding = RvDrawerDividerBinding.inflate(inflater, parent, false); break;
            default : throw new IllegalArgumentException("No layout match");
        }

        return new ViewHolder(binding);
    }


    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        RvItemCategories rvItemCategories = mList.get(position);
        rvItemCategories.bind(holder);
    }


    @Override
    public int getItemCount() {
        return mList.size();
    }


    @Override
    public int getItemViewType(int position) {
        return mList.get(position).getLayout();
    }


    public void setData(List<Section> list) {
        mSection = list;
        List<RvItemCategories> rv = new ArrayList<>();

        for (Section section : list) {
            // For the input categories, services, others, the rows come out as the categories with
            // any expanded subcategories, a divider, the notifications row, a divider, then the
            // terms and impressum rows.
            switch (section.getType()) {

                case Categories : {
                    addCategories(rv, section);
                    break;
                }
                case Service : {
                    rv.add(new RvItemDivider());
                    List<OtherType> data = ((Section.SectionServices) section).data;
                    List<RvItemCategories> others = data
                            .stream()
                            .map(otherType -> new RvItemOther(otherType, mListener))
                            .collect(Collectors.toList());
                    rv.addAll(others);
                    break;
                }
                case Other : {
                    rv.add(new RvItemDivider());
                    List<OtherType> data = ((Section.SectionOther) section).data;
                    List<RvItemCategories> others = data
                            .stream()
                            .map(otherType -> new RvItemOther(otherType, mListener))
                            .collect(Collectors.toList());
                    rv.addAll(others);
                    break;
                }

                // A section type with no case here fails the whole rebuild.
                default : throw new IllegalArgumentException("Unexpected value: " + section.getType());
            }
        }

        mList = rv;
        // A full refresh rebinds every row, which also redraws the expand state of the category
        // that was tapped.
        notifyDataSetChanged();
    }


    private void addCategories(List<RvItemCategories> rv, Section section) {
        //Write categories first.
        List<Category> data = ((Section.SectionCategories) section).data;
        List<RvItemCategories> categories = new ArrayList<>();

        for (Category category : data) {
            // A category's subcategory rows are added right after it only while its id is in the
            // expanded set; a collapsed category contributes just its own row.
            boolean isExpanded = mExpandedCategories.contains(category.id);
            RvItemCategory rvItemCategory = new RvItemCategory(category, isExpanded, mListener, this);
            categories.add(rvItemCategory);

            if (isExpanded) { //Subcategories follow their category.
                List<RvItemCategories> subcategories = category.subcategories
                        .stream()
                        .map(subcategory -> new RvItemSubcategory(category, subcategory, mListener))
                        .collect(Collectors.toList());
                categories.addAll(subcategories);
            }
        }

        rv.addAll(categories);
    }


    @Override
    public void onExpandClick(Category category) {
        // Tapping the same category again toggles it, so two taps return it to its previous state.
        if (mExpandedCategories.contains(category.id)) {
            collapse(category);
        }
        else {
            expand(category);
        }
    }


    private void expand(Category category) {
        //Provali da prosiris kategoriju, prikaci njene podkategorije.
        mExpandedCategories.add(category.id);
        // Rebuilding from mSection keeps mList and the row positions consistent; before the first
        // setData call mSection is empty, so the list stays empty.
        setData(mSection);
    }


    private void collapse(Category category) {
        //Ukloni kategoriju iz prosirenih i bilo koju povezanu podkategoriju.
        mExpandedCategories.remove(category.id);
        setData(mSection);
    }
}
