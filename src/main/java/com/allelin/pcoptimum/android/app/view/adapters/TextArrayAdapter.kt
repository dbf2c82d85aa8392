/*
 * Array adapter over a fixed string list that, after the default binding, resets each
 * PcOptimumTextView row's text to a plain String copy of itself.
 */
package com.allelin.pcoptimum.android.app.view.adapters

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import pco.offers.views.PcOptimumTextView

 class TextArrayAdapter(context: Context, layoutResId: Int, val items: List<String>) :
     ArrayAdapter<String>(context, layoutResId, items) {

     override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
         return super.getView(position, convertView, parent).let { view ->
             (view as? PcOptimumTextView)?.let { textView ->
                 textView.text = textView.text?.toString()
             }
             // Rows of any other view type are returned untouched.
             view
         }
     }
}
