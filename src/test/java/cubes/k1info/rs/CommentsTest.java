/*
 * Exercises the comments screen on a tall 400 by 2000 dp window, opened from a news details screen
 * through NewsDetailsTest's helpers. comments() clicks the comments button, builds
 * CommentsActivity from the started intent and waits until there is more than one row, since row 0
 * is a header and the comments start at row 1. The tests cover header texts, reply indentation,
 * like and dislike votes with one vote per comment, votes shown on the details screen behind and
 * after reopening, the buttons' targets, retry after a failure, and rebinding of a reused row.
 */
package cubes.k1info.rs;

import static cubes.k1info.rs.NewsDetailsTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.List;

import cubes.k1info.rs.databinding.RvCommentsItemBinding;
import cubes.k1info.rs.domain.comments.votes.CommentVoteStatus;
import cubes.k1info.rs.domain.model.Comment;
import cubes.k1info.rs.screens.comments.CommentsActivity;
import cubes.k1info.rs.screens.comments.rv.CommentRvItemView;
import cubes.k1info.rs.screens.news_details.NewsDetailsActivity;

@Config(qualifiers = "w400dp-h2000dp")
public class CommentsTest extends AppTest {

    /**
     * Returns the controller rather than the activity, so a caller can later pause, stop and
     * destroy it; the extra 100 ms idle lets the bound rows settle.
     */
    static ActivityController<CommentsActivity> comments(NewsDetailsActivity details) {
        Intent intent = click(details, details.findViewById(R.id.comments));
        ActivityController<CommentsActivity> c = Robolectric.buildActivity(CommentsActivity.class, intent).setup();
        TestApp.waitUntil(() -> rows(c.get()).getAdapter().getItemCount() > 1);
        TestApp.idle(100);
        return c;
    }

    static RecyclerView rows(CommentsActivity a) {
        return a.findViewById(R.id.recyclerView);
    }

    static View row(CommentsActivity a, int position) {
        // Needs the row to be laid out, which the 2000 dp window allows for every row here; unlike
        // HomeTest.row it does not scroll first.
        return rows(a).findViewHolderForAdapterPosition(position).itemView;
    }

    /**
     * Reads a vote mark's color from its image tint when one is set, else from the fill of its
     * GradientDrawable, so the check holds whichever way the row colored the mark.
     */
    static int tint(View row, int id) {
        ImageView mark = row.findViewById(id);
        return mark.getImageTintList() != null ? mark.getImageTintList().getDefaultColor()
                : ((GradientDrawable) mark.getDrawable()).getColor().getDefaultColor();
    }

    @Test
    public void likeOnCommentsScreen() {
        NewsDetailsActivity details = open(101, 101);
        page(details, 0);
        CommentsActivity a = comments(details).get();
        List<String> texts = TestApp.texts(a.getWindow().getDecorView());
        for (String text : new String[]{T101, "Vesti", "Autor: Marko Petrović", "17.12.2026. 10:15",
                "Poslanici su posle trodnevne rasprave usvojili budžet kojim se predviđa rast plata u javnom sektoru."}) {
            assertTrue(text, texts.contains(text));
        }
        assertEquals("Komentari (4)", text(a.getWindow().getDecorView(), R.id.toolbarTitle));
        assertTrue(logged("Komentari - " + T101));
        // Replies follow their parent: rows 2 and 3 are indented past row 1, while rows 1 and 4
        // sit at the top level.
        String[] order = {"Petar", "Milan", "Ivan", "Jovana"};
        for (int i = 0; i < 4; i++) {
            assertEquals(order[i], text(row(a, i + 1), R.id.name));
            assertEquals(i == 1 || i == 2, row(a, i + 1).getPaddingLeft() > row(a, 1).getPaddingLeft());
        }
        // The wait polls the shown count, because the vote is completed asynchronously before the
        // count changes to 13 and the mark takes the liked tint.
        row(a, 1).findViewById(R.id.like).performClick();
        TestApp.waitUntil(() -> text(row(a, 1), R.id.likeCount).equals("13"));
        assertEquals(Color.parseColor("#1A7341"), tint(row(a, 1), R.id.like));
    }

