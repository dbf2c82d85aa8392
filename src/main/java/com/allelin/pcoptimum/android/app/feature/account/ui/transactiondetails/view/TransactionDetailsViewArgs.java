/*
 * Turns the navigation arguments Bundle of the transaction details screen into a typed holder of
 * two required strings, a point event id and a member id. fromBundle is the only way to build an
 * instance: it checks each key, stores each value in a private map, and the getters read the
 * values back by the same string keys. equals, hashCode and toString are all derived from those
 * two map entries, so instances built from equal bundles compare equal.
 */
package com.allelin.pcoptimum.android.app.feature.account.ui.transactiondetails.view;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import java.util.HashMap;

public class TransactionDetailsViewArgs implements NavArgs {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unused")
    private TransactionDetailsViewArgs() {
    }

    /**
     * Checks pointEventId before memberId, so a bundle missing both keys reports pointEventId. An
     * absent key and a key mapped to null both throw IllegalArgumentException, so a returned
     * instance always holds two non-null strings.
     */
    public static TransactionDetailsViewArgs fromBundle(Bundle bundle) {
        TransactionDetailsViewArgs __result = new TransactionDetailsViewArgs();
        // Points the bundle at this class's loader before any value is read from it.
        bundle.setClassLoader(TransactionDetailsViewArgs.class.getClassLoader());
        if (bundle.containsKey("pointEventId")) {
            String pointEventId;
            pointEventId = bundle.getString("pointEventId");
            if (pointEventId == null) {
                throw new IllegalArgumentException("Argument \"pointEventId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("pointEventId", pointEventId);
        } else {
            throw new IllegalArgumentException("Required argument \"pointEventId\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("memberId")) {
            String memberId;
            memberId = bundle.getString("memberId");
            if (memberId == null) {
                throw new IllegalArgumentException("Argument \"memberId\" is marked as non-null but was passed a null value.");
            }
            __result.arguments.put("memberId", memberId);
        } else {
            throw new IllegalArgumentException("Required argument \"memberId\" is missing and does not have an android:defaultValue");
        }
        return __result;
    }

    @SuppressWarnings("unchecked")
    public String getMemberId() {
        return (String) arguments.get("memberId");
    }

    @SuppressWarnings("unchecked")
    public String getPointEventId() {
        return (String) arguments.get("pointEventId");
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TransactionDetailsViewArgs that = (TransactionDetailsViewArgs) object;
        if (arguments.containsKey("pointEventId") != that.arguments.containsKey("pointEventId")) {
            return false;
        }
        // Compares the strings while tolerating null: two nulls match and one null does not. Key
        // presence is compared just above, so an absent key and a stored null stay distinct even
        // though get returns null for both.
        if (getPointEventId() != null ? !getPointEventId().equals(that.getPointEventId()) : that.getPointEventId() != null) {
            return false;
        }
        if (arguments.containsKey("memberId") != that.arguments.containsKey("memberId")) {
            return false;
        }
        return getMemberId() != null ? getMemberId().equals(that.getMemberId()) : that.getMemberId() == null;
    }

    @Override
    public int hashCode() {
        int result = 1;
        // Yields 961 + 31 * hash(pointEventId) + hash(memberId), with a null string counting as 0;
        // for example, both null gives 31 * (31 * 1 + 0) + 0 = 961.
        result = 31 * result + (getPointEventId() != null ? getPointEventId().hashCode() : 0);
        result = 31 * result + (getMemberId() != null ? getMemberId().hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "TransactionDetailsViewArgs{"
                + "pointEventId=" + getPointEventId()
                + ", memberId=" + getMemberId()
                + "}";
    }
}
