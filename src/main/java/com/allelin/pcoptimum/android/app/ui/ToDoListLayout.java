/*
 * Shows a vertical list of seven expandable to-do sections under a header, filtered to one to-do
 * status. That status comes from the XML attribute when attributes are given, and is AVAILABLE
 * otherwise. setupLayout builds the header and every section once, all hidden; nothing shows until
 * setToDoList supplies the model. After that, the callback registered there re-runs
 * updateSectionVisibility, which shows the sections whose status matches and then rewrites the
 * header, or hides the whole layout when the model counts none. Button taps in any section are
 * forwarded as that section's enum on one of three subjects, and expand or collapse events go to
 * an optional listener.
 */
package com.allelin.pcoptimum.android.app.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindString;
import butterknife.ButterKnife;

import com.allelin.pcoptimum.android.app.R;
import com.allelin.pcoptimum.android.app.model.QualeVia;
import com.allelin.pcoptimum.android.app.model.ToDoList;
import com.allelin.pcoptimum.android.app.utils.StringUtils;

import java.util.HashMap;

import pco.offers.utils.stringReplacement.ReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacementValue;
import pco.offers.utils.stringReplacement.StringReplacer;
import pco.offers.utils.stringReplacement.TypefaceCache;

import rx.Observable;
import rx.subjects.PublishSubject;

public class ToDoListLayout extends LinearLayout {
    /**
     * Each subject carries the enum of the section whose button was tapped; as PublishSubjects
     * they drop taps made before a subscriber exists.
     */
    PublishSubject<ToDoList.ToDoListEnum> ctaClickSubject = PublishSubject.create();
    PublishSubject<ToDoList.ToDoListEnum> learnMoreClickSubject = PublishSubject.create();
    PublishSubject<ToDoList.ToDoListEnum> acknowledgeClickSubject = PublishSubject.create();

    private ExpandableToDoView pcOptimumView;
    private ExpandableToDoView shoppersOptimumView;
    private ExpandableToDoView pcPlusView;
    private ExpandableToDoView pcFinancialView;
    private ExpandableToDoView profileView;
    private ExpandableToDoView householdView;
    private ExpandableToDoView tourView;
    private TextView headerView;

    /**
     * Null until setToDoList; updateSectionVisibility and updateHeader read it without a check, so
     * they must not run before it is set.
     */
    private ToDoList toDoList;
    /**
     * The single status this layout displays; it is read once in setupLayout and passed to every
     * section created there.
     */
    private QualeVia.ToDoStatus status = QualeVia.ToDoStatus.AVAILABLE;

    @BindString
    String availableHeader;

    @BindString
    String acknowledgedHeader;

    @BindString
    String completeHeader;

    /**
     * Stored by setElementExpandCollapseListener; the sections call the listener through lambdas
     * set there, not through this field.
     */
    ExpandCollapseListener expandCollapseListener;

    public ToDoListLayout(Context context) {
        super(context);
        setupLayout(context,null);
    }

