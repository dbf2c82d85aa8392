/*
 * Fills a product details screen from one FlyerProduct: image, name, price parts, sale story,
 * valid date range, description and SKU. onViewInflated binds the views, sets the action bar title
 * to the product name and calls bindProduct once; each optional field is either set or its view is
 * hidden. Nothing here shows a hidden view again, so each instance is bound for a single product.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.stores.FenrolorHelper;
import com.allelin.pcoptimum.android.app.model.stores.flyers.FlyerProduct;
import com.allelin.pcoptimum.android.app.utils.StringUtils;
import com.allelin.pcoptimum.android.app.view.BaseView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;
import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.HashMap;

import pco.offers.utils.LocaleUtils;
import pco.offers.utils.Logger;
import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.views.PcOptimumTextView;

import rx.c_2;

/**
 * Displays details for a single flyer product
 */


public class FlyerProductView extends BaseView {

    @BindView
    ImageView productImage;

    @BindView
    PcOptimumTextView name;

    @BindView
    PcOptimumTextView prePrice;

    @BindView
    PcOptimumTextView price;

    @BindView
    PcOptimumTextView postPrice;

    @BindView
    ViewGroup priceLayout;

    @BindView
    PcOptimumTextView description;

    @BindView
    PcOptimumTextView saleStory;

    @BindView
    PcOptimumTextView validRange;

    @BindView
    PcOptimumTextView sku;


    /**
     * Set once by the constructor and read by bindProduct, updateActionBar and trackScreen.
     */
    private FlyerProduct product;
    private final String datePattern = "MMM dd, yyyy";
    /**
     * Formats the parsed valid_from and valid_to dates with the LocaleUtils locale as a month
     * abbreviation, day and four-digit year.
     */
    private SimpleDateFormat dateFormat = new SimpleDateFormat(datePattern, LocaleUtils.getLocale());

    public FlyerProductView(FlyerProduct product) {
        this.product = product;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_flyer_product;
    }

    @Override
    public int getCloseDescriptionRes() {
        return R.string.flyers_product_close_acc;
    }

    @Override
    public void onViewInflated(Context context, View view) {
        ButterKnife.bind(this, view);

        updateActionBar();


        bindProduct();

    }

    private void bindProduct() {

        // Picasso loads the extra-large image URL into productImage.
        Picasso.with(getContext())
                .load(product.x_large_image_url)
                .into(productImage);

        name.setText(product.name);

        setTextOrHide(prePrice, product.pre_price_text);
        setTextOrHide(postPrice, product.post_price_text);
        setTextOrHide(saleStory, product.sale_story);

        // A null price_text gets no accessibility label; otherwise the text is labelled through
        // key_price and flyers_product_price, and the result goes through setTextOrHide like the
        // other price parts.
        c_2.b(product.price_text)
                .a(product.price_text == null ?
                        AccessibilityLabelMapper.none() :
                        AccessibilityLabelMapper.withLabel(getContext(),
                                                                     R.string.key_price,
                                                                     R.string.flyers_product_price))
                .c(text -> setTextOrHide(price, text));


        // The whole price row is hidden only when all three price views are GONE; any one visible
        // part keeps it showing.
        if (prePrice.getVisibility() == View.GONE && postPrice.getVisibility() == View.GONE && price.getVisibility() == View.GONE) {
            priceLayout.setVisibility(View.GONE);
        }


        // The range is shown only when both ends are present; each end is parsed with
        // FenrolorHelper.parseDate, then formatted.
        if (TextUtils.isEmpty(product.valid_from) || TextUtils.isEmpty(product.valid_to)) {
            validRange.setVisibility(View.GONE);
        } else {
            // key_start and key_end are substituted into the flyers_product_time_valid_text
            // template.
            HashMap<String, ReplacementValue> replacementValues = new HashMap<>();
            replacementValues.put(getString(R.string.key_start),
                                                   new StringReplacementValue(dateFormat.format(FenrolorHelper.parseDate(
                                                           product.valid_from))));
            replacementValues.put(getString(R.string.key_end),
                                                   new StringReplacementValue(dateFormat.format(FenrolorHelper.parseDate(
                                                           product.valid_to))));
            SpannableStringBuilder sb = StringUtils.formatWithReplacements(getContext(),
                                                                     getString(R.string.flyers_product_time_valid_text),
                                                                     replacementValues, new char[0]);
            validRange.setText(sb);
        }

        setTextOrHide(description, product.description);

        // An empty or null SKU hides the line; otherwise it is substituted into flyers_product_sku
        // under key_sku.
        if (TextUtils.isEmpty(product.sku)) {
            sku.setVisibility(View.GONE);
        } else {
            HashMap<String, ReplacementValue> replacementValues = new HashMap<>();
            replacementValues.put(getString(R.string.key_sku), new StringReplacementValue(product.sku));
            sku.setText(StringUtils.formatWithReplacements(getContext(), getString(R.string.flyers_product_sku),
                                                            replacementValues, new char[0]));
        }


    }

    /**
     * Null or empty text hides the view; non-empty text is set without changing visibility, so the
     * view keeps whatever visibility it already had.
     */
    private void setTextOrHide(TextView view, CharSequence text) {

        if (TextUtils.isEmpty(text)) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    @Override
    protected void updateActionBar() {
        super.updateActionBar();
        getHostActivity().getSupportActionBar()
                .setTitle(product.name);
    }

    @Override
    public boolean hasBackButton() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return 0;
    }

    @Override
    public ScreenViewModel getViewModel() {
        // Returns a new ScreenViewModel on each call; this screen holds no view model of its own.
        return new ScreenViewModel();
    }

    @Override
    public void trackScreen() {
        // The SKU is sent to analytics and logged as is, including when it is null or empty.
        getAnalytics().trackFlyerProduct(product.sku);
        Logger.debug("FlyerProductView: SKU " + product.sku);
    }
}
