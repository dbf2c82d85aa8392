/*
 * Wraps an AlertDialog around an inflated custom layout and offers chained setters for title,
 * subtitle, message, icon and buttons. The constructors look up the content views once and
 * register the show and close handlers. Each button setter installs a click handler that calls the
 * caller's listener, then reports to the analytics listeners, then dismisses. Analytics fire on
 * show and on positive and negative clicks only when a title has been set and a listener list has
 * been given; DialogRegistry.createDialog supplies that list. show displays the dialog and widens
 * its window, while build returns it as is.
 */
package pco.offers.views;

import android.content.Context;
import android.content.DialogInterface;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import java.util.List;

import app.resources2.LayoutIds;
import app.resources2.ResourceIds;
import com.sap.mdc.loblaw.nativ.R;

public class PcoAlertDialog {

    /**
     * Set by setTitle. While it is null, no analytics callback fires.
     */
    @Nullable
    private String dialogTitleForAnalytics;
    @Nullable
    private List<DialogRegistry.AnalyticsListener> globalAnalyticsListeners;
    private final View contentView;

    private final AlertDialog alertDialog;
    private final TextView positiveButton;
    private final TextView negativeButton;
    private final TextView pcoDialogMessage;
    private final View close;

    /**
     * Package-private, so code outside this package gets dialogs from DialogRegistry.createDialog.
     */
    PcoAlertDialog(Context context) {
        this(context, R.style.Theme_Pco_Dialog);
    }

    private void matchDialogWidth(AlertDialog dialog) {
        Window window = dialog.getWindow();
        // When getWindow returns null, the width is left as the theme sets it.
        if (window == null) {
            return;
        }
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    PcoAlertDialog(Context context, int theme) {
        this.contentView = View.inflate(context, LayoutIds.view_pco_alert_dialog, null);

        this.negativeButton = contentView.findViewById(ResourceIds.pco_dialog_negative_button);
        this.positiveButton = contentView.findViewById(ResourceIds.pco_dialog_positive_button);
        this.pcoDialogMessage = contentView.findViewById(ResourceIds.pco_dialog_message);
        this.close = contentView.findViewById(ResourceIds.pco_dialog_close_button);

        // The show listener is registered here, so every show reports analytics, including a show
        // by a caller of build.
        this.alertDialog = new AlertDialog.Builder(context, theme).setView(contentView).create();
        this.alertDialog.setOnShowListener(this::onDialogShown);
        this.close.setOnClickListener(this::onCloseClicked);
    }

    private void onDialogShown(DialogInterface dialog) {
        this.notifyShownAnalytics();
    }

    /**
     * Closing dismisses without calling a button listener or any analytics callback, and dismiss
     * does not trigger the cancel listener.
     */
    private void onCloseClicked(View v) {
        // dismiss dialog
        alertDialog.dismiss();
    }

    /**
     * The caller's listener runs before analytics and dismissal. If it throws, neither of those
     * happens.
     */
    private void onNegativeClicked(DialogInterface.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(alertDialog, AlertDialog.BUTTON_NEGATIVE);
        }
        this.notifyNegativeAnalytics();
        alertDialog.dismiss();
    }


    private void onPositiveClicked(DialogInterface.OnClickListener listener, View v) {
        if (listener != null) {
            listener.onClick(alertDialog, AlertDialog.BUTTON_POSITIVE);
        }
        this.notifyPositiveAnalytics();
        alertDialog.dismiss();
    }

    private void notifyNegativeAnalytics() {
        if (dialogTitleForAnalytics != null && globalAnalyticsListeners != null) {
            for (DialogRegistry.AnalyticsListener analyticsListener : globalAnalyticsListeners) {
                // Reports the button's current text, so a setText after setNegativeButton changes
                // what is reported.
                analyticsListener.onNegativeClicked(dialogTitleForAnalytics, this.negativeButton.getText().toString());
            }
        }
    }

    private void notifyPositiveAnalytics() {
        if (dialogTitleForAnalytics != null && globalAnalyticsListeners != null) {
            for (DialogRegistry.AnalyticsListener analyticsListener : globalAnalyticsListeners) {
                analyticsListener.onPositiveClicked(dialogTitleForAnalytics, this.positiveButton.getText().toString());
            }
        }
    }

    private void notifyShownAnalytics() {
        if (dialogTitleForAnalytics != null && globalAnalyticsListeners != null) {
            for (DialogRegistry.AnalyticsListener analyticsListener : globalAnalyticsListeners) {
                analyticsListener.onDialogShown(dialogTitleForAnalytics);
            }
        }
    }

    public PcoAlertDialog hideCloseButton() {
        this.close.setVisibility(View.GONE);
        return this;
    }

    public PcoAlertDialog setCancelable(boolean cancelable) {
        alertDialog.setCancelable(cancelable);
        return this;
    }

