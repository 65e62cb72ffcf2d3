/*
 * Shows one category as swipeable tabs, one per subcategory, and opens on the subcategory the
 * caller chose. start packs both objects as parcelable extras. onCreate reads them back, hands the
 * category to ViewPagerAdapter to build the pages, and uses TabLayoutMediator to label each tab
 * with the subcategory name at the same position.
 */
package cubes.k1info.rs.screens.subcategories;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.google.android.material.tabs.TabLayoutMediator;

import cubes.k1info.rs.databinding.LayoutSubcategoriesBinding;
import cubes.k1info.rs.domain.model.Category;
import cubes.k1info.rs.screens.common.BaseActivity;

public class SubcategoriesActivity extends BaseActivity {

    public static void start(Activity activity, Category category, Category.Subcategory subcategory) {
        Intent i = new Intent(activity, SubcategoriesActivity.class);
        i.putExtra("category", category);
        i.putExtra("subcategory", subcategory);
        activity.startActivity(i);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutSubcategoriesBinding binding = LayoutSubcategoriesBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Callers must go through start: both extras are read and dereferenced without checks.
        Category category = getIntent().getParcelableExtra("category");
        Category.Subcategory subcategory = getIntent().getParcelableExtra("subcategory");

        binding.title.setText(category.name);

        binding.backIcon.setOnClickListener(v -> onBackPressed());

        ViewPagerAdapter viewPagerAdapter = new ViewPagerAdapter(this, category);
        binding.viewPager2.setAdapter(viewPagerAdapter);

        new TabLayoutMediator(binding.tabLayout, binding.viewPager2, (tab, position) -> tab.setText(category.subcategories.get(position).name)
        ).attach();

        // Matches by id, then uses that list element so indexOf finds its position. If no id
        // matches, the first subcategory is used. For example, ids [3, 7, 9] with 7 requested
        // select page 1. An empty subcategory list makes get(0) throw.
        Category.Subcategory selected = category.subcategories.stream().filter(sc -> sc.id == subcategory.id).findFirst().orElseGet(() -> category.subcategories.get(0));
        binding.viewPager2.setCurrentItem(category.subcategories.indexOf(selected));
    }
}
