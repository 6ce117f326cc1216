// Stand-in for dmax.dialog.SpotsDialog (com.github.d-max:spots-dialog, served by no registry): a
// progress dialog, an AlertDialog holding a spinning ProgressBar, made through the Builder members
// the app calls.
package dmax.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

public class SpotsDialog extends AlertDialog {

    private SpotsDialog(Context context, int themeResId, boolean cancelable) {
        super(context, themeResId);
        setCancelable(cancelable);
        int padding = (int) (24 * context.getResources().getDisplayMetrics().density);
        FrameLayout frame = new FrameLayout(getContext());
        frame.setPadding(padding, padding, padding, padding);
        // A plain ProgressBar stands in for the library's animated row of dots.
        frame.addView(new ProgressBar(getContext()));
        setView(frame);
    }

    public static class Builder {
        private Context context;
        private int themeResId;
        private boolean cancelable = true;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setTheme(int themeResId) {
            this.themeResId = themeResId;
            return this;
        }

        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public AlertDialog build() {
            return new SpotsDialog(context, themeResId, cancelable);
        }
    }
}
