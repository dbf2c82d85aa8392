/*
 * Shows one flyer product's details from navigation arguments and lets the user add it to or
 * remove it from the shopping list. After injection in onAttach, onViewCreated binds the views and
 * dispatches OnProductClicked to the view model. It then fills the product fields once from the
 * arguments. After that, render only switches the shopping-list toggle between add and remove,
 * based on state.details, and handleEvent turns an add failure into a snackbar. The binding is
 * held in a nullable field, and the binder getter throws when no view is bound.
 */
package com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.ui

import android.content.Context
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.navArgs
import ca.ld.pco.core.sdk.util.stringReplacement.MarkupReplacer
import com.allelin.pcoptimum.android.app.core.ui.mvi.MviFragment
import com.allelin.pcoptimum.android.app.model.stores.FenrolorHelper
import com.allelin.pcoptimum.android.app.utils.setDebouncedClickListener
import com.allelin.pcoptimum.android.app.view.main.flyer.flyerproduct.viewmodel.FlyerProductViewModel
import com.sap.mdc.loblaw.nativ.R
import com.squareup.picasso.Picasso
import com.squareup.picasso.MemoryPolicy
import contract.FlyerProductAction
import contract.FlyerProductEffect
import contract.FlyerProductState
import app.databinding.ProductDetailBinding
import app.component.AppComponentHolder
import app.util2.LocaleHelper
import pco.offers.views.ShoppingListToggleView
import app.text.spans.PlainTextSpannable
import app.text.spans.SpannableProvider
import app.rx.hasContent
import java.text.SimpleDateFormat
import javax.inject.Inject

class FlyerProductView : MviFragment<FlyerProductAction, FlyerProductEffect, FlyerProductState, FlyerProductViewModel>() {

    override val containerId = R.layout.layout_flyer_product
    override val layoutId = R.string.flyers_product_detail_title
    override val isFragmentVisible = true

    /**
     * Filled by the feature component in onAttach, which runs before onViewCreated first
     * dispatches to it.
     */
    @Inject
    override lateinit var viewModel: FlyerProductViewModel
    private val args by navArgs<FlyerProductViewArgs>()
    private var binding: ProductDetailBinding? = null

    /**
     * Throws when it is read after the binding is cleared or before onViewCreated sets it.
     */
    private val binder: ProductDetailBinding
        get() = binding ?: error("View has been destroyed")

    override fun onAttach(context: Context) {
        super.onAttach(context)

        AppComponentHolder.getFeatureComponent().inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binds to the child with id container rather than to the root view itself.
        binding = ProductDetailBinding.bind(view.findViewById(R.id.container))
        initContent()
    }

    /**
     * The argument is used only for its null check. The text comes from
     * args.flyerProduct.currentPrice substituted into the price template, so a null price yields
     * null and the caller hides the view.
     */
    private fun formatPrice(displayPrice: String?): SpannableStringBuilder? {
        displayPrice ?: return null
        return MarkupReplacer.formatResource(
            requireContext(),
            R.string.key_price,
            args.flyerProduct.currentPrice.orEmpty(),
            R.string.flyers_product_price
        )
    }

    /**
     * Builds the price label sent with an add-to-list action: prePriceText, then the formatted
     * price, then a space and postPriceText. For example, pre "2/" and post "ea" give "2/", the
     * formatted price, and " ea". When there is no context, or currentPrice is null or blank, the
     * result is an empty string, even if the pre and post texts exist.
     */
    private fun buildPriceText(): String {
        val flyerProduct = args.flyerProduct
        val priceText = StringBuilder()
        if (context != null) {
            val price = MarkupReplacer.formatResource(
                requireContext(), R.string.key_price, flyerProduct.currentPrice.orEmpty(), R.string.flyers_product_price
            )
            if (flyerProduct.prePriceText != null) {
                priceText.append(flyerProduct.prePriceText)
            }
            priceText.append(price)
            priceText.append(" ").append(flyerProduct.postPriceText ?: "")
            if (flyerProduct.currentPrice.isNullOrBlank()) {
                priceText.clear()
            }
        }
        return priceText.toString()
    }

    /**
     * A null details value shows the add action, the same as a product not yet on the list.
     */
    override fun render(state: FlyerProductState) {
        state.details?.let {
            when {
                it.addedToShoppingList -> binder.shoppingListToggleView.setAction(ShoppingListToggleView.Action.REMOVE_ACTION)
                else -> binder.shoppingListToggleView.setAction(ShoppingListToggleView.Action.ADD_ACTION)
            }
        } ?: run {
            binder.shoppingListToggleView.setAction(ShoppingListToggleView.Action.ADD_ACTION)
        }
    }

