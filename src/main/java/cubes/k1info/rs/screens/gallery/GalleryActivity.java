/*
 * Full-screen image gallery for one news item. start passes the news id as the "id" extra;
 * onCreate reads it back, builds a gallery use case for that id and asks it to load. The activity
 * is the use case's listener and receives either the image list, which fills the ViewPager2
 * adapter, or a failure, which closes the screen. The listener is registered in onCreate and
 * removed in onDestroy.
 */
package cubes.k1info.rs.screens.gallery;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cubes.k1info.rs.data.source.remote.networking.model.GalleryImage;
import cubes.k1info.rs.databinding.LayoutGalleryBinding;
import cubes.k1info.rs.domain.GetGalleryUseCase;
import cubes.k1info.rs.screens.common.BaseActivity;

import java.util.List;

public class GalleryActivity extends BaseActivity implements GetGalleryUseCase.Listener {
    private RvAdapterGallery mAdapter;
    private LayoutGalleryBinding mBinding;
    private GetGalleryUseCase mGetGalleryUseCase;

    public static void start(Activity activity, int newsId) {
        Intent start = new Intent(activity, GalleryActivity.class);
        start.putExtra("id", newsId);
        activity.startActivity(start);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutGalleryBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        getWindow().setStatusBarColor(Color.BLACK);
        getWindow().setNavigationBarColor(Color.BLACK);

        // A missing extra yields 0, which is passed to the use case unchanged.
        int newsId = getIntent().getIntExtra("id", 0);
        mAdapter = new RvAdapterGallery();
        mBinding.viewPager2.setAdapter(mAdapter);
        mGetGalleryUseCase = getCompositionRoot().getGalleryUseCase(newsId);
        // The listener is registered before the load starts, so the result of the load reaches
        // this activity.
        mGetGalleryUseCase.registerListener(this);
        mGetGalleryUseCase.getImagesAndNotify();

        mBinding.progressBar.setVisibility(View.VISIBLE);

        mBinding.close.setOnClickListener(v -> finish());
    }

    @Override
    protected void onDestroy() {
        // Detaching before destruction keeps a late result from touching the views of a finished
        // activity.
        mGetGalleryUseCase.unregisterListener(this);
        super.onDestroy();
    }

    @Override
    public void onFail() {
        mBinding.progressBar.setVisibility(View.GONE);
        finish();
    }

    @Override
    public void onGalleryLoaded(List<GalleryImage> images) {
        mBinding.progressBar.setVisibility(View.GONE);
        mAdapter.setData(images);
    }
}
