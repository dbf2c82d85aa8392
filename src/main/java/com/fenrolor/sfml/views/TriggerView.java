package com.fenrolor.sfml.views;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * A tappable label that shows or hides the view after it in its parent (collapse type 0: hidden
 * at first). It reads its first label while the content is hidden and its second while shown;
 * the title is its accessibility text, and also its text when the title is exposed.
 */
public class TriggerView extends TextView {
    private String firstLabel;
    private String secondLabel;
    private String triggerTitle;
    private boolean exposeTriggerTitle;
    private boolean expanded;

    public TriggerView(Context context) {
        super(context);
        setOnClickListener(v -> setExpanded(!expanded));
    }

    public void setTriggerTitle(String title) {
        triggerTitle = title;
        setContentDescription(title);
        updateText();
    }

    public void setExposeTriggerTitle(boolean expose) {
        exposeTriggerTitle = expose;
        updateText();
    }

    public void setCollapseType(int collapseType) {
        expanded = collapseType != 0;
        updateText();
    }

    public void setLabels(String firstLabel, String secondLabel) {
        this.firstLabel = firstLabel;
        this.secondLabel = secondLabel;
        updateText();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        setExpanded(expanded);
    }

    private void setExpanded(boolean expanded) {
        this.expanded = expanded;
        if (getParent() instanceof ViewGroup) {
            ViewGroup parent = (ViewGroup) getParent();
            int index = parent.indexOfChild(this);
            if (index >= 0 && index + 1 < parent.getChildCount()) {
                parent.getChildAt(index + 1).setVisibility(expanded ? View.VISIBLE : View.GONE);
            }
        }
        updateText();
    }

    private void updateText() {
        String label = expanded ? secondLabel : firstLabel;
        if (exposeTriggerTitle && triggerTitle != null) {
            setText(label != null ? triggerTitle + " " + label : triggerTitle);
        } else {
            setText(label);
        }
    }
}
