/*
 * Screen for one tag. start() packs the title and the tag id into the intent. onCreate shows the
 * title, wires the back button, and places a CategoryNewsListFragment for that tag id.
 */
package cubes.k1info.rs.screens.tag;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.LayoutTagBinding;
import cubes.k1info.rs.screens.common.BaseActivity;
import cubes.k1info.rs.screens.news_list_category.CategoryNewsListFragment;

/**
 * The news of one tag, under the tag's title and a back button.
 */
public class TagActivity extends BaseActivity {

    public static void start(Activity activity, String title, int tagId) {
        Intent intent = new Intent(activity, TagActivity.class);
        // These extra keys must match the ones onCreate reads.
        intent.putExtra("title", title);
        intent.putExtra("tagId", tagId);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutTagBinding binding = LayoutTagBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        String title = getIntent().getStringExtra("title");
        // A missing tagId extra reads as 0.
        int tagId = getIntent().getIntExtra("tagId", 0);
        binding.title.setText(title);
        binding.back.setOnClickListener(v -> onBackPressed());

        // Runs only on first creation. After the activity is recreated, the fragment manager
        // restores the fragment, and this check avoids building a new one over it.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.fragmentContainer, CategoryNewsListFragment.newInstance(tagId, title, true, false))
                    .commit();
        }
    }
}
