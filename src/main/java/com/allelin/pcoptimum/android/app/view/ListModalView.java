/*
 * Base for modal list screens built on layout_list_modal. It binds the header, image, list and
 * continue button, then calls setUpViews. After that it adds grey horizontal separators and
 * installs the adapter that a subclass supplies.
 */
package com.allelin.pcoptimum.android.app.view;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.utils.SeparatorItemDecoration;
import com.allelin.pcoptimum.android.app.view.adapters.SelectableItemAdapter;

public abstract class ListModalView extends BaseScreenView {

    @BindView protected TextView header;
    @BindView protected ImageView image;
    @BindView protected RecyclerView list;
    @BindView protected Button continueButton;

    @Override
    public int getLayoutId() {
        return R.layout.layout_list_modal;
    }

    @Override
    public void onViewCreated(Context context, View view) {
        super.onViewCreated(context, view);
        ButterKnife.bind(this, view);
        // setUpViews runs after binding, so the bound views are set when it runs; the list's
        // decoration and adapter are added only afterwards.
        setUpViews();

        list.addItemDecoration(new SeparatorItemDecoration(context, R.drawable.separator_horizontal_grey));
        list.setAdapter(createAdapter());
    }

    /**
     * Subclasses return the adapter for the list; it is requested in onViewCreated after the
     * separator decoration is added.
     */
    public abstract SelectableItemAdapter createAdapter();
}