    /**
     * Stores the list reference as given, so later changes to that list apply to this dialog.
     */
    public PcoAlertDialog setAnalyticsListeners(List<DialogRegistry.AnalyticsListener> globalAnalyticsListeners) {
        this.globalAnalyticsListeners = globalAnalyticsListeners;
        return this;
    }

    /**
     * Passes icon id 0, so the icon image is cleared and only the background is set.
     */
    public PcoAlertDialog setBackground(int drawable) {
        return setIconAndBackground(0, drawable);
    }

    public PcoAlertDialog setIconAndBackground(int iconResId, int backgroundDrawable) {
        ((ImageView) contentView.findViewById(ResourceIds.pco_dialog_image)).setImageResource(iconResId);
        contentView.findViewById(ResourceIds.pco_dialog_img_background).setBackgroundResource(backgroundDrawable);
        return this;
    }

    /**
     * Sets the icon only; the icon's circle keeps the layout's background.
     */
    public PcoAlertDialog setIcon(int iconResId) {
        ((ImageView) contentView.findViewById(ResourceIds.pco_dialog_image)).setImageResource(iconResId);
        return this;
    }

    public PcoAlertDialog setIcon(int iconResId, int backgroundDrawable) {
        return setIconAndBackground(iconResId, backgroundDrawable);
    }

    /**
     * Doubles the size of the icon and its circle.
     */
    public PcoAlertDialog enlargeIcon() {
        // Scaling changes drawing only. The layout keeps the unscaled size, so the enlarged circle
        // can overlap neighbouring views.
        View background = contentView.findViewById(ResourceIds.pco_dialog_img_background);
        background.setScaleX(2f);
        background.setScaleY(2f);
        return this;
    }

    /**
     * Centres the title and the message.
     */
    public PcoAlertDialog centerContent() {
        ((TextView) contentView.findViewById(ResourceIds.pco_dialog_title)).setGravity(Gravity.CENTER);
        pcoDialogMessage.setGravity(Gravity.CENTER);
        return this;
    }

    public PcoAlertDialog setCancelListener(@Nullable DialogInterface.OnCancelListener listener) {
        alertDialog.setOnCancelListener(listener);
        return this;
    }

    public PcoAlertDialog setMessage(CharSequence message) {
        // Looks the message view up again instead of using pcoDialogMessage; both come from the
        // same id.
        PcOptimumTextView messageTextView = contentView.findViewById(ResourceIds.pco_dialog_message);
        messageTextView.setText(new SpannableStringBuilder(message));

        return this;
    }

    public PcoAlertDialog enableLinkMovement() {
        pcoDialogMessage.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /**
     * text is a string resource id. A second call replaces the earlier click handler.
     */
    public PcoAlertDialog setNegativeButton(int text, final DialogInterface.OnClickListener listener) {
        negativeButton.setOnClickListener(v -> this.onNegativeClicked(listener, v));
        negativeButton.setVisibility(View.VISIBLE);
        negativeButton.setText(text);
        return this;
    }

    public PcoAlertDialog setPositiveButton(int text, final DialogInterface.OnClickListener listener) {
        positiveButton.setOnClickListener(v -> this.onPositiveClicked(listener, v));
        positiveButton.setVisibility(View.VISIBLE);
        positiveButton.setText(text);
        return this;
    }

    /**
     * A null or empty subtitle hides the subtitle line.
     */
    public PcoAlertDialog setSubtitle(@Nullable CharSequence subtitle) {
        PcOptimumTextView subtitleTextView = contentView.findViewById(R.id.pco_dialog_subtitle);
        // null is swapped for empty text before wrapping, since SpannableStringBuilder needs a
        // non-null source.
        subtitleTextView.setText(new SpannableStringBuilder(subtitle == null ? "" : subtitle));
        subtitleTextView.setVisibility(subtitle == null || subtitle.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    /**
     * The dialog is built with the default dialog theme (Theme_Pco_Dialog), so the default style is
     * already in place.
     */
    public PcoAlertDialog useDefaultStyle() {
        return this;
    }

    /**
     * Shows the line between the message and the buttons (hidden by default).
     */
    public PcoAlertDialog showDivider() {
        contentView.findViewById(R.id.pco_dialog_divider).setVisibility(View.VISIBLE);
        return this;
    }

    public PcoAlertDialog setTitle(CharSequence title) {
        // title must be non-null, because toString is called on it. Its string form becomes the
        // name reported to analytics.
        this.dialogTitleForAnalytics = title.toString();

        PcOptimumTextView messageTextView = contentView.findViewById(ResourceIds.pco_dialog_title);
        messageTextView.setText(new SpannableStringBuilder(title));
        return this;
    }


    /**
     * The dialog without showing it; the caller shows it (at the theme's width).
     */
    public AlertDialog build() {
        return alertDialog;
    }

    public AlertDialog show() {
        // The width is set after show, so it applies to the window the dialog has just displayed.
        alertDialog.show();

        matchDialogWidth(alertDialog);

        return alertDialog;
    }

}
