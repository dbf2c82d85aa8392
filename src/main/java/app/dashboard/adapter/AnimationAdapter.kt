/*
 * Shows dashboard animation rows through BaseDashboardAdapter, using the adapter's single callback
 * for every row. onCreateViewHolder inflates a DashboardAnimationBinding, and onBindViewHolder
 * passes the item and the callback to AnimatedViewHolder.bind. For an item not yet played, bind
 * attaches a listener and starts the animation; for an item already played, it jumps to the final
 * frame. The listener calls the callback when the animation ends or is cancelled, so the caller is
 * told only about animations that actually ran.
 */
package app.dashboard.adapter

import android.animation.Animator
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DashboardAnimationBinding
import app.superapp.model.DashboardAnimationVo
import com.sap.mdc.loblaw.nativ.R

internal class AnimationAdapter(
    private val onAnimatedListener: () -> Unit,
) : BaseDashboardAdapter<DashboardAnimationVo, AnimationAdapter.AnimatedViewHolder>(DiffCallback) {

    override val layoutRes: Int = R.layout.dashboard_component_animation

    override fun onBindViewHolder(holder: AnimatedViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, onAnimatedListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): AnimatedViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DashboardAnimationBinding.inflate(inflater, parent, false)
        return AnimatedViewHolder(binding)
    }

    class AnimatedViewHolder(
        private val binding: DashboardAnimationBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Removes existing listeners before adding the new one, because a recycled holder keeps
         * its view; without this, an earlier item's listener would still fire the callback. Both
         * the end and the cancel events invoke the callback, so it is called whether the animation
         * finishes or is stopped.
         */
        private fun playAnimation(onAnimatedListener: () -> Unit) {
            binding.animationView.apply {
                removeAllAnimatorListeners()
                addAnimatorListener(object : Animator.AnimatorListener {

                    override fun onAnimationRepeat(animation: Animator) {}

                    override fun onAnimationEnd(animation: Animator) {
                        onAnimatedListener()
                    }

                    override fun onAnimationCancel(animation: Animator) {
                        onAnimatedListener()
                    }

                    override fun onAnimationStart(animation: Animator) {}
                })
            }
        }

        fun bind(
            animationVo: DashboardAnimationVo,
            onAnimatedListener: () -> Unit,
        ) {
            binding.animationView.apply {
                clearAnimation()
                setAnimation(animationVo.resId)
                // An item already played is set to its last frame (progress 1f) and gets no
                // listener, so the callback is never called for it on rebind.
                if (animationVo.wasPlayed) {
                    progress = 1f
                } else {
                    // The listener is attached before play starts, so the end event cannot happen
                    // before anything is listening.
                    playAnimation(onAnimatedListener)
                    playAnimation()
                }
            }
            // Only one side of the row gets the spacing. When removeTopMargin is true, the margins
            // are top 0 and bottom spacing; when it is false, they are top spacing and bottom 0.
            val spacing =
                itemView.resources.getDimensionPixelOffset(R.dimen.dashboard_vertical_item_spacing)
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = if (animationVo.removeTopMargin) 0 else spacing
                bottomMargin = if (animationVo.removeTopMargin) spacing else 0
            }
            binding.animationView.apply {
                contentDescription = context.getString(animationVo.accessibilityId)
            }
        }

        companion object {}
    }

    private object DiffCallback : DiffUtil.ItemCallback<DashboardAnimationVo>() {
        override fun areItemsTheSame(
            oldItem: DashboardAnimationVo,
            newItem: DashboardAnimationVo,
        ): Boolean {
            // Rows are matched by animation resource, so two items with the same resId count as
            // the same row. The full-equality content check then rebinds that row when a field
            // such as wasPlayed changes.
            return oldItem.resId == newItem.resId
        }

        override fun areContentsTheSame(
            oldItem: DashboardAnimationVo,
            newItem: DashboardAnimationVo,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
