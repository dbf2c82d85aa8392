package com.allelin.pcoptimum.android.app.view;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

/**
 * Base of the old-generation screens: a plain object (not a View) that inflates its layout into the
 * container of the screen stack that shows it and hands the inflated view to onViewCreated.
 */
public abstract class BaseView {

    /**
     * The screen stack that shows a screen.
     */
    public interface Navigator {
        void goBack();

        void goBack(boolean animated);

        void dismiss();
    }

    private Context context;
    private Navigator navigator;

    /**
     * Inflates getLayoutId() into the container (not attached) and calls onViewCreated.
     */
    public View createView(ViewGroup container, Navigator navigator) {
        this.navigator = navigator;
        context = container.getContext();
        View view = LayoutInflater.from(context).inflate(getLayoutId(), container, false);
        onViewCreated(context, view);
        return view;
    }

    public void onViewCreated(Context context, View view) {
    }

    public abstract int getLayoutId();

    /**
     * 0 means no title.
     */
    public abstract int getTitleResId();

    /**
     * null for screens without a view model.
     */
    public abstract ScreenViewModel getViewModel();

    public boolean hasToolbar() {
        return true;
    }

    public void trackScreenView() {
    }

    /**
     * Called once the screen is shown.
     */
    public void onReady() {
    }

    public void onBackPressed() {
        goBack();
    }

    public void goBack() {
        navigator.goBack();
    }

    public void dismiss() {
        navigator.dismiss();
    }

    public Navigator getNavigator() {
        return navigator;
    }

    public Context getContext() {
        return context;
    }
}
