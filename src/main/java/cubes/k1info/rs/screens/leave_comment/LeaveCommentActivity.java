/*
 * Shows a form for a name and comment text tied to a news id and a comment id. It checks that both
 * fields are filled, then hands them to a send use case obtained from the composition root. The
 * activity registers as that use case's listener in onCreate and unregisters in onDestroy. While a
 * send is in flight the progress bar is visible and the send button disabled, and both the success
 * and the failure callback restore them.
 */
package cubes.k1info.rs.screens.leave_comment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import cubes.k1info.rs.common.tools.Tools;
import cubes.k1info.rs.databinding.LayoutLeaveCommentBinding;
import cubes.k1info.rs.domain.comments.send.SendCommentUseCase;
import cubes.k1info.rs.screens.common.BaseActivity;

public class LeaveCommentActivity extends BaseActivity
        implements SendCommentUseCase.Listener {

    private LayoutLeaveCommentBinding mBinding;
    private SendCommentUseCase mSendCommentUseCase;


    /**
     * Callers pass both ids as extras, and onCreate reads them back under the same keys, so the
     * key strings on both sides must change together.
     */
    public static void start(Context context, int newsId, int commentId) {
        Intent intent = new Intent(context, LeaveCommentActivity.class);
        intent.putExtra("newsId", newsId);
        intent.putExtra("commentId", commentId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mBinding = LayoutLeaveCommentBinding.inflate(LayoutInflater.from(this));
        setContentView(mBinding.getRoot());

        // A missing extra falls back to 0 for either id.
        int newsId = getIntent().getIntExtra("newsId", 0);
        int commentId = getIntent().getIntExtra("commentId", 0);
        mSendCommentUseCase = getCompositionRoot().getSendCommentUseCase(newsId, commentId);

        mBinding.backIcon.setOnClickListener(v -> {finish();});
        mBinding.leaveComment.setOnClickListener(v -> {checkInputsAndSend();});
        mSendCommentUseCase.registerListener(this);
    }


    @Override
    protected void onDestroy() {
        mSendCommentUseCase.unregisterListener(this);
        super.onDestroy();
    }


    private void checkInputsAndSend() {
        String name = mBinding.name.getText().toString();
        // Only the comment is trimmed, so a comment of just spaces counts as empty while the name
        // is checked exactly as typed.
        String comment = mBinding.comment.getText().toString().trim();

        if (name.isEmpty() || comment.isEmpty()) {
            Tools.showMessage(this, "Popunite sva polja.");
            return;
        }

        mBinding.progressBar.setVisibility(View.VISIBLE);
        // Disabling the button keeps a second tap from starting another send until one of the
        // callbacks re-enables it.
        mBinding.leaveComment.setEnabled(false);
        mSendCommentUseCase.sendCommentAndNotify(name, comment);
    }


    @Override
    public void onSendCommentSuccess() {
        Tools.showMessage(this, "Komenatar je uspešno poslat!");
        mBinding.progressBar.setVisibility(View.INVISIBLE);
        mBinding.leaveComment.setEnabled(true);
        // Fields are cleared only on success; on failure the typed text stays so the user can
        // retry.
        mBinding.name.setText("");
        mBinding.comment.setText("");
    }


    @Override
    public void onSendCommentFailed(String message) {
        // An empty message from the use case is replaced by a generic error text.
        if (message.isEmpty()) {
            Tools.showMessage(this, "Došlo je do greške prilikom slanja komentara, pokušajte ponovo.");
        }
        else {
            Tools.showMessage(this, message);
        }

        mBinding.progressBar.setVisibility(View.INVISIBLE);
        mBinding.leaveComment.setEnabled(true);
    }
}
