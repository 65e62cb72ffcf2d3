/*
 * Drives LeaveCommentActivity under Robolectric. Each test reaches the screen by clicking a button
 * on a news or comments screen, using the statics of NewsDetailsTest and CommentsTest to get the
 * started Intent. It then fills the name and comment fields, clicks send and waits for a toast.
 * The send helper resets ShadowToast first and checks afterwards that the send button is enabled
 * again. The tests cover a first comment on a news item, a reply placed under its parent, and the
 * validation and failure messages.
 */
package cubes.k1info.rs;

import static cubes.k1info.rs.CommentsTest.*;
import static cubes.k1info.rs.NewsDetailsTest.*;
import static org.junit.Assert.*;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import cubes.k1info.rs.screens.comments.CommentsActivity;
import cubes.k1info.rs.screens.leave_comment.LeaveCommentActivity;
import cubes.k1info.rs.screens.news_details.NewsDetailsActivity;

@Config(qualifiers = "w400dp-h2000dp")
public class LeaveCommentTest extends AppTest {

    static LeaveCommentActivity leave(Intent intent) {
        return Robolectric.buildActivity(LeaveCommentActivity.class, intent).setup().get();
    }

    static void send(LeaveCommentActivity a, String name, String comment, String toast) {
        // Reset first, or getTextOfLatestToast would still return the previous call's toast. When
        // two sends expect the same text, as the first two in
        // emptyFieldsServerMessageAndGeneralError do, the wait below would then pass at once.
        ShadowToast.reset();
        ((EditText) a.findViewById(R.id.name)).setText(name);
        ((EditText) a.findViewById(R.id.comment)).setText(comment);
        a.findViewById(R.id.leaveComment).performClick();
        TestApp.waitUntil(() -> toast.equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.leaveComment).isEnabled());
    }

    @Test
    public void sendCommentOnNewsWithoutComments() {
        NewsDetailsActivity details = open(102, 102);
        page(details, 0);
        LeaveCommentActivity a = leave(click(details, details.findViewById(R.id.comments)));
        ((EditText) a.findViewById(R.id.name)).setText("Ana");
        ((EditText) a.findViewById(R.id.comment)).setText("Dobra vest.");
        a.findViewById(R.id.leaveComment).performClick();
        // Checked straight after the click, before any idling: the button stays disabled while the
        // send is in flight.
        assertFalse(a.findViewById(R.id.leaveComment).isEnabled());
        TestApp.waitUntil(() -> "Komenatar je uspešno poslat!".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(a.findViewById(R.id.leaveComment).isEnabled());
        assertEquals("", text(a.getWindow().getDecorView(), R.id.name));
        assertEquals("", text(a.getWindow().getDecorView(), R.id.comment));

        // A freshly opened details screen for news 102 must list the new comment, so the comment
        // reached the data the page loads from.
        assertTrue(TestApp.texts(page(open(102, 102), 0)).contains("Dobra vest."));
    }

    @Test
    public void replyAppearsUnderItsParent() {
        NewsDetailsActivity details = open(101, 101);
        page(details, 0);
        CommentsActivity comments = comments(details).get();
        LeaveCommentActivity a = leave(click(comments, row(comments, 1).findViewById(R.id.reply)));
        send(a, "Ana", "Slažem se.", "Komenatar je uspešno poslat!");
        CommentsActivity again = comments(details).get();
        assertEquals("Slažem se.", text(row(again, 4), R.id.comment));
        assertEquals("Jovana", text(row(again, 5), R.id.name));
        // Replies are indented: the reply row has more left padding than row 1, the comment it
        // answers.
        assertTrue(row(again, 4).getPaddingLeft() > row(again, 1).getPaddingLeft());
    }

    @Test
    public void emptyFieldsServerMessageAndGeneralError() {
        NewsDetailsActivity details = open(101, 101);
        LeaveCommentActivity a = leave(click(details, page(details, 0).findViewById(R.id.leaveComment)));
        send(a, "", "Komentar", "Popunite sva polja.");
        send(a, "Ana", "   ", "Popunite sva polja.");
        // A name of spaces gets past the check that rejected the blank comment and brings a
        // different message, which the test name calls the server's.
        send(a, "   ", "Komentar", "Ime i komentar su obavezni.");
        TestApp.stopPortal();
        // With the portal stopped the send fails with the general error toast, and send still
        // requires the button to be enabled again afterwards.
        send(a, "Ana", "Komentar", "Došlo je do greške prilikom slanja komentara, pokušajte ponovo.");
    }
}