    override fun handleEvent(event: FlyerProductEffect) {
        when (event) {
            is FlyerProductEffect.AddToShoppingListFailed -> {
                // This is the only effect handled; it shows the list-full message.
                val message = getString(R.string.shopping_list_error_full)
                showDsSnackbar(message, null, null, 0)
            }
        }
    }

    private fun initContent() {
        // Dispatched before any view is bound, so the view model learns the product even if a
        // later binding step throws.
        viewModel.dispatch(FlyerProductAction.OnProductClicked(args.flyerProduct))

        setupToolbar()
        bindProductDetails()
        bindShoppingListToggle()
    }

    /**
     * Null or empty text hides the view; any other text is set and the view is made visible, so
     * the same view can be shown again on a later call.
     */
    private fun setTextOrHide(textView: TextView, txt: CharSequence?) {
        if (txt.isNullOrEmpty()) {
            textView.visibility = View.GONE
        } else {
            textView.text = txt
            textView.visibility = View.VISIBLE
        }
    }

    private fun bindProductDetails() {
        val product = args.flyerProduct
        // Neither reads from nor writes to Picasso's memory cache, so the image is fetched again
        // each time the view is bound.
        Picasso.get()
            .load(product.xLargeImageUrl)
            .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
            .into(binder.productImage)
        binder.productName.text = product.name
        setTextOrHide(binder.tvProductPrePrice, product.prePriceText)
        setTextOrHide(binder.tvProductPostPrice, product.postPriceText)
        setTextOrHide(binder.tvProductSaleStory, product.saleStory)
        setTextOrHide(binder.tvProductPrice, formatPrice(product.currentPrice))

        // Hides the whole price row only when all three price views are gone; the sale story does
        // not count toward this check.
        if (binder.tvProductPrePrice.visibility == View.GONE &&
            binder.tvProductPostPrice.visibility == View.GONE &&
            binder.tvProductPrice.visibility == View.GONE
        ) {
            binder.priceLayout.visibility = View.GONE
        }

        // Both dates must have content. Each date is parsed, formatted as, for example, "Mar 05,
        // 2024", and substituted into the validity template under the start and end keys.
        if (product.validFrom.hasContent() && product.validTo.hasContent()) {
            val dateFormat = SimpleDateFormat("MMM dd, yyyy", LocaleHelper.locale)
            val dates: HashMap<String, SpannableProvider> = HashMap(2)
            dates[getString(R.string.key_start)] = PlainTextSpannable(dateFormat.format(FenrolorHelper.parseDate(product.validFrom)))
            dates[getString(R.string.key_end)] = PlainTextSpannable(dateFormat.format(FenrolorHelper.parseDate(product.validTo)))
            val saleValid = MarkupReplacer.buildSpannable(
                requireContext(), getString(R.string.flyers_product_time_valid_text), dates
            )
            binder.tvProductSaleValid.text = saleValid
        } else {
            binder.tvProductSaleValid.visibility = View.GONE
        }
        setTextOrHide(binder.tvProductDescription, product.description)

        // Without a SKU the line is hidden, not shown with an empty value.
        if (product.sku.hasContent()) {
            val skuMap: HashMap<String, SpannableProvider> = HashMap(1)
            skuMap[getString(R.string.key_sku)] = PlainTextSpannable(product.sku)
            val productSku = MarkupReplacer.buildSpannable(requireContext(), getString(R.string.flyers_product_sku), skuMap)
            binder.tvProductSku.text = productSku
        } else {
            binder.tvProductSku.visibility = View.GONE
        }
    }

    private fun bindShoppingListToggle() {
        binder.shoppingListToggleView.updateIconSizes()

        // Clicks within 1000 ms are debounced. The price text is built at click time from the
        // current context and arguments.
        binder.shoppingListToggleView.addView.setDebouncedClickListener(1000L) {
            viewModel.dispatch(FlyerProductAction.OnAddToShoppingListClicked(
                args.flyerProduct,
                args.storeBanner,
                args.storeName,
                buildPriceText()
            ))
        }

        binder.shoppingListToggleView.removeView.setDebouncedClickListener(1000L) {
            viewModel.dispatch(FlyerProductAction.OnRemoveFromShoppingListClicked(args.flyerProduct))
        }
    }

    override fun onComplete() {
    }

    companion object

}