    public ToDoListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupLayout(context,attrs);
    }

    public ToDoListLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupLayout(context,attrs);
    }

    public void setupLayout(Context context, AttributeSet attrs){
        // Binding comes first, so the three header strings are filled from resources before
        // anything else here runs.
        ButterKnife.bind(this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOrientation(LinearLayout.VERTICAL);

        if(attrs != null) {
            TypedArray ta=context.obtainStyledAttributes(attrs, R.styleable.ToDoListLayout);
            // Index 0 of the styleable array holds the status attribute; if that attribute is
            // absent, the default 0 is handed to fromIndex.
            status = QualeVia.ToDoStatus.fromIndex(ta.getInt(0, 0));
            ta.recycle();
        }

        // Inflated with attachToRoot false, so the returned view is the header TextView itself; it
        // is then added as the first child.
        headerView = (TextView)LayoutInflater.from(getContext()).inflate(R.layout.view_sitrep_header, this, false);
        addView(headerView);

        pcPlusView = createSectionView(ToDoList.ToDoListEnum.PC_PLUS, status);
        pcPlusView.setVisibility(View.GONE);

        shoppersOptimumView = createSectionView(ToDoList.ToDoListEnum.SHOPPERS_OPTIMUM, status);
        shoppersOptimumView.setVisibility(View.GONE);

        pcOptimumView = createSectionView(ToDoList.ToDoListEnum.PC_OPTIMUM, status);
        pcOptimumView.setVisibility(View.GONE);

        pcFinancialView = createSectionView(ToDoList.ToDoListEnum.PC_FINANCIAL, status);
        pcFinancialView.setVisibility(View.GONE);

        householdView = createSectionView(ToDoList.ToDoListEnum.HOUSEHOLD, status);
        householdView.setVisibility(View.GONE);

        profileView = createSectionView(ToDoList.ToDoListEnum.PROFILE, status);
        profileView.setVisibility(View.GONE);

        tourView = createSectionView(ToDoList.ToDoListEnum.TOUR, status);
        tourView.setVisibility(View.GONE);

        // The sections were created in a different sequence, but screen order follows these
        // addView calls: header, PC_OPTIMUM, PC_PLUS, SHOPPERS_OPTIMUM, PC_FINANCIAL, HOUSEHOLD,
        // PROFILE, TOUR.
        addView(pcOptimumView);
        addView(pcPlusView);
        addView(shoppersOptimumView);
        addView(pcFinancialView);
        addView(householdView);
        addView(profileView);
        addView(tourView);

    }

    /**
     * Each section is built with this layout's status and wired to the three click subjects before
     * it is returned.
     */
    public ExpandableToDoView createSectionView(ToDoList.ToDoListEnum toDoEnum, QualeVia.ToDoStatus status) {
        ExpandableToDoView expandableToDoView = new ExpandableToDoView(getContext(), toDoEnum, status);
        setClickListeners(expandableToDoView, toDoEnum);
        return expandableToDoView;
    }

    public void updateSectionVisibility() {
        // A section is shown only when the model gives it exactly this layout's status; a hidden
        // section is also collapsed, so it is closed if it shows again later.
        pcOptimumView.setVisibility(toDoList.getStatus(ToDoList.ToDoListEnum.PC_OPTIMUM)==status ? View.VISIBLE : View.GONE);
        if(pcOptimumView.getVisibility() == View.GONE)
            pcOptimumView.collapse();

        pcPlusView.setVisibility(toDoList.getStatus(ToDoList.ToDoListEnum.PC_PLUS)==status ? View.VISIBLE : View.GONE);
        if(pcPlusView.getVisibility() == View.GONE)
            pcPlusView.collapse();

        shoppersOptimumView.setVisibility(toDoList.getStatus(ToDoList.ToDoListEnum.SHOPPERS_OPTIMUM)==status ? View.VISIBLE : View.GONE);
        if(shoppersOptimumView.getVisibility() == View.GONE)
            shoppersOptimumView.collapse();

        pcFinancialView.setVisibility(toDoList.getStatus(ToDoList.ToDoListEnum.PC_FINANCIAL)==status ? View.VISIBLE : View.GONE);
        if(pcFinancialView.getVisibility() == View.GONE)
            pcFinancialView.collapse();

        householdView.setVisibility(toDoList.getStatus(ToDoList.ToDoListEnum.HOUSEHOLD)==status ? View.VISIBLE : View.GONE);
        if(householdView.getVisibility() == View.GONE)
            householdView.collapse();

        profileView.setVisibility(toDoList.getStatus(ToDoList.ToDoListEnum.PROFILE)==status ? View.VISIBLE : View.GONE);
        if(profileView.getVisibility() == View.GONE)
            profileView.collapse();

        tourView.setVisibility(toDoList.getStatus(ToDoList.ToDoListEnum.TOUR)==status ? View.VISIBLE : View.GONE);
        if(tourView.getVisibility() == View.GONE)
            tourView.collapse();


        // The header is refreshed after all seven sections, from the same model and status.
        updateHeader();
    }

    private void updateHeader() {
        // A count of 0 hides the whole layout, header included, rather than showing an empty list.
        int count = toDoList.countWithStatus(status);
        if (count == 0) {
            setVisibility(View.GONE);
        }
        else {
            setVisibility(View.VISIBLE);

            //put counts in to header string
            HashMap<String, ReplacementValue> valueMap = new HashMap<>();
            StringReplacer normalReplacement = new StringReplacer.Builder(getContext())
                    .font(TypefaceCache.Font.Noir, false)
                    .build();
            valueMap.put(getResources().getString(R.string.key_todo_section_count),
                    new StringReplacementValue(getResources().getString(R.string.todo_section_count), normalReplacement)
            );
            SpannableStringBuilder headerText = new SpannableStringBuilder();
            // A status outside these three cases leaves headerText as the empty builder, so the
            // second pass runs on empty text.
            switch (status) {
                case COMPLETE:
                    headerText = StringUtils.replaceValues(getContext(), completeHeader, valueMap);
                    break;
                case ACKNOWLEDGED:
                    headerText = StringUtils.replaceValues(getContext(), acknowledgedHeader, valueMap);
                    break;
                case AVAILABLE:
                    headerText = StringUtils.replaceValues(getContext(), availableHeader, valueMap);
                    break;
            }
            valueMap.put(getResources().getString(R.string.key_count), new StringReplacementValue(count + ""));
            headerText = StringUtils.replaceValues(getContext(), headerText, valueMap);
            headerView.setText(headerText);
        }
    }

    /**
     * Every section's learn-more, hero and acknowledge buttons emit that section's own enum, so
     * subscribers tell sections apart by value.
     */
    private void setClickListeners(ExpandableToDoView expandableToDoView, final ToDoList.ToDoListEnum item){
        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(expandableToDoView.learnMoreCTA, view -> learnMoreClickSubject.onNext(item));

        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(expandableToDoView.heroCTA, view -> ctaClickSubject.onNext(item));

        com.appdynamics.eumagent.runtime.InstrumentationCallbacks.setOnClickListenerCalled(expandableToDoView.acknowledge, view -> acknowledgeClickSubject.onNext(item));
    }

    public Observable<ToDoList.ToDoListEnum> getLearnMoreClickedAsObservable()
    {
        return learnMoreClickSubject.f();
    }

    public Observable<ToDoList.ToDoListEnum> getCTAClickedAsObservable()
    {
        return ctaClickSubject.f();
    }

    public Observable<ToDoList.ToDoListEnum> getAcknowledgeClickedAsObservable()
    {
        return acknowledgeClickSubject.f();
    }

    public void setToDoList(ToDoList toDoList){
        this.toDoList = toDoList;
        // The callback passed to c ignores its count and re-runs updateSectionVisibility, keeping
        // the sections and header in step with the model.
        toDoList.countObservable(status, false).c(count -> updateSectionVisibility());
    }

    public void setElementExpandCollapseListener(ExpandCollapseListener listener){
        this.expandCollapseListener = listener;

        // Each section reports expand or collapse with its enum's toString as the title, so one
        // listener can tell the seven sections apart.
        if(listener != null) {
            pcPlusView.setExpandListener(isExpanding -> listener.onExpandCollapse(isExpanding, ToDoList.ToDoListEnum.PC_PLUS.toString()));
            shoppersOptimumView.setExpandListener(isExpanding -> listener.onExpandCollapse(isExpanding, ToDoList.ToDoListEnum.SHOPPERS_OPTIMUM.toString()));
            pcOptimumView.setExpandListener(isExpanding -> listener.onExpandCollapse(isExpanding, ToDoList.ToDoListEnum.PC_OPTIMUM.toString()));
            pcFinancialView.setExpandListener(isExpanding -> listener.onExpandCollapse(isExpanding, ToDoList.ToDoListEnum.PC_FINANCIAL.toString()));
            householdView.setExpandListener(isExpanding -> listener.onExpandCollapse(isExpanding, ToDoList.ToDoListEnum.HOUSEHOLD.toString()));
            profileView.setExpandListener(isExpanding -> listener.onExpandCollapse(isExpanding, ToDoList.ToDoListEnum.PROFILE.toString()));
            tourView.setExpandListener(isExpanding -> listener.onExpandCollapse(isExpanding, ToDoList.ToDoListEnum.TOUR.toString()));
        }
    }

    /**
     * Receives whether a section is opening, along with that section's enum name as the title.
     */
    public interface ExpandCollapseListener{
        void onExpandCollapse(boolean isExpanding, String title);
    }
}