    @Test
    public void voteOnceSavedAndShownOnDetailsBehind() {
        NewsDetailsActivity details = open(101, 101);
        // The fourth inline comment on the details page, taken before the comments screen opens,
        // stays in the details activity behind it.
        View inline = ((ViewGroup) page(details, 0).findViewById(R.id.commentsContainer)).getChildAt(3);
        ActivityController<CommentsActivity> c = comments(details);
        row(c.get(), 4).findViewById(R.id.dislike).performClick();
        TestApp.waitUntil(() -> text(row(c.get(), 4), R.id.dislikeCount).equals("7"));
        // A second dislike and then a like must change nothing: both counts stay the same, because
        // each comment takes only one vote.
        row(c.get(), 4).findViewById(R.id.dislike).performClick();
        row(c.get(), 4).findViewById(R.id.like).performClick();
        settle();
        assertEquals("7", text(row(c.get(), 4), R.id.dislikeCount));
        assertEquals("17", text(row(c.get(), 4), R.id.likeCount));
        // The inline copy on the details screen shows the new dislike count and the disliked tint
        // without a reload, and its like button is refused as well.
        assertEquals("7", text(inline, R.id.dislikeCount));
        assertEquals(Color.parseColor("#E03A32"), tint(inline, R.id.dislike));
        inline.findViewById(R.id.like).performClick();
        settle();
        assertEquals("17", text(inline, R.id.likeCount));

        // Destroying the first comments screen and building another checks that the vote outlives
        // the activity: the dislike is still set, the like mark stays neutral, and a new like is
        // ignored.
        c.pause().stop().destroy();
        CommentsActivity again = comments(details).get();
        assertEquals("7", text(row(again, 4), R.id.dislikeCount));
        assertEquals(Color.parseColor("#E03A32"), tint(row(again, 4), R.id.dislike));
        assertEquals(Color.parseColor("#A0A0A0"), tint(row(again, 4), R.id.like));
        row(again, 4).findViewById(R.id.like).performClick();
        settle();
        assertEquals("17", text(row(again, 4), R.id.likeCount));
    }

    @Test
    public void buttonsOpenLeaveCommentShareAndBack() {
        NewsDetailsActivity details = open(101, 101);
        page(details, 0);
        CommentsActivity a = comments(details).get();
        // Each click's started intent goes to leaveFor with news 101 and a parent id: 8 for the
        // reply on row 2, and 0 for both buttons that start a new comment.
        leaveFor(click(a, row(a, 2).findViewById(R.id.reply)), 101, 8);
        leaveFor(click(a, a.findViewById(R.id.addComment)), 101, 0);
        leaveFor(click(a, row(a, 0).findViewById(R.id.leaveComment)), 101, 0);
        assertTrue(click(a, row(a, 0).findViewById(R.id.facebook)).getDataString()
                .startsWith("https://www.facebook.com/sharer.php?u=http"));
        a.findViewById(R.id.backIcon).performClick();
        assertTrue(a.isFinishing());
    }

    @Test
    public void serverDownShowsRetry() {
        NewsDetailsActivity details = open(101, 101);
        page(details, 0);
        // Stopped only after the details page has loaded, so only the comments request fails.
        TestApp.stopPortal();
        Intent intent = click(details, details.findViewById(R.id.comments));
        CommentsActivity a = Robolectric.buildActivity(CommentsActivity.class, intent).setup().get();
        TestApp.waitUntil(() -> a.findViewById(R.id.refresh).getVisibility() == View.VISIBLE);
        TestApp.startPortal();
        a.findViewById(R.id.refresh).performClick();
        // Five rows after the retry: the header plus the four comments.
        TestApp.waitUntil(() -> rows(a).getAdapter().getItemCount() == 5);
        assertEquals(View.GONE, a.findViewById(R.id.refresh).getVisibility());
    }

    @Test
    public void aRowBoundAgainLosesTheReplyIndentAndTheOtherMark() {
        // A bare activity is enough, since the row view is inflated and bound directly without an
        // adapter or the portal.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        CommentRvItemView item = new CommentRvItemView(RvCommentsItemBinding.inflate(LayoutInflater.from(activity)));
        View row = item.getRootView();
        int topLevel = row.getPaddingLeft();
        // The first bind (second argument 1, Liked) indents the row; rebinding with 0 and Disliked
        // must reset the padding and swap the marks, as when a RecyclerView reuses the view.
        item.bind(new Comment(2, 1, 101, "Milan", "Da.", 3, 0, "", CommentVoteStatus.Liked));
        assertTrue(row.getPaddingLeft() > topLevel);
        item.bind(new Comment(3, 0, 101, "Jovana", "Ne.", 0, 6, "", CommentVoteStatus.Disliked));
        assertEquals(topLevel, row.getPaddingLeft());
        assertEquals(Color.parseColor("#A0A0A0"), tint(row, R.id.like));
        assertEquals(Color.parseColor("#E03A32"), tint(row, R.id.dislike));
    }
}
