/*
 * Form for requesting missing points: transaction date, transaction or reference code, missing
 * point count, details and a submit button. It is built with an optional PointEvent; the event
 * goes to the view model before attachView, and hasInitialEvent reports whether one was given.
 * Text changes, date picks and submit clicks are exposed as streams, while view-model streams
 * drive submit enablement, which transaction block is shown, the date and transaction id texts,
 * and what happens after submission. Dates come from a DatePickerDialog limited to the last
 * maxEventInquiryDays days through the end of today; accepted picks go into dateSubject.
 */
package com.allelin.pcoptimum.android.app.view.main.account;

import android.app.DatePickerDialog;
import android.content.Context;
import android.text.InputFilter;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindInt;
import butterknife.BindString;
import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.jakewharton.rxbinding.view.RxView;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.allelin.pcoptimum.android.app.AccessibilityLabelMapper;
import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.PointEvent;
import com.allelin.pcoptimum.android.app.ui.PcOptimumTextInputEditText;
import com.allelin.pcoptimum.android.app.utils.MinMaxInputFilter;
import com.allelin.pcoptimum.android.app.utils.PointsDrawable;
import com.allelin.pcoptimum.android.app.view.BaseScreenView;
import com.allelin.pcoptimum.android.app.viewmodel.PointsInquiryViewModel;
import com.allelin.pcoptimum.android.app.viewmodel.ScreenViewModel;

import java.util.Calendar;
import java.util.Date;

