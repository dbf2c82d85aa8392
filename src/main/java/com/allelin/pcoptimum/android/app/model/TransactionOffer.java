/*
 * Stores one offer entry as a Realm object, holding a template id, a type string, a quantity, a
 * reward total, offer text, a reward and a pcfPointsAmount. The short-named methods g through m
 * read these fields one for one and the a/b overloads write them, while the readable getters
 * delegate to those readers. getOfferType turns the stored type string into a TransactionOfferType
 * constant, and buildOfferText joins the formatted reward label and offer text into one spannable
 * string.
 */
package com.allelin.pcoptimum.android.app.model;

import android.content.Context;
import android.text.SpannableStringBuilder;

import io.realm.RealmObject;
import io.realm.bi;

import pco.offers.models.IPcoOfferReward;

public class TransactionOffer extends RealmObject implements bi {

    /**
     * Constant names must match the stored type string exactly, because getOfferType uses valueOf.
     */
    public enum TransactionOfferType {CONTINUITY, COUPON, REDEMPTION, INSTORE, MASS}

    private String templateId;
    private String type;
    private Integer quantity;
    /**
     * Primitive, so it is 0 when unset, unlike the nullable quantity and pcfPointsAmount.
     */
    private int rewardTotal;
    private com.allelin.pcoptimum.android.app.model.offer.OfferText offerText;
    private com.allelin.pcoptimum.android.app.model.offer.OfferReward reward;
    private Integer pcfPointsAmount;


    /**
     * Calls getUnit on the reward directly, so it needs a non-null reward, unlike getReward.
     */
    public IPcoOfferReward.PcoRewardUnit getRewardUnit() {
        return l().getUnit();
    }

    /**
     * A null type gives null, and any other string must equal a constant name exactly or valueOf
     * throws IllegalArgumentException. Example: "COUPON" maps to COUPON, while "coupon" throws.
     */
    public TransactionOfferType getOfferType() {
        return h()==null
                ? null
                : TransactionOfferType.valueOf(h());
    }


    public Integer getQuantity() {
        return i();
    }

    public int getRewardTotal() {
        return j();
    }

    public com.allelin.pcoptimum.android.app.model.offer.OfferReward getReward() {
        return l();
    }

    public Integer getPcfPointsAmount() {
        return m();
    }

    /**
     * The reward label comes first, followed by a space, then the offer text. Either part is
     * skipped when null, so with neither set the builder comes back empty.
     */
    public SpannableStringBuilder buildOfferText(Context context){
        SpannableStringBuilder txt = new SpannableStringBuilder();
        if (l() != null) {

            txt.append(pco.offers.models.RewardLabelFormatter.format(l(), context, false));
            txt.append(" ");
        }
        if (k() != null) {
            txt.append(pco.offers.models.OfferTextFormatter.format(k() ,context));
        }
        return txt;
    }

    @Override
    public String g() {
        return templateId;
    }

    @Override
    public String h() {
        return type;
    }

    @Override
    public Integer i() {
        return quantity;
    }

    @Override
    public int j() {
        return rewardTotal;
    }

    @Override
    public com.allelin.pcoptimum.android.app.model.offer.OfferText k() {
        return offerText;
    }

    @Override
    public com.allelin.pcoptimum.android.app.model.offer.OfferReward l() {
        return reward;
    }

    @Override
    public Integer m() {
        return pcfPointsAmount;
    }

    @Override
    public void a(String templateId) {
        this.templateId = templateId;
    }

    @Override
    public void b(String type) {
        this.type = type;
    }

    @Override
    public void a(Integer quantity) {
        this.quantity = quantity;
    }

    @Override
    public void a(int rewardTotal) {
        this.rewardTotal = rewardTotal;
    }

    @Override
    public void a(com.allelin.pcoptimum.android.app.model.offer.OfferText offerText) {
        this.offerText = offerText;
    }

    @Override
    public void a(com.allelin.pcoptimum.android.app.model.offer.OfferReward reward) {
        this.reward = reward;
    }

    @Override
    public void b(Integer pcfPointsAmount) {
        this.pcfPointsAmount = pcfPointsAmount;
    }
}
