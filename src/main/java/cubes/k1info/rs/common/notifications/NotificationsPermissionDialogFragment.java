/*
 * A dialog with one OK button, styled by R.style.DialogStyle and drawn edge to edge. A host
 * registers a Listener through setListener. Tapping OK dismisses the dialog and then calls
 * onOkClick. The view binding is inflated in onCreateView and wired in onViewCreated.
 */
package cubes.k1info.rs.common.notifications;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.WindowCompat;
import androidx.fragment.app.DialogFragment;

import cubes.k1info.rs.R;
import cubes.k1info.rs.databinding.DialogNotificationsPermissionBinding;

public class NotificationsPermissionDialogFragment extends DialogFragment {
    public static final String TAG = "Tag_N";
    private DialogNotificationsPermissionBinding mBinding;
    /**
     * Must be set before OK is tapped. It is a plain field, so it is not restored if the system
     * recreates the fragment.
     */
    private Listener mListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.DialogStyle);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DialogNotificationsPermissionBinding.inflate(inflater, container, false);
        return mBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The dialog is dismissed first, so the listener runs after the dialog has been asked to
        // close.
        mBinding.buttonOk.setOnClickListener(view1 -> {
            dismiss();
            mListener.onOkClick();
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Lets the dialog window lay out behind the status and navigation bars. getDialog
                // and getWindow are checked because either may return null.
                WindowCompat.setDecorFitsSystemWindows(window, false);
            }
        }
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public interface Listener {
        void onOkClick();
    }
}
