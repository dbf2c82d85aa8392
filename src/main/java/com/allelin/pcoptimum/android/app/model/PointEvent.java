/*
 * Realm model for one points transaction. It holds ids, a type string, name and date strings,
 * Integer dollar and point totals, identity and store details, and a list of TransactionOffer
 * entries. Its getters wrap the realmGet$ accessors, often under different names, turn the type
 * string into a PointEventType, and format the store id. PointEventType.getDisplayName then turns
 * that type into a localized label through the given Context.
 */
package com.allelin.pcoptimum.android.app.model;

import android.content.Context;

import com.allelin.pcoptimum.android.app.R;

import io.realm.an;
import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.List;

public class PointEvent extends RealmObject implements an {

    /**
     * Constant names must match the stored type string exactly, because getPointEventType looks
     * them up with valueOf.
     */
    public enum PointEventType {
        PURCHASE,
        RETURN,
        GOODWILL,
        ADJUSTMENT,
        DONATION,
        PCFEARN,
        PCFRETURN,
        GIFT,
        CLAIMPCF,
        CLAIMPCPLUS,
        CLAIMOPTIMUM;

        /**
         * Each of the eleven constants has its own case, so default only serves a constant lacking
         * a case, which then gets the generic transaction label. The Context supplies the
         * resources, so the text follows that Context's locale.
         */
        public String getDisplayName(Context context) {
            String displayName;
            switch (this) {
                case PURCHASE:
                    displayName = context.getString(R.string.account_points_transaction_name_purchase);
                    break;
                case RETURN:
                    displayName = context.getString(R.string.account_points_transaction_name_return);
                    break;
                case GOODWILL:
                    displayName = context.getString(R.string.account_points_transaction_name_goodwill);
                    break;
                case ADJUSTMENT:
                    displayName = context.getString(R.string.account_points_transaction_name_adjustment);
                    break;
                case DONATION:
                    displayName = context.getString(R.string.account_points_transaction_name_donation);
                    break;
                case PCFEARN:
                    displayName = context.getString(R.string.account_points_transaction_name_pcfearn);
                    break;
                case PCFRETURN:
                    displayName = context.getString(R.string.account_points_transaction_name_pcfreturn);
                    break;
                case GIFT:
                    displayName = context.getString(R.string.account_points_transaction_name_gift);
                    break;
                case CLAIMPCF:
                    displayName = context.getString(R.string.account_points_transaction_name_claimPcf);
                    break;
                case CLAIMPCPLUS:
                    displayName = context.getString(R.string.account_points_transaction_name_claimPcPlus);
                    break;
                case CLAIMOPTIMUM:
                    displayName = context.getString(R.string.account_points_transaction_name_claimOptimum);
                    break;
                default:
                    displayName = context.getString(R.string.account_points_transaction_name_transaction);
            }
            return displayName;
        }
    }

    private String id;
    private String type;
    private String name;
    private String date;
    /**
     * Dollar and point amounts are Integer, so any of them may be null when not set, and unboxing
     * a null getter result into int throws NullPointerException.
     */
    private Integer dollarTotal;
    private Integer dollarSavingsTotal;
    private String identityNickname;
    private String identityIdentifier;
    private String identityType;
    private Integer pointsCredited;
    private Integer pointsRedeemed;

    private Integer pointsRefunded;
    private String storeId;
    private String storeBannerId;
    private String memberId;
    /**
     * Read through getOffers, which returns it typed as List<TransactionOffer>.
     */
    private RealmList<TransactionOffer> offersUsed;

    public PointEvent() {
    }

    public String getEventId() {
        return realmGet$id();
    }

    public String getNickname() {
        return realmGet$identityNickname();
    }

    public String getIdentifier() {
        return realmGet$identityIdentifier();
    }

    public PointEventType getPointEventType() {
        // A null type gives null. A type string that matches no constant, even one differing only
        // in case, throws IllegalArgumentException.
        return realmGet$type() == null ? null : PointEventType.valueOf(realmGet$type());
    }

    public String getEventName() {
        return realmGet$name();
    }

    public String getEventDate() {
        return realmGet$date();
    }

