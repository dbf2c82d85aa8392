/*
 * Shows a list of image assets as logo cards in a RecyclerView, loading each asset's URL through
 * the Coil image loader handed in by the host. The host pushes a whole new list with submitLogos.
 * Each bind resolves the asset at that position to a URL and passes it to the view holder.
 */
package com.allelin.pcoptimum.android.app.feature.valrezo.ui.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.ImageLoader
import coil.load
import app.contentful.ImageAsset
import app.databinding.CardLogoBinding

class LogosAdapter(
    private val coilImageLoader: ImageLoader,
) : RecyclerView.Adapter<LogosAdapter.LogoViewHolder>() {
    /**
     * Entries may be null; a null entry binds with a null URL rather than being skipped.
     */
    private var logos: List<ImageAsset?> = emptyList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): LogoViewHolder = LogoViewHolder(
        binding = CardLogoBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        ),
        coilImageLoader = coilImageLoader,
    )

    override fun onBindViewHolder(
        holder: LogoViewHolder,
        position: Int,
    ) {
        holder.bindLogo(logos[position]?.getUrl())
    }

    override fun getItemCount() = logos.size

    /**
     * Replaces the list outright and calls notifyDataSetChanged, so every row is rebound rather
     * than diffed against the old list.
     */
    fun submitLogos(updatedItems: List<ImageAsset?>) {
        logos = updatedItems
        notifyDataSetChanged()
    }

    inner class LogoViewHolder(
        private val binding: CardLogoBinding,
        private val coilImageLoader: ImageLoader,
    ) : RecyclerView.ViewHolder(binding.root) {

        private val logoView: ImageView = binding.logoImageView

        fun bindLogo(url: String?) {
            binding.logoImageView.load(url, coilImageLoader)
        }
    }
}
