/*
 * A full-screen overlay that shows a member's barcode image, formatted card number, card name and
 * points. Each constructor inflates one fixed layout into this view, binds the child views with
 * ButterKnife and installs a touch listener. The setters then push values straight into the bound
 * views, so they work only after init has run, because the bound fields stay null until
 * ButterKnife.bind.
 */
package com.allelin.pcoptimum.android.app.ui.barcode;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;

public class FullscreenHorizontalBarcode extends RelativeLayout {

    @BindView(R.id.tv_card_name)
    TextView horizontalCardName;
    @BindView(R.id.tv_card_points)
    TextView horizontalCardPoints;
    @BindView(R.id.layout_card)
    LinearLayout horizontalCardLayout;
    @BindView(R.id.card_barcode)
    public ImageView horizontalBarcodeImageView;
    @BindView(R.id.card_barcode_num)
    public TextView horizontalBarcodeFormattedNumberText;

    public FullscreenHorizontalBarcode(Context context) {
        super(context);
        init(context);
    }

    public FullscreenHorizontalBarcode(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FullscreenHorizontalBarcode(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The four-argument superclass constructor exists only from API 21, hence the annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public FullscreenHorizontalBarcode(final Context context, final AttributeSet attrs,
                                       final int defStyleAttr, final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(final Context context) {
        // Inflation must come before bind, because the views that @BindView looks up by id exist
        // only once the layout is attached to this view.
        inflate(context, R.layout.include_full_screen_horizontal_barcode, this);
        ButterKnife.bind(this);
        setupTouchListener();
    }

    public void setFormattedMemberAppBarcodeNumber(final String formattedCardNumber) {
        horizontalBarcodeFormattedNumberText.setText(formattedCardNumber);
    }

    public void setMemberAppBarcodeBitmap(final Bitmap barcodeImageBitmap) {
        horizontalBarcodeImageView.setImageBitmap(barcodeImageBitmap);
    }

    public void setDisplayCardName(final String cardName) {
        horizontalCardName.setText(cardName);
    }

    public void setDisplayPoints(final String points) {
        horizontalCardPoints.setText(points);
    }

    private void setupTouchListener() {
        // Consume every touch so it does not reach the views underneath.
        setOnTouchListener((view, event) -> true);
    }
}
