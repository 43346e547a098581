/*
 * Shows a modal dialog with an optional icon, title, subtitle, up to two buttons and a close icon.
 * Builder copies its settings onto public fields, and onCreate reads them once to size the window
 * and show or hide each view. A click on a handled view runs the matching listener, if one is set,
 * and then dismisses the dialog. Back presses and outside taps do not close it.
 */
package app.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import app.ui.AccessibilityTextHelper;

import com.renletix.maccabipregnancy.R;

public final class ActionDialog extends Dialog implements View.OnClickListener {
    public boolean autoDismiss;
    /**
     * Builder.build leaves this null; when set, it is called with the close view before the dialog
     * dismisses.
     */
    public View.OnClickListener closeListener;
    public boolean fullScreen;
    public int height;
    public int iconResId;
    public int layoutResId;
    public DialogButton negativeButton;
    public DialogButton positiveButton;
    public String subtitleText;
    public String titleText;
    public int width;

    public static final class Builder {
        public boolean autoDismiss;
        @NonNull
        public final Activity activity;
        public DialogButton negativeButton;
        public DialogButton positiveButton;
        public int iconResId;
        public String titleText;
        public String subtitleText;
        public int themeResId;
        public final int width;
        public final int height;
        public boolean fullScreen;
        /**
         * Default layout. A replacement must provide iv_dialogIcon, tv_mainTitle and tv_subTitle,
         * because onCreate uses them without null checks; the buttons and the close view may be
         * left out.
         */
        public int layoutResId = R.layout.dialog_custom;

        public Builder(@NonNull Activity activity) {
            this.activity = activity;
            // Ninety percent of the screen width in pixels, rounded down by integer division: 1080
            // px gives 972.
            this.width = (activity.getResources().getDisplayMetrics().widthPixels * 9) / 10;
            // Height follows the content unless fullScreen overrides both dimensions.
            this.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }

        public final ActionDialog build() {
            // themeResId stays 0 unless set, which lets Dialog fall back to the context's default
            // dialog theme.
            ActionDialog actionDialog = new ActionDialog(this.activity, this.themeResId);
            actionDialog.width = this.width;
            actionDialog.height = this.height;
            actionDialog.layoutResId = this.layoutResId;
            actionDialog.iconResId = this.iconResId;
            actionDialog.titleText = this.titleText;
            actionDialog.subtitleText = this.subtitleText;
            actionDialog.negativeButton = this.negativeButton;
            actionDialog.positiveButton = this.positiveButton;
            actionDialog.fullScreen = this.fullScreen;
            actionDialog.autoDismiss = this.autoDismiss;
            actionDialog.closeListener = null;
            return actionDialog;
        }
    }

    public ActionDialog(Context context, int i) {
        super(context, i);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Feature 1 removes the title bar; it has to be requested before setContentView adds
        // content, or Android throws.
        requestWindowFeature(1);
        setContentView(this.layoutResId);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        if (!this.fullScreen) {
            // Starting from the window's current attributes keeps everything except the two sizes
            // overridden below.
            layoutParams.copyFrom(window.getAttributes());
            layoutParams.width = this.width;
            layoutParams.height = this.height;
            window.setAttributes(layoutParams);
        } else {
            // -1 is MATCH_PARENT, so the window fills the screen in both directions.
            getWindow().setLayout(-1, -1);
        }
        ImageView imageView = findViewById(R.id.iv_dialogIcon);
        // A zero resource id means no icon, so the view is hidden (8 is GONE, 0 is VISIBLE).
        if (this.iconResId == 0) {
            imageView.setVisibility(8);
        } else {
            imageView.setVisibility(0);
            imageView.setImageResource(this.iconResId);
        }
        TextView textView = findViewById(R.id.tv_mainTitle);
        if (this.titleText != null) {
            textView.setText(this.titleText);
        } else {
            textView.setVisibility(8);
        }
        textView = findViewById(R.id.tv_subTitle);
        if (this.subtitleText != null) {
            textView.setText(this.subtitleText);
        } else {
            textView.setVisibility(8);
        }
        Button button = findViewById(R.id.btn_negative);
        if (button != null) {
            // The button stays hidden when it has no text, since a zero text resource id cannot be
            // shown.
            if (this.negativeButton == null || this.negativeButton.textResId == 0) {
                button.setVisibility(8);
            } else {
                button.setVisibility(0);
                button.setText(this.negativeButton.textResId);
                button.setOnClickListener(this);
            }
        }
        button = findViewById(R.id.btn_positive);
        if (button != null) {
            if (this.positiveButton == null) {
                button.setVisibility(8);
            } else if (this.positiveButton.textResId != 0) {
                button.setText(this.positiveButton.textResId);
                button.setOnClickListener(this);
                button.setVisibility(0);
            } else {
                button.setVisibility(8);
            }
        }
        View findViewById = findViewById(R.id.closeImageView);
        if (findViewById != null) {
            findViewById.setOnClickListener(this);
            AccessibilityTextHelper.setCloseAccessibility(findViewById);
        }
        setCancelable(false);
    }

    @Override
    public void onClick(View view) {
        // Button listeners receive the dialog itself; the close listener receives the close view
        // instead.
        switch (view.getId()) {
            case R.id.btn_negative:
                if (this.negativeButton != null) {
                    if (this.negativeButton.listener != null) {
                        this.negativeButton.listener.onClick(this);
                        break;
                    }
                }
                break;
            case R.id.btn_positive:
                if (this.positiveButton != null) {
                    if (this.positiveButton.listener != null) {
                        this.positiveButton.listener.onClick(this);
                        break;
                    }
                }
                break;
            default:
                break;
        }
        if (view.getId() == R.id.closeImageView && this.closeListener != null) {
            this.closeListener.onClick(findViewById(R.id.closeImageView));
        }
        // Runs after every click that reaches this method, so a button listener acts on the dialog
        // before it closes.
        dismiss();
    }
}