    /**
     * Getter names differ from fields: getTotalDollars reads dollarTotal, getSavingsDollars reads
     * dollarSavingsTotal, getStoreNumber reads storeId and getBannerId reads storeBannerId.
     */
    public Integer getTotalDollars() {
        return realmGet$dollarTotal();
    }

    public Integer getSavingsDollars() {
        return realmGet$dollarSavingsTotal();
    }

    public Integer getCreditedPoints() {
        return realmGet$pointsCredited();
    }

    public Integer getRedeemedPoints() {
        return realmGet$pointsRedeemed();
    }

    public Integer getRefundedPoints() {
        return realmGet$pointsRefunded();
    }

    public String getBannerId() {
        return realmGet$storeBannerId();
    }

    public String getStoreNumber() {
        return realmGet$storeId();
    }

    public String getFormattedStoreNumber() {
        // Parses storeId and left-pads it with zeros to seven digits, so "1234" and "0001234" both
        // give "0001234". "12345678" stays eight digits, since %07d never truncates. A null
        // storeId returns null. A non-numeric value, or one outside int range, makes parseInt
        // throw NumberFormatException.
        return (realmGet$storeId() != null) ? String.format("%07d", Integer.parseInt(realmGet$storeId())) : null;
    }

    /**
     * Returns the memberId string, not a Member object.
     */
    public String getMember() {
        return realmGet$memberId();
    }

    public List<TransactionOffer> getOffers() {
        // realmGet$offersUsed is declared with a raw RealmList, so this return relies on an
        // unchecked conversion to List<TransactionOffer>.
        return realmGet$offersUsed();
    }

    /**
     * The public getters call these realmGet$ and realmSet$ methods, so a Realm proxy overriding
     * them is what callers actually read.
     */
    @Override
    public void realmSet$dollarTotal(Integer dollarTotal) {
        this.dollarTotal = dollarTotal;
    }

    @Override
    public void realmSet$id(final String id) {
        this.id = id;
    }

    @Override
    public void realmSet$dollarSavingsTotal(Integer dollarSavingsTotal) {
        this.dollarSavingsTotal = dollarSavingsTotal;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$pointsCredited(Integer pointsCredited) {
        this.pointsCredited = pointsCredited;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public Integer realmGet$pointsRedeemed() {
        return pointsRedeemed;
    }

    @Override
    public void realmSet$pointsRedeemed(Integer pointsRedeemed) {
        this.pointsRedeemed = pointsRedeemed;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$pointsRefunded(Integer pointsRefunded) {
        this.pointsRefunded = pointsRefunded;
    }

    @Override
    public Integer realmGet$pointsRefunded() {
        return pointsRefunded;
    }

    @Override
    public void realmSet$identityNickname(String identityNickname) {
        this.identityNickname = identityNickname;
    }

    @Override
    public void realmSet$identityIdentifier(String identityIdentifier) {
        this.identityIdentifier = identityIdentifier;
    }

    @Override
    public void realmSet$identityType(String identityType) {
        this.identityType = identityType;
    }

    @Override
    public void realmSet$storeId(String storeId) {
        this.storeId = storeId;
    }

    @Override
    public void realmSet$storeBannerId(String storeBannerId) {
        this.storeBannerId = storeBannerId;
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public String realmGet$storeBannerId() {
        return storeBannerId;
    }

    @Override
    public void realmSet$memberId(String memberId) {
        this.memberId = memberId;
    }

    @Override
    public String realmGet$memberId() {
        return memberId;
    }

    @Override
    public RealmList realmGet$offersUsed() {
        return offersUsed;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public Integer realmGet$dollarTotal() {
        return dollarTotal;
    }

    @Override
    public Integer realmGet$dollarSavingsTotal() {
        return dollarSavingsTotal;
    }

    @Override
    public String realmGet$identityNickname() {
        return identityNickname;
    }

    @Override
    public String realmGet$identityIdentifier() {
        return identityIdentifier;
    }

    @Override
    public String realmGet$identityType() {
        return identityType;
    }

    @Override
    public Integer realmGet$pointsCredited() {
        return pointsCredited;
    }

}