import pco.offers.views.PcOptimumTextView;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class PointsInquiryView extends BaseScreenView
        implements DatePickerDialog.OnDateSetListener, PointsInquiryContract {

    PointsInquiryViewModel viewModel;
    /**
     * True exactly when the constructor received a non-null event.
     */
    boolean hasPointEvent = false;
    PointEvent pointEvent;

    @BindView PcOptimumTextInputEditText transactionDate;
    @BindView TextView headerTransactionDate;
    @BindView PcOptimumTextInputEditText transactionOrReferenceCode;
    @BindView PcOptimumTextInputEditText missingPoints;
    @BindView PcOptimumTextInputEditText inquiryDetails;
    @BindView Button submit;
    @BindView View transactionDateView;
    @BindView View transactionBlock;
    @BindView View missingTransactionBlock;
    @BindView PcOptimumTextView transactionId;

    @BindString String inquirySuccessString;
    /**
     * Read from an integer resource; sets how many days back both the picker and onDateSet accept.
     */
    @BindInt int maxEventInquiryDays;
    /**
     * Kept so onDestroyView can dismiss a picker that is still open.
     */
    private DatePickerDialog datePickerDialog;

    /**
     * Holds the last accepted date; transactionDateClicked reads it back to reopen the picker on
     * that day.
     */
    BehaviorSubject<Date> dateSubject = BehaviorSubject.create();

    public PointsInquiryView(PointEvent event) {
        this.pointEvent = event;
        hasPointEvent = event != null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_points_inquiry;
    }

    @Override
    public void onViewCreated(Context viewContext, View view) {

        ButterKnife.bind(this, view);
        getInjector()
                .getComponent()
                .plus(getInjector().getModules().createModule())
                .inject(this);

        // Null when the screen was opened without an event.
        viewModel.setPointEvent(pointEvent);
        viewModel.attachView(this);
        bindViewModel();

        initView();

        // The ints are drawable resource ids, where 0 means no drawable, so only the end position
        // gets the calendar icon.
        transactionDate.editText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_calendar, 0);
        missingPoints.editText.setFilters(
                new InputFilter[] {
                        new MinMaxInputFilter(
                                0, Integer.MAX_VALUE
                        )
                });
        // The points drawable sits at the end of the field, built with the points hint string.
        missingPoints.editText.setCompoundDrawablesWithIntrinsicBounds(null, null, new PointsDrawable(viewContext, getString(R.string.account_points_request_missing_points_input_hint_amount_points)), null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        // The picker exists only after the date field was clicked, hence the null check.
        if (datePickerDialog != null) {
            datePickerDialog.dismiss();
        }
    }

    private void bindViewModel() {
        viewModel.addSubscription(viewModel.submitEnabled
                .c(submit::setEnabled));

        // The two blocks are exclusive: true shows the transaction block and hides the
        // missing-transaction block, false does the reverse.
        viewModel.addSubscription(viewModel.hasTransaction
                .g(hasPoint -> hasPoint ? View.VISIBLE : View.GONE)
                .c(transactionBlock::setVisibility));

        viewModel.addSubscription(viewModel.hasTransaction
                .g(hasPoint -> hasPoint ? View.GONE : View.VISIBLE)
                .c(missingTransactionBlock::setVisibility));

        // The same date text fills both the input field and the header.
        viewModel.addSubscription(viewModel.transactionDateText
                .c(transactionDate::setText));

        viewModel.addSubscription(viewModel.transactionDateText
                .c(headerTransactionDate::setText));

        // The lambdas on the submission stream record analytics, close this screen and show the
        // success message.
        viewModel.addSubscription(viewModel.inquirySubmitted
                .b(o -> getAnalytics().trackPointsInquirySubmitted())
                .b(o -> close())
                .c(o -> {
                    getActivity().showSnackbar(inquirySuccessString, 0);
                }));

            // The transaction id is mapped twice with different strings: once for the visible
            // text, once for the screen-reader content description.
            viewModel.addSubscription(viewModel.transactionIdText
                    .a(AccessibilityLabelMapper.create(getContext(),
                            R.string.key_id, R.string.account_points_request_missing_points_identifier))
                    .c(transactionId::setText));

            viewModel.addSubscription(viewModel.transactionIdText
                    .a(AccessibilityLabelMapper.create(getContext(),
                            R.string.key_id, R.string.account_points_request_missing_points_identifier_acc_label))
                    .c(transactionId::setContentDescription));
    }

    @Override
    public boolean hasNavigation() {
        return true;
    }

    @Override
    public int getTitleRes() {
        return R.string.account_points_request_missing_points_title;
    }

    @Override
    public ScreenViewModel getViewModel() {
        return viewModel;
    }

    @Override
    public Observable<String> getTransactionCodeChanges() {

        return RxTextView.a(transactionOrReferenceCode.editText)
                .g(charSequence -> charSequence.toString());
    }

    @Override
    public Observable<Date> getDateSelections() {
        return dateSubject.f();
    }

    @Override
    public Observable<Integer> getMissingPointsChanges() {

        // Empty text maps to 0; otherwise the text is parsed with Integer.valueOf, e.g. "250"
        // gives 250.
        return RxTextView.a(missingPoints.editText)
                .g(charSequence -> charSequence.length() == 0 ? 0 : Integer.valueOf(charSequence.toString()));
    }

    @Override
    public Observable<String> getDetailsChanges() {

        return RxTextView.a(inquiryDetails.editText)
                .g(charSequence -> charSequence.toString());
    }

    @Override
    public Observable<Void> getSubmitClicks() {
        return RxView.a(submit);
    }

    @Override
    public boolean hasInitialEvent() {
        return hasPointEvent;
    }


    @OnClick
    public void transactionDateClicked() {

        // The picker opens on the last accepted date, or today if none.
        Calendar current = Calendar.getInstance();
        Calendar start = Calendar.getInstance();
        // Earliest selectable day: now minus maxEventInquiryDays, e.g. with 30 it is 30 days
        // before the current moment.
        start.add(Calendar.DATE, -maxEventInquiryDays);

        Date startDate = dateSubject.o();
        if (startDate != null) {
            current.setTime(startDate);
        }

        datePickerDialog = new DatePickerDialog(getActivity(), R.style.PcoDatePickerTheme,
                this, current.get(Calendar.YEAR),
                current.get(Calendar.MONTH),
                current.get(Calendar.DAY_OF_MONTH));

        // The latest selectable moment is today with hour, minute, second and millisecond set to
        // their maxima, i.e. 23:59:59.999.
        Calendar max = Calendar.getInstance();
        max.set(Calendar.HOUR_OF_DAY, current.getActualMaximum(Calendar.HOUR_OF_DAY));
        max.set(Calendar.MINUTE, current.getActualMaximum(Calendar.MINUTE));
        max.set(Calendar.SECOND, current.getActualMaximum(Calendar.SECOND));
        max.set(Calendar.MILLISECOND, current.getActualMaximum(Calendar.MILLISECOND));

        datePickerDialog.getDatePicker().setMaxDate(max.getTimeInMillis());
        datePickerDialog.getDatePicker().setMinDate(start.getTimeInMillis());

        // A null title leaves the dialog without a title line.
        datePickerDialog.setTitle(null);
        datePickerDialog.show();
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        // selected keeps the current time of day and only takes the picked year, month and day;
        // month is zero-based in both DatePicker and Calendar, so it passes straight through.
        Calendar startCal = Calendar.getInstance();
        startCal.add(Calendar.DATE, -maxEventInquiryDays);

        Calendar currentCal = Calendar.getInstance();
        Calendar selected = Calendar.getInstance();
        selected.set(Calendar.YEAR, year);
        selected.set(Calendar.MONTH, month);
        selected.set(Calendar.DAY_OF_MONTH, day);

        boolean isBefore = selected.getTimeInMillis() < startCal.getTimeInMillis();
        boolean isAfter = selected.getTimeInMillis() > currentCal.getTimeInMillis();

        // A date outside the window clears the field and leaves dateSubject unchanged.
        if (isBefore || isAfter) {
            transactionDate.setText("");
        } else {
            dateSubject.a_(selected.getTime());
        }
    }

    @Override
    public void navigateBack() {
        // Going back only records an analytics event here.
        getAnalytics().trackPointsInquiry();
    }
}
