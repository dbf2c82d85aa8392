package app.offers.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import app.databinding.OfferRefreshHeaderBinding
import com.cjj.MaterialSwipeRefreshView
import refresh.BaseRefreshHeaderView

/**
 * Refresh header whose animation is reset on every pull.
 */
class RefreshProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : BaseRefreshHeaderView(context, attrs, defStyle) {

    // Cleared when the view is detached from its window
    private var _binding: OfferRefreshHeaderBinding? = null
    /**
     * Throws once the view has been detached and its binding cleared.
     */
    private val binding
        get() = _binding ?: throw IllegalStateException("View has been destroyed")

    private fun ensureBinding() {
        if (_binding == null) {
            // Both initView and onAttachedToWindow call this, so the layout is inflated only while
            // no binding is held. A copy inflated before a detach is removed first.
            removeAllViews()
            _binding = OfferRefreshHeaderBinding.inflate(LayoutInflater.from(context), this, true)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        ensureBinding()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        _binding = null
    }

    override fun initView(attrs: AttributeSet?, defStyleAttr: Int) {
        ensureBinding()
    }

    override fun onComplete(materialRefreshLayout: MaterialSwipeRefreshView) {
    }

    override fun onPull(materialRefreshLayout: MaterialSwipeRefreshView, fraction: Float) {
        // Every pull update resets the animation to its start.
        binding.animationView.progress = 0f
    }

    override fun onRefreshing(materialRefreshLayout: MaterialSwipeRefreshView) {
        binding.animationView.playAnimation()
    }

    override fun onBegin(materialRefreshLayout: MaterialSwipeRefreshView) {
    }
}
