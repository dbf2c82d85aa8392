/*
 * Hosts a two-page screen where a PC Plus account is identified either by card number (page 0) or
 * by email and password (page 1), shown in a ViewPager whose inner adapter hands out two pre-built
 * sub-view instances. initView binds the views and injects dependencies. It gives each sub-view
 * the continue-button click stream, each paired with a lambda that tests whether that sub-view's
 * page is selected, and prefills the fields from the credentials passed in. It also ties the
 * continue button's enabled state to the validity stream of each sub-view. Errors go to the
 * sub-view of the current page, and tab analytics fire on page events and on every onShown call.
 */
package com.allelin.pcoptimum.android.app.view.card;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.jakewharton.rxbinding.support.v4.view.RxViewPager;
import com.jakewharton.rxbinding.view.RxView;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.managers.PcoError;
import com.allelin.pcoptimum.android.app.model.AccountCredentials;
import com.allelin.pcoptimum.android.app.ui.PcoTabLayout;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.view.main.PageView;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import rx.Observable;
import rx.subjects.PublishSubject;

public class EnterPcPlusAccountIdView extends BaseScreenView
{

    @BindView(R.id.tabLayout)
    PcoTabLayout tabLayout;

    @BindView(R.id.viewPager)
    ViewPager viewPager;

    @BindView(R.id.continueButton)
    View continueButton;

    /**
     * Created with the screen so the adapter and initView work on the same instances; adapter
     * position 0 is the card sub-view and position 1 is the email sub-view.
     */
    EnterPcpEmailSubView emailSubView = new EnterPcpEmailSubView();
    EnterPcpCardNumberSubView cardNumberSubView = new EnterPcpCardNumberSubView();

    /**
     * Gets one item per onShown call, so the tab analytics in initView also fire when the screen
     * reappears without a page change.
     */
    private PublishSubject<Void> shownSubject = PublishSubject.create();

    /**
     * Prefill values copied from AccountCredentials; with the no-argument constructor all three
     * stay null.
     */
    private String password;
    private String email;
    private String deviceId;

    public EnterPcPlusAccountIdView()
    {

    }

    /**
     * credentials is dereferenced directly, so it must be non-null.
     */
    public EnterPcPlusAccountIdView(AccountCredentials credentials)
    {
        this.email = credentials.email;
        this.password = credentials.password;
        this.deviceId = credentials.deviceId;
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.layout_enter_pcp_id;
    }

    @Override
    public int getTitleResId()
    {
        return R.string.conversion_pcp_title;
    }

    @Override
    public void initView(Context context, View view)
    {
        // Binding comes first because every later step uses tabLayout, viewPager or
        // continueButton.
        ButterKnife.bind(this, view);
        getApplication().getAppComponent().plus(getApplication().getSessionHolder().getSessionModule()).inject(this);

        super.initView(context, view);

        setupToolbar();

        // Continue button taps submit the form of the selected tab
        Observable<Void> continueClicks = RxView.a(this.continueButton).k();
        // Each lambda compares the current page to its own sub-view's adapter position (1 for
        // email, 0 for card), so a click is tied to the form that is on screen.
        emailSubView.setSubmitTrigger(continueClicks.d(click -> this.viewPager.getCurrentItem() == 1));
        cardNumberSubView.setExternalTrigger(continueClicks.d(click -> this.viewPager.getCurrentItem() == 0));

        // Initialize viewpager
        this.viewPager.setAdapter(new AccountPagerAdapter());

        this.tabLayout.setViewPager(this.viewPager);

        // Inflated here so their fields exist before the setters below write to them;
        // instantiateItem then sees isInflated() true and does not inflate again.
        emailSubView.inflate(context);
        cardNumberSubView.inflate(context);

        // Prefill the fields with the values passed to this screen
        this.emailSubView.setEmail(this.email);
        this.emailSubView.setPassword(this.password);
        // deviceId goes into the card-number field; setCardNumber ignores null and removes the
        // card prefix string first.
        this.cardNumberSubView.setCardNumber(this.deviceId);

        // Enable the continue button only while the form of the selected tab is valid
        RxViewPager.a(this.viewPager)
                .e(page -> emailSubView.getFormValidity())
                .d(valid -> this.viewPager.getCurrentItem() == 1)
                .c(this.continueButton::setEnabled);
        // Mirrors the email subscription above for page 0, using the card sub-view's validity
        // stream, so the button reflects whichever form matches the selected page.
        RxViewPager.a(this.viewPager)
                .e(page -> cardNumberSubView.isCardNumberValid())
                .d(valid -> this.viewPager.getCurrentItem() == 0)
                .c(this.continueButton::setEnabled);

        // Track the selected tab on page changes and whenever the screen is shown
        Observable.b(RxViewPager.a(this.viewPager).b(1), this.shownSubject).c(event -> {
            // Position 0 counts as the card-number tab; any other position is reported as the
            // email tab.
            if (this.viewPager.getCurrentItem() == 0)
            {
                getAnalytics().trackCardNumberTabViewed();
            }
            else
            {
                getAnalytics().trackEmailTabViewed();
            }
        });
    }

    @Override
    public boolean handleError(PcoError error)
    {
        // Position 1 goes to the email form; every other position, including 0, goes to the card
        // sub-view.
        if (this.viewPager.getCurrentItem() == 1)
        {
            return emailSubView.handleError(error);
        }
        else
        {
            return cardNumberSubView.handleError(error);
        }
    }

    @Override
    public ScreenViewModel getViewModel()
    {
        return null;
    }

    @Override
    public void onShown()
    {
        // Void subject, so null is the only item it can carry; it just triggers the analytics
        // handler set up in initView.
        this.shownSubject.onNext(null);
    }

    /**
     * Serves the two existing sub-views rather than creating pages, so a page removed by
     * destroyItem is re-added with the same view when it comes back.
     */
    class AccountPagerAdapter extends PagerAdapter
    {

        @Override
        public int getCount()
        {
            // Must agree with the two cases in instantiateItem and with the position checks
            // elsewhere in the screen.
            return 2;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            PageView page = null;
            switch (position)
            {
                case 0:
                    page = cardNumberSubView;
                    break;
                case 1:
                    page = emailSubView;
                    break;
            }

            // A swiped-away page is re-instantiated later; inflating only when needed reuses the
            // existing view, with whatever the user typed.
            if (!page.isInflated())
            {
                page.inflate(getContext());
            }
            container.addView(page.getView());
            // The page's view is its own key, which isViewFromObject compares by identity and
            // destroyItem casts back to View.
            return page.getView();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView((View) object);
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            return view == object;
        }
    }
}
