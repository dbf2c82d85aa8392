/*
 * Footer view for a swipe-refresh layout that inflates a fixed layout into itself during initView.
 * Its pull and complete callbacks are empty, so the footer never changes while pulling.
 */
package app.offers.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.OfferFooterBinding
import com.cjj.MaterialSwipeRefreshView
import refresh.BaseRefreshFooterView

class RefreshHeaderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseRefreshFooterView(context, attrs, defStyle) {

    override fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        // Passing true attaches the inflated views directly to this view.
        OfferFooterBinding.inflate(LayoutInflater.from(context), this, true)
    }

    override fun onComplete(materialRefreshLayout: MaterialSwipeRefreshView) {
    }

    override fun onPull(materialRefreshLayout: MaterialSwipeRefreshView, fraction: Float) {
    }
}
