package com.allelin.pcoptimum.android.app.model.stores.bullseye;

import java.util.Date;

/**
 * A time of the store locator's opening hours; BullseyeDateAdapter reads it from the service's
 * "/Date(millis-zone)/" strings.
 */
public class BullseyeDate {
    private Date date;

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
