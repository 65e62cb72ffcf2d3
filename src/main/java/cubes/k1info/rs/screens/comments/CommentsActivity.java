/*
 * Opens the comments screen for one news item and wires it together. The static start method packs
 * the article fields into Intent extras, and onCreate reads them back under the same keys. It then
 * builds the view from the composition root, binds it to a controller created for the news id,
 * sets the view as content and only then starts the controller. The controller is stopped in
 * onDestroy.
 */
package cubes.k1info.rs.screens.comments;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cubes.k1info.rs.common.analytics.AnalyticsEvent;
import cubes.k1info.rs.common.analytics.AnalyticsManager;
import cubes.k1info.rs.screens.common.BaseActivity;

public class CommentsActivity extends BaseActivity {

    private CommentsController mController;
    private AnalyticsManager mAnalyticsManager;
    private String mNewsTitle;

    /**
     * Each key written here must match the key read in onCreate. The comment count travels as a
     * String, not an int.
     */
    public static void start(Context context, int newsId, String newsTitle, String description, String shareLink, String category,
                             String commentsCount, String newsAuthor, String newsDate) {
        final Intent intent = new Intent(context, CommentsActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("newsTitle", newsTitle);
        intent.putExtra("description", description);
        intent.putExtra("shareLink", shareLink);
        intent.putExtra("category", category);
        intent.putExtra("newsAuthor", newsAuthor);
        intent.putExtra("newsDate", newsDate);
        intent.putExtra("commentsCount", commentsCount);

        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Falls back to 0 when the extra is missing, so the controller is still created for news
        // id 0.
        final int newsId = getIntent().getIntExtra("newsId", 0);
        mNewsTitle = getIntent().getStringExtra("newsTitle");

        final String description = getIntent().getStringExtra("description");
        final String shareLink = getIntent().getStringExtra("shareLink");
        final String category = getIntent().getStringExtra("category");
        final String newsAuthor = getIntent().getStringExtra("newsAuthor");
        final String newsDate = getIntent().getStringExtra("newsDate");
        final String commentsCount = getIntent().getStringExtra("commentsCount");

        CommentsView view = getCompositionRoot().getViewMvcFactory().getCommentsView(mNewsTitle, description, shareLink, category, commentsCount, newsAuthor, newsDate);
        mAnalyticsManager = getCompositionRoot().getAnalyticsManager();

        // bindView must run before start, because start registers the controller on the bound
        // view.
        mController = getCompositionRoot().getCommentsController(newsId);
        mController.bindView(view);

        // The view is attached before start, so the loading state that start shows appears on a
        // screen that is already visible.
        setContentView(view.getRootView());

        mController.start();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Logs on every resume, not only on first creation, so returning to the screen counts
        // again.
        mAnalyticsManager.logEvent(AnalyticsEvent.comments(mNewsTitle));
    }

    @Override
    protected void onDestroy() {
        // Stops the controller before the base teardown so that listeners are unregistered while
        // the activity is still valid.
        mController.stop();
        super.onDestroy();
    }

}
