/*
 * Stores an Offer as a row of the "OfferDao" schema class and reads it back. The nested a_2
 * resolves one column key per property from the schema, and the instance getters and setters read
 * and write those columns through the Row held in the ProxyState L. U8 builds the schema
 * description once into the static N, T8 turns a runtime schema into an a_2, and X8 makes a proxy
 * after filling the BaseRealm.n object context that z5 then reads. S8 and R8 copy an Offer's
 * values into a new row, W8 writes one as an embedded row through native table calls, and Z8 with
 * Y8 writes an Offer's values over an existing row. The cache map passed between these statics
 * maps each source object to at most one copy, which is how an embedded child reached twice is
 * rejected and a shared childOffers container is reused.
 */
package io.realm;

import com.allelin.pcoptimum.android.app.common.sdk.offer.AcceleratorDao;
import com.allelin.pcoptimum.android.app.common.sdk.offer.ChildOffersContainer;
import com.allelin.pcoptimum.android.app.common.sdk.offer.Offer;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferDetails;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRedeemedTextRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferRewardRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferSubcopyEntity;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferTextRealm;
import com.allelin.pcoptimum.android.app.common.sdk.offer.OfferUnearnableTextRealm;
import io.realm.internal.ColumnInfo;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;
import io.realm.internal.Table;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Overrides the Offer accessors with versions that read and write columns of the Row held in L,
 * and implements RealmObjectProxy so that the static helpers and other proxies can reach that
 * state through f3.
 */
public class v5_2 extends Offer
    implements RealmObjectProxy {

    /**
     * Holds one column key per persisted property, each looked up by name in the "OfferDao" entry
     * of the schema. The fields e through z and then A through N follow the property order of U8,
     * 36 keys in all, and every getter and setter indexes the Row with one of them.
     */
    static final class a_2 extends ColumnInfo {
        /**
         * Column key of "id"; each field below gets the key of the property named in the matching
         * line of the constructor, so the field-to-property map lives there, not in the field
         * names.
         */
        long e;
        long f;
        long g;
        long h;
        long i;
        long j;
        long k;
        long l;
        long m;
        long n;
        long o;
        long p;
        long q;
        long r;
        long s;
        long t;
        long u;
        long v;
        long w;
        long x;
        long y;
        long z;
        long A;
        long B;
        long C;
        long D;
        long E;
        long F;
        long G;
        long H;
        long I;
        long J;
        long K;
        long L;
        long M;
        long N;

        a_2(OsSchemaInfo schemaInfo) {
            // 36 matches the number of keys this class fills and the number of properties U8
            // declares; a property added to one of these places must be added to the others too.
            super(36);
            OsObjectSchemaInfo objectSchemaInfo = schemaInfo.b("OfferDao");
            // Each call passes the property name twice with the same string and stores the result
            // as that field's key. Changing a name string points the field at a different column,
            // and every accessor using that field follows it.
            this.e = a("id", "id", objectSchemaInfo);
            this.f = a("campaignReferenceId", "campaignReferenceId", objectSchemaInfo);
            this.g = a("reward", "reward", objectSchemaInfo);
            this.h = a("offerText", "offerText", objectSchemaInfo);
            this.i = a("redeemedText", "redeemedText", objectSchemaInfo);
            this.j = a("expiredText", "expiredText", objectSchemaInfo);
            this.k = a("bannerExclusiveTag", "bannerExclusiveTag", objectSchemaInfo);
            this.l = a("startDate", "startDate", objectSchemaInfo);
            this.m = a("endDate", "endDate", objectSchemaInfo);
            this.n = a("progress", "progress", objectSchemaInfo);
            this.o = a("limit", "limit", objectSchemaInfo);
            this.p = a("status", "status", objectSchemaInfo);
            this.q = a("templateNumber", "templateNumber", objectSchemaInfo);
            this.r = a("templateType", "templateType", objectSchemaInfo);
            this.s = a("details", "details", objectSchemaInfo);
            this.t = a("offerSubcopy", "offerSubcopy", objectSchemaInfo);
            this.u = a("imageUrl", "imageUrl", objectSchemaInfo);
            this.v = a("type", "type", objectSchemaInfo);
            this.w = a("offerFeedSection", "offerFeedSection", objectSchemaInfo);
            this.x = a("tags", "tags", objectSchemaInfo);
            this.y = a("offerCategory", "offerCategory", objectSchemaInfo);
            this.z = a("enrichedContent", "enrichedContent", objectSchemaInfo);
            this.A = a("unearnableText", "unearnableText", objectSchemaInfo);
            this.B = a("index", "index", objectSchemaInfo);
            this.C = a("childOffers", "childOffers", objectSchemaInfo);
            this.D = a("isHero", "isHero", objectSchemaInfo);
            this.E = a("isCategorizedFeaturedMarketingCampaignOffer", "isCategorizedFeaturedMarketingCampaignOffer", objectSchemaInfo);
            this.F = a("isFeaturedMarketingCampaignOffer", "isFeaturedMarketingCampaignOffer", objectSchemaInfo);
            this.G = a("isTargetedFeaturedMarketingCampaignOffer", "isTargetedFeaturedMarketingCampaignOffer", objectSchemaInfo);
            this.H = a("isStandAloneFeaturedMarketingCampaignOffer", "isStandAloneFeaturedMarketingCampaignOffer", objectSchemaInfo);
            this.I = a("isEarnable", "isEarnable", objectSchemaInfo);
            this.J = a("isWeeklyOffer", "isWeeklyOffer", objectSchemaInfo);
            this.K = a("isExclusiveOffer", "isExclusiveOffer", objectSchemaInfo);
            this.L = a("isSpecialOffer", "isSpecialOffer", objectSchemaInfo);
            this.M = a("isDeferredOffer", "isDeferredOffer", objectSchemaInfo);
            this.N = a("isQuestOffer", "isQuestOffer", objectSchemaInfo);
        }

        /**
         * Copies every column key from one a_2 to another, one field at a time. Both arguments are
         * cast to a_2, so any other ColumnInfo subtype throws ClassCastException, and a field
         * added to the class must also be copied here or the destination keeps its old key.
         */
        @Override
        protected final void b(ColumnInfo rawSrc, ColumnInfo rawDst) {
            final a_2 src = (a_2) rawSrc;
            final a_2 dst = (a_2) rawDst;
            dst.e = src.e;
            dst.f = src.f;
            dst.g = src.g;
            dst.h = src.h;
            dst.i = src.i;
            dst.j = src.j;
            dst.k = src.k;
            dst.l = src.l;
            dst.m = src.m;
            dst.n = src.n;
            dst.o = src.o;
            dst.p = src.p;
            dst.q = src.q;
            dst.r = src.r;
            dst.s = src.s;
            dst.t = src.t;
            dst.u = src.u;
            dst.v = src.v;
            dst.w = src.w;
            dst.x = src.x;
            dst.y = src.y;
            dst.z = src.z;
            dst.A = src.A;
            dst.B = src.B;
            dst.C = src.C;
            dst.D = src.D;
            dst.E = src.E;
            dst.F = src.F;
            dst.G = src.G;
            dst.H = src.H;
            dst.I = src.I;
            dst.J = src.J;
            dst.K = src.K;
            dst.L = src.L;
            dst.M = src.M;
            dst.N = src.N;
        }
    }

    /**
     * Schema description built once when the class loads and handed out by V8; it is a different
     * member from a_2.N, which holds a column key.
     */
    private static final OsObjectSchemaInfo N = U8();

    /**
     * Column keys for this proxy, taken from the object context in z5; each getter and setter
     * reads its column position from here.
     */
    private a_2 K;
    /**
     * Per-instance proxy state. It stays null until z5 runs, and z5 treats that null as the sign
     * that setup has not happened yet. Its f() gives the Row that backs this object, and its e()
     * gives the Realm that the setters cast to Realm.
     */
    private ProxyState<Offer> L;
    /**
     * Wrapper over the tags list column, built by b2 on its first call and cached here so that
     * later calls share one RealmList.
     */
    private RealmList<String> M;

    /**
     * L is only assigned in z5, so z5 has to have run on this instance before this line.
     */
    v5_2() {
        L.m();
    }

    /**
     * Sets up K and L from the object context that X8 fills just before it constructs a proxy. It
     * returns at once when L is already set, so a second call keeps the first setup and does not
     * read the context again.
     */
    @Override
    public void z5() {
        if (this.L != null) {
            return;
        }
        // The context comes from the static BaseRealm.n, the same source X8 fills through g(...)
        // with the Realm, the row and the Offer column info before running the constructor.
        final BaseRealm.RealmObjectContext context = BaseRealm.n.get();
        // The cast requires the context to hold an a_2; X8 supplies realm.W().e(Offer.class) for
        // this slot.
        this.K = (a_2) context.c();
        // The ProxyState is built around this instance, then given four further values read from
        // the same context before any accessor can use it.
        this.L = new ProxyState<Offer>(this);
        L.o(context.e());
        L.p(context.f());
        L.l(context.b());
        L.n(context.d());
    }

    /**
     * Returns L, the handle through which other code reaches this object's Realm and Row, for
     * example proxy.f3().f().K() to get the object key, as the setters and copy helpers below do.
     */
    @Override
    public ProxyState<?> f3() {
        return L;
    }


    /**
     * Reads "id" from column K.e of the Row. Like every getter here it first calls L.e().f(), and
     * the value comes from the stored row on each call rather than from a Java field.
     */
    @Override
    public String a() {
        L.e().f();
        return L.f().G(K.e);
    }

    @Override
    public String S() {
        L.e().f();
        return L.f().G(K.f);
    }

    /**
     * Returns null when F reports the "reward" link column as empty. Otherwise it passes the
     * class, the key returned by n for that column, false and an empty list to H on the Realm from
     * L.e(), which produces the OfferRewardRealm that is returned.
     */
    @Override
    public OfferRewardRealm q() {
        L.e().f();
        // F serves as the null test for a link column, since its true branch returns null; every
        // object-valued getter below is guarded the same way with its own key.
        if (L.f().F(K.g)) {
            return null;
        }
        return L.e().H(OfferRewardRealm.class, L.f().n(K.g), false, Collections.<String>emptyList());
    }

    @Override
    public OfferTextRealm F() {
        L.e().f();
        if (L.f().F(K.h)) {
            return null;
        }
        return L.e().H(OfferTextRealm.class, L.f().n(K.h), false, Collections.<String>emptyList());
    }

    @Override
    public OfferRedeemedTextRealm U4() {
        L.e().f();
        if (L.f().F(K.i)) {
            return null;
        }
        return L.e().H(OfferRedeemedTextRealm.class, L.f().n(K.i), false, Collections.<String>emptyList());
    }

    @Override
    public String M0() {
        L.e().f();
        return L.f().G(K.j);
    }

    @Override
    public String R2() {
        L.e().f();
        return L.f().G(K.k);
    }

    /**
     * Reads "startDate" through the Row's A. The schema marks this column required, and the setter
     * K8 refuses null in the usual case.
     */
    @Override
    public Date B4() {
        L.e().f();
        return L.f().A(K.l);
    }

    @Override
    public Date l() {
        L.e().f();
        return L.f().A(K.m);
    }

    @Override
    public AcceleratorDao z4() {
        L.e().f();
        if (L.f().F(K.n)) {
            return null;
        }
        return L.e().H(AcceleratorDao.class, L.f().n(K.n), false, Collections.<String>emptyList());
    }

    /**
     * The column is read as a long and narrowed with a plain int cast, which keeps only the low 32
     * bits: a stored 4294967301 (2^32 + 5) comes back as 5, and 2147483648 comes back as
     * -2147483648.
     */
    @Override
    public int H6() {
        L.e().f();
        return (int) L.f().y(K.o);
    }

    @Override
    public String s() {
        L.e().f();
        return L.f().G(K.p);
    }

    @Override
    public String c6() {
        L.e().f();
        return L.f().G(K.q);
    }

    @Override
    public String G0() {
        L.e().f();
        return L.f().G(K.r);
    }

    @Override
    public OfferDetails l2() {
        L.e().f();
        if (L.f().F(K.s)) {
            return null;
        }
        return L.e().H(OfferDetails.class, L.f().n(K.s), false, Collections.<String>emptyList());
    }

    @Override
    public OfferSubcopyEntity z3() {
        L.e().f();
        if (L.f().F(K.t)) {
            return null;
        }
        return L.e().H(OfferSubcopyEntity.class, L.f().n(K.t), false, Collections.<String>emptyList());
    }

    @Override
    public String u() {
        L.e().f();
        return L.f().G(K.u);
    }

    @Override
    public String d() {
        L.e().f();
        return L.f().G(K.v);
    }

    @Override
    public String t6() {
        L.e().f();
        return L.f().G(K.w);
    }

    /**
     * Returns the tags list. L.e().f() runs on every call, before the cache check, and the
     * RealmList is built only once.
     */
    @Override
    public RealmList<String> b2() {
        L.e().f();
        // Once M is set the same wrapper is returned, so toString's size check and callers all see
        // one object over the same OsList.
        if (M != null) {
            return M;
        }
        // The wrapper is built from the STRING_LIST column K.x of the Row together with the Realm
        // from L.e().
        M = new RealmList<>(String.class, L.f().p(K.x, RealmFieldType.STRING_LIST), L.e());
        return M;
    }

    @Override
    public String k5() {
        L.e().f();
        return L.f().G(K.y);
    }

    @Override
    public OfferRealm l6() {
        L.e().f();
        if (L.f().F(K.z)) {
            return null;
        }
        return L.e().H(OfferRealm.class, L.f().n(K.z), false, Collections.<String>emptyList());
    }

    @Override
    public OfferUnearnableTextRealm x3() {
        L.e().f();
        if (L.f().F(K.A)) {
            return null;
        }
        return L.e().H(OfferUnearnableTextRealm.class, L.f().n(K.A), false, Collections.<String>emptyList());
    }

    @Override
    public int Y3() {
        L.e().f();
        return (int) L.f().y(K.B);
    }

    /**
     * Same null test and build step as the embedded getters, but childOffers is written as a plain
     * link by j8, R8 and W8, so the returned container can be the same row for several offers.
     */
    @Override
    public ChildOffersContainer n4() {
        L.e().f();
        if (L.f().F(K.C)) {
            return null;
        }
        return L.e().H(ChildOffersContainer.class, L.f().n(K.C), false, Collections.<String>emptyList());
    }

    /**
     * Boolean flags are read with x on the column key; isHero and the ten flag getters after it
     * share this shape and differ only in the key taken from K.
     */
    @Override
    public boolean z1() {
        L.e().f();
        return L.f().x(K.D);
    }

    @Override
    public boolean s3() {
        L.e().f();
        return L.f().x(K.E);
    }

    @Override
    public boolean Z5() {
        L.e().f();
        return L.f().x(K.F);
    }

    @Override
    public boolean T5() {
        L.e().f();
        return L.f().x(K.G);
    }

    @Override
    public boolean F2() {
        L.e().f();
        return L.f().x(K.H);
    }

    @Override
    public boolean H5() {
        L.e().f();
        return L.f().x(K.I);
    }

    @Override
    public boolean e3() {
        L.e().f();
        return L.f().x(K.J);
    }

    @Override
    public boolean L0() {
        L.e().f();
        return L.f().x(K.K);
    }

    @Override
    public boolean p6() {
        L.e().f();
        return L.f().x(K.L);
    }

    @Override
    public boolean O2() {
        L.e().f();
        return L.f().x(K.M);
    }

    @Override
    public boolean l5() {
        L.e().f();
        return L.f().x(K.N);
    }

    /**
     * Writes "id". Two paths are chosen by L.h(): in the first, nothing is written unless L.c() is
     * true, and the value goes through b() on the Row with the object key from K() and a trailing
     * true; in the second, L.e().f() runs and the value is set on the Row directly with a(...).
     * Both paths throw on null because the schema marks "id" required.
     */
    @Override
    public void o8(String value) {
        if (L.h()) {
            // When c() is false the method returns before the null check, so in this path a null
            // id is ignored rather than rejected.
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            // The object key passed here is the one hashCode and equals also read through K().
            row.b().D(K.e, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            }
            L.f().a(K.e, value);
        }
    }

    /**
     * Same two-path write as o8 for "campaignReferenceId"; null throws in both paths, once L.c()
     * is true in the first, because the schema marks the column required.
     */
    @Override
    public void i8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'campaignReferenceId' to null.");
            }
            row.b().D(K.f, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'campaignReferenceId' to null.");
            }
            L.f().a(K.f, value);
        }
    }

    /**
     * Sets the embedded "reward" child. In the second path a non-null value is never linked as it
     * stands: a new child is made through realm.N0 on this object's "reward" property, and l6_2.N7
     * copies the value's fields into it.
     */
    @Override
    public void J8(OfferRewardRealm value) {
        // The cast assumes the Realm from L.e() is a Realm, not another BaseRealm subtype; both
        // paths use it to create the child row.
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            // A property name present in L.d() makes the first path skip the write; the same name
            // check guards every object-valued setter and the tags setter.
            if (L.d().contains("reward")) {
                return;
            }
            OfferRewardRealm reward = value;
            // A value for which RealmObject.t7 is false is copied into a fresh child row created
            // for this object, and that child's key is the one linked; a value for which t7 is
            // true is linked by its own key.
            if (value != null && !RealmObject.t7(value)) {
                reward = realm.N0(OfferRewardRealm.class, this, "reward");
                l6_2.N7(realm, value, reward, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            // A null value clears the link column with B(K.g) instead of writing a key.
            if (reward == null) {
                row.B(K.g);
            } else {
                L.b(reward);
                // L.b(reward) runs before the link is written, and the key written is the child's
                // object key, read through its own proxy state as f3().f().K(); the cast requires
                // reward to be a RealmObjectProxy.
                row.b().A(K.g, row.K(), ((RealmObjectProxy) reward).f3().f().K(), true);
            }
        } else {
            // In this path a null value clears the link and returns before anything is created.
            L.e().f();
            if (value == null) {
                L.f().B(K.g);
                return;
            }
            // t7 only decides whether L.b(value) is called; the copy into a new child below
            // happens either way.
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            // N0 creates the child under this object's "reward" property, and N7 then fills it
            // from value with a fresh identity map and no import flags, so nothing from an outer
            // copy's cache is shared.
            OfferRewardRealm reward = realm.N0(OfferRewardRealm.class, this, "reward");
            l6_2.N7(realm, value, reward, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Same embedded-child write as J8 for "offerText", using column K.h, with p6_2.P7 doing the
     * copy into the new child.
     */
    @Override
    public void G8(OfferTextRealm value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("offerText")) {
                return;
            }
            OfferTextRealm offerText = value;
            if (value != null && !RealmObject.t7(value)) {
                offerText = realm.N0(OfferTextRealm.class, this, "offerText");
                p6_2.P7(realm, value, offerText, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            if (offerText == null) {
                row.B(K.h);
            } else {
                L.b(offerText);
                row.b().A(K.h, row.K(), ((RealmObjectProxy) offerText).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.h);
                return;
            }
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            OfferTextRealm offerText = realm.N0(OfferTextRealm.class, this, "offerText");
            p6_2.P7(realm, value, offerText, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Same embedded-child write as J8 for "redeemedText", using column K.i, with j6_2.J7 doing the
     * copy into the new child.
     */
    @Override
    public void I8(OfferRedeemedTextRealm value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("redeemedText")) {
                return;
            }
            OfferRedeemedTextRealm redeemedText = value;
            if (value != null && !RealmObject.t7(value)) {
                redeemedText = realm.N0(OfferRedeemedTextRealm.class, this, "redeemedText");
                j6_2.J7(realm, value, redeemedText, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            if (redeemedText == null) {
                row.B(K.i);
            } else {
                L.b(redeemedText);
                row.b().A(K.i, row.K(), ((RealmObjectProxy) redeemedText).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.i);
                return;
            }
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            OfferRedeemedTextRealm redeemedText = realm.N0(OfferRedeemedTextRealm.class, this, "redeemedText");
            j6_2.J7(realm, value, redeemedText, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Writes the optional "expiredText". Null is allowed: it goes to C in the first path and to k
     * in the second, which matches the schema flag that leaves this column not required.
     */
    @Override
    public void n8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                // C takes the same key and trailing true as D but no value, which is how the first
                // path stores a missing string.
                row.b().C(K.j, row.K(), true);
            } else {
                row.b().D(K.j, row.K(), value, true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().k(K.j);
            } else {
                L.f().a(K.j, value);
            }
        }
    }

    /**
     * Same optional-string write as n8 for "bannerExclusiveTag" in column K.k; null is stored, not
     * rejected.
     */
    @Override
    public void h8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                row.b().C(K.k, row.K(), true);
            } else {
                row.b().D(K.k, row.K(), value, true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().k(K.k);
            } else {
                L.f().a(K.k, value);
            }
        }
    }

    /**
     * Writes the required "startDate" through y in the first path or q in the second. A null
     * throws, except in the first path when L.c() is false, which returns before the check.
     */
    @Override
    public void K8(Date value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            row.b().y(K.l, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'startDate' to null.");
            }
            L.f().q(K.l, value);
        }
    }

    /**
     * Same as K8 for "endDate" in column K.m; nothing in this setter compares it with startDate,
     * so an end before the start is stored as given.
     */
    @Override
    public void l8(Date value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            row.b().y(K.m, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'endDate' to null.");
            }
            L.f().q(K.m, value);
        }
    }

    /**
     * Sets the embedded "progress" child, whose Java type is AcceleratorDao and whose schema class
     * is "OfferProgressDao"; apart from h6_2.L7 doing the copy into the new child, the steps match
     * J8.
     */
    @Override
    public void H8(AcceleratorDao value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("progress")) {
                return;
            }
            AcceleratorDao progress = value;
            if (value != null && !RealmObject.t7(value)) {
                progress = realm.N0(AcceleratorDao.class, this, "progress");
                h6_2.L7(realm, value, progress, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            if (progress == null) {
                row.B(K.n);
            } else {
                L.b(progress);
                row.b().A(K.n, row.K(), ((RealmObjectProxy) progress).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.n);
                return;
            }
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            AcceleratorDao progress = realm.N0(AcceleratorDao.class, this, "progress");
            h6_2.L7(realm, value, progress, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Writes "limit" into column K.o with B or g. Any int is accepted, including negatives, since
     * no range check happens here, and H6 returns it unchanged because it fits in an int.
     */
    @Override
    public void C8(int value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().B(K.o, row.K(), value, true);
        } else {
            L.e().f();
            L.f().g(K.o, value);
        }
    }

    /**
     * Same two-path write for the required "status" in column K.p; null throws once the first path
     * is past the L.c() test.
     */
    @Override
    public void L8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            row.b().D(K.p, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'status' to null.");
            }
            L.f().a(K.p, value);
        }
    }

    /**
     * Same required-string write for "templateNumber" in column K.q; the value is stored as a
     * string, so no numeric format is checked.
     */
    @Override
    public void N8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateNumber' to null.");
            }
            row.b().D(K.q, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateNumber' to null.");
            }
            L.f().a(K.q, value);
        }
    }

    /**
     * Same required-string write for "templateType" in column K.r.
     */
    @Override
    public void O8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateType' to null.");
            }
            row.b().D(K.r, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'templateType' to null.");
            }
            L.f().a(K.r, value);
        }
    }

    /**
     * Sets the embedded "details" child (schema class "OfferDetailDao") in column K.s, with
     * x5_2.X7 copying the value into the new child; otherwise the steps match J8.
     */
    @Override
    public void k8(OfferDetails value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("details")) {
                return;
            }
            OfferDetails details = value;
            if (value != null && !RealmObject.t7(value)) {
                details = realm.N0(OfferDetails.class, this, "details");
                x5_2.X7(realm, value, details, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            if (details == null) {
                row.B(K.s);
            } else {
                L.b(details);
                row.b().A(K.s, row.K(), ((RealmObjectProxy) details).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.s);
                return;
            }
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            OfferDetails details = realm.N0(OfferDetails.class, this, "details");
            x5_2.X7(realm, value, details, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Sets the embedded "offerSubcopy" child (schema class "OfferSubcopyDao") in column K.t, with
     * n6_2.J7 doing the copy; otherwise the steps match J8.
     */
    @Override
    public void F8(OfferSubcopyEntity value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("offerSubcopy")) {
                return;
            }
            OfferSubcopyEntity offerSubcopy = value;
            if (value != null && !RealmObject.t7(value)) {
                offerSubcopy = realm.N0(OfferSubcopyEntity.class, this, "offerSubcopy");
                n6_2.J7(realm, value, offerSubcopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            if (offerSubcopy == null) {
                row.B(K.t);
            } else {
                L.b(offerSubcopy);
                row.b().A(K.t, row.K(), ((RealmObjectProxy) offerSubcopy).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.t);
                return;
            }
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            OfferSubcopyEntity offerSubcopy = realm.N0(OfferSubcopyEntity.class, this, "offerSubcopy");
            n6_2.J7(realm, value, offerSubcopy, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Optional-string write for "imageUrl" in column K.u; null is stored through C or k, as in n8.
     */
    @Override
    public void p8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                row.b().C(K.u, row.K(), true);
            } else {
                row.b().D(K.u, row.K(), value, true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().k(K.u);
            } else {
                L.f().a(K.u, value);
            }
        }
    }

    /**
     * Required-string write for "type" in column K.v; null throws in both paths once past the
     * L.c() test.
     */
    @Override
    public void P8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            row.b().D(K.v, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'type' to null.");
            }
            L.f().a(K.v, value);
        }
    }

    /**
     * Required-string write for "offerFeedSection" in column K.w.
     */
    @Override
    public void E8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerFeedSection' to null.");
            }
            row.b().D(K.w, row.K(), value, true);
        } else {
            L.e().f();
            if (value == null) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'offerFeedSection' to null.");
            }
            L.f().a(K.w, value);
        }
    }

    /**
     * Replaces the tags list. Unlike the other setters the first path has no write of its own:
     * once c() is true and "tags" is not in L.d(), control falls through to the shared code below.
     */
    @Override
    public void M8(RealmList<String> value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("tags")) {
                return;
            }
        }
        // This is the only setter whose first path also reaches L.e().f().
        L.e().f();
        OsList list = L.f().p(K.x, RealmFieldType.STRING_LIST);
        // J() is called on the stored list before the null check, so a null argument still reaches
        // J() and then adds nothing.
        list.J();
        if (value == null) {
            return;
        }
        // Elements are passed in iteration order: for ["a", null, "b"] the calls are l("a"), h(),
        // l("b"), so a null entry keeps its place between the others.
        Iterator<String> it = value.iterator();
        while (it.hasNext()) {
            String linkedObject = it.next();
            if (linkedObject == null) {
                list.h();
            } else {
                list.l((String) linkedObject);
            }
        }
    }

    /**
     * Optional-string write for "offerCategory" in column K.y; null is stored through C or k.
     */
    @Override
    public void D8(String value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            if (value == null) {
                row.b().C(K.y, row.K(), true);
            } else {
                row.b().D(K.y, row.K(), value, true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().k(K.y);
            } else {
                L.f().a(K.y, value);
            }
        }
    }

    /**
     * Sets the embedded "enrichedContent" child (schema class "OfferEnrichedContentDao") in column
     * K.z, with z5_2.Z7 doing the copy; otherwise the steps match J8.
     */
    @Override
    public void m8(OfferRealm value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("enrichedContent")) {
                return;
            }
            OfferRealm enrichedContent = value;
            if (value != null && !RealmObject.t7(value)) {
                enrichedContent = realm.N0(OfferRealm.class, this, "enrichedContent");
                z5_2.Z7(realm, value, enrichedContent, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            if (enrichedContent == null) {
                row.B(K.z);
            } else {
                L.b(enrichedContent);
                row.b().A(K.z, row.K(), ((RealmObjectProxy) enrichedContent).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.z);
                return;
            }
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            OfferRealm enrichedContent = realm.N0(OfferRealm.class, this, "enrichedContent");
            z5_2.Z7(realm, value, enrichedContent, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Sets the embedded "unearnableText" child (schema class "OfferUnearnableTextDao") in column
     * K.A, with r6_2.J7 doing the copy; otherwise the steps match J8.
     */
    @Override
    public void Q8(OfferUnearnableTextRealm value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("unearnableText")) {
                return;
            }
            OfferUnearnableTextRealm unearnableText = value;
            if (value != null && !RealmObject.t7(value)) {
                unearnableText = realm.N0(OfferUnearnableTextRealm.class, this, "unearnableText");
                r6_2.J7(realm, value, unearnableText, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
            }
            final Row row = L.f();
            if (unearnableText == null) {
                row.B(K.A);
            } else {
                L.b(unearnableText);
                row.b().A(K.A, row.K(), ((RealmObjectProxy) unearnableText).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.A);
                return;
            }
            if (RealmObject.t7(value)) {
                L.b(value);
            }

            OfferUnearnableTextRealm unearnableText = realm.N0(OfferUnearnableTextRealm.class, this, "unearnableText");
            r6_2.J7(realm, value, unearnableText, new HashMap<RealmModel, RealmObjectProxy>(), Collections.<ImportFlag>emptySet());
        }
    }

    /**
     * Writes "index" into column K.B the same way C8 writes limit; any int is accepted.
     */
    @Override
    public void q8(int value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().B(K.B, row.K(), value, true);
        } else {
            L.e().f();
            L.f().g(K.B, value);
        }
    }

    /**
     * Sets the childOffers link. Unlike the embedded setters, the second path links the passed
     * object's own row key through f(K.C, key) after L.b(value), with no copy, so value must
     * already be a RealmObjectProxy or the cast throws ClassCastException.
     */
    @Override
    public void j8(ChildOffersContainer value) {
        final Realm realm = (Realm) L.e();
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            if (L.d().contains("childOffers")) {
                return;
            }
            ChildOffersContainer childOffers = value;
            if (value != null && !RealmObject.t7(value)) {
                // In the first path a value for which t7 is false is handed to realm.M0, and the
                // object it returns is the one linked; M0 takes only the value, not this object
                // and a property name as N0 does for the embedded children.
                childOffers = realm.M0(value);
            }
            final Row row = L.f();
            if (childOffers == null) {
                row.B(K.C);
            } else {
                L.b(childOffers);
                row.b().A(K.C, row.K(), ((RealmObjectProxy) childOffers).f3().f().K(), true);
            }
        } else {
            L.e().f();
            if (value == null) {
                L.f().B(K.C);
                return;
            }
            L.b(value);
            L.f().f(K.C, ((RealmObjectProxy) value).f3().f().K());
        }
    }

    /**
     * Writes isHero with x in the first path and u in the second; the ten flag setters after this
     * one repeat the pattern, each with its own key from K.
     */
    @Override
    public void w8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.D, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.D, value);
        }
    }

    /**
     * Writes isCategorizedFeaturedMarketingCampaignOffer into column K.E; no rule here ties this
     * flag to any other flag.
     */
    @Override
    public void r8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.E, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.E, value);
        }
    }

    @Override
    public void v8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.F, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.F, value);
        }
    }

    @Override
    public void A8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.G, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.G, value);
        }
    }

    @Override
    public void z8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.H, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.H, value);
        }
    }

    @Override
    public void t8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.I, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.I, value);
        }
    }

    @Override
    public void B8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.J, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.J, value);
        }
    }

    @Override
    public void u8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.K, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.K, value);
        }
    }

    @Override
    public void y8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.L, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.L, value);
        }
    }

    @Override
    public void s8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.M, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.M, value);
        }
    }

    @Override
    public void x8(boolean value) {
        if (L.h()) {
            if (!L.c()) {
                return;
            }
            final Row row = L.f();
            row.b().x(K.N, row.K(), value, true);
        } else {
            L.e().f();
            L.f().u(K.N, value);
        }
    }

    /**
     * Builds a new a_2 from the given runtime schema. Each call looks the keys up again, so the
     * result reflects the schema passed in, not the static N.
     */
    public static a_2 T8(OsSchemaInfo schemaInfo) {
        return new a_2(schemaInfo);
    }

    /**
     * Returns the description U8 built at class load; each caller gets the same instance.
     */
    public static OsObjectSchemaInfo V8() {
        return N;
    }

    /**
     * Declares the 36 properties in the order a_2 reads them. For plain columns the last flag of
     * b(...) is true for the required strings, the dates and the int and boolean columns, and
     * false for expiredText, bannerExclusiveTag, imageUrl and offerCategory, the four string
     * properties whose setters accept null.
     */
    private static OsObjectSchemaInfo U8() {
        // "OfferDao" must match the name a_2 looks up and the prefix toString prints, and 36 is
        // the number of properties added below.
        final OsObjectSchemaInfo.Builder builder = new OsObjectSchemaInfo.Builder("", "OfferDao", true, 36, 0);
        builder.b("", "id", RealmFieldType.STRING, false, false, true);
        builder.b("", "campaignReferenceId", RealmFieldType.STRING, false, false, true);
        // Each object property names its target schema class, which can differ from the Java type:
        // progress points to "OfferProgressDao" while its getter returns AcceleratorDao, and
        // details points to "OfferDetailDao" for OfferDetails.
        builder.a("", "reward", RealmFieldType.OBJECT, "OfferRewardDao");
        builder.a("", "offerText", RealmFieldType.OBJECT, "OfferTextDao");
        builder.a("", "redeemedText", RealmFieldType.OBJECT, "OfferRedeemedTextDao");
        builder.b("", "expiredText", RealmFieldType.STRING, false, false, false);
        builder.b("", "bannerExclusiveTag", RealmFieldType.STRING, false, false, false);
        builder.b("", "startDate", RealmFieldType.DATE, false, false, true);
        builder.b("", "endDate", RealmFieldType.DATE, false, false, true);
        builder.a("", "progress", RealmFieldType.OBJECT, "OfferProgressDao");
        builder.b("", "limit", RealmFieldType.INTEGER, false, false, true);
        builder.b("", "status", RealmFieldType.STRING, false, false, true);
        builder.b("", "templateNumber", RealmFieldType.STRING, false, false, true);
        builder.b("", "templateType", RealmFieldType.STRING, false, false, true);
        builder.a("", "details", RealmFieldType.OBJECT, "OfferDetailDao");
        builder.a("", "offerSubcopy", RealmFieldType.OBJECT, "OfferSubcopyDao");
        builder.b("", "imageUrl", RealmFieldType.STRING, false, false, false);
        builder.b("", "type", RealmFieldType.STRING, false, false, true);
        builder.b("", "offerFeedSection", RealmFieldType.STRING, false, false, true);
        // tags is the only list property, a list of strings; M8 and W8 both add null items through
        // h() rather than skipping them.
        builder.c("", "tags", RealmFieldType.STRING_LIST, false);
        builder.b("", "offerCategory", RealmFieldType.STRING, false, false, false);
        builder.a("", "enrichedContent", RealmFieldType.OBJECT, "OfferEnrichedContentDao");
        builder.a("", "unearnableText", RealmFieldType.OBJECT, "OfferUnearnableTextDao");
        builder.b("", "index", RealmFieldType.INTEGER, false, false, true);
        // childOffers targets "ChildOffersContainerDao"; unlike the other object properties it is
        // written as a plain link to an existing row rather than as a new child copy.
        builder.a("", "childOffers", RealmFieldType.OBJECT, "ChildOffersContainerDao");
        builder.b("", "isHero", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isCategorizedFeaturedMarketingCampaignOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isFeaturedMarketingCampaignOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isTargetedFeaturedMarketingCampaignOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isStandAloneFeaturedMarketingCampaignOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isEarnable", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isWeeklyOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isExclusiveOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isSpecialOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isDeferredOffer", RealmFieldType.BOOLEAN, false, false, true);
        builder.b("", "isQuestOffer", RealmFieldType.BOOLEAN, false, false, true);
        return builder.d();
    }

    /**
     * Makes a proxy for an existing row: the object context is filled with the Realm, the row, the
     * Offer column info, false and an empty list, the constructor runs, and a() is called on the
     * context once it returns, so the proxy must be built between those two calls.
     */
    static v5_2 X8(BaseRealm realm, Row row) {
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        objectContext.g(realm, row, realm.W().e(Offer.class), false, Collections.<String>emptyList());
        v5_2 obj = new v5_2();
        objectContext.a();
        return obj;
    }

    /**
     * Starts a copy of an Offer into realm. A proxy that passes the q7 test and whose Realm has
     * the same path is returned unchanged, after a check that throws for a Realm whose e field
     * differs; otherwise a copy already in cache is returned, or R8 makes a new one.
     */
    public static Offer S8(Realm realm, a_2 columnInfo, Offer object, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        // !q7(object) is tested together with instanceof; a proxy for which q7 is true skips the
        // shortcut and is copied like any other object.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null) {
                final BaseRealm otherRealm = proxy.f3().e();
                // The e comparison comes before the path comparison, so an object from a Realm
                // with a different e throws even when both Realms share a path.
                if (otherRealm.e != realm.e) {
                    throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                }
                // Same path means the object already lives in this file, so it is handed back as
                // is rather than duplicated.
                if (otherRealm.getPath().equals(realm.getPath())) {
                    return object;
                }
            }
        }
        final BaseRealm.RealmObjectContext objectContext = BaseRealm.n.get();
        // The cache is keyed by source object, so the same Offer reached twice in one copy yields
        // the first proxy made for it.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Offer) cachedRealmObject;
        }
        // update is passed on to R8 unchanged, and R8 uses it only for the childOffers copy.
        return R8(realm, columnInfo, object, update, cache, flags);
    }

    /**
     * Writes object as an embedded row under the given parent and column using native table calls,
     * and returns the new row's object key. Unlike R8 it builds no proxies, and it records object
     * keys rather than proxies in the cache.
     */
    public static long W8(Realm realm, Table table, long columnNativeKey, long parentObjRealmPointer, Offer object, Map<RealmModel, Long> cache) {
        // A proxy already in a Realm with the same path is not copied: its existing key is
        // returned and nothing is written or cached.
        if (object instanceof RealmObjectProxy && !RealmObject.q7(object)) {
            RealmObjectProxy proxy = (RealmObjectProxy) object;
            if (proxy.f3().e() != null && proxy.f3().e().getPath().equals(realm.getPath())) {
                return proxy.f3().f().K();
            }
        }
        Table offerTable = realm.X0(Offer.class);
        long offerNativePtr = offerTable.getNativePtr();
        a_2 columnInfo = (a_2) realm.W().e(Offer.class);
        // The row is created as an embedded object of the parent at columnNativeKey in the given
        // table, so it exists before any of its fields is set.
        long objKey = OsObject.createEmbeddedObject(table, parentObjRealmPointer, columnNativeKey);
        // The key is cached before the children are written, so a child reached again later is
        // found in the map by the checks below.
        cache.put(object, objKey);
        // Values are read through object's own getters; for a proxy from a Realm with a different
        // path they come from that proxy's row.
        String realmGet$id = object.a();
        if (realmGet$id != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.e, objKey, realmGet$id, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.e, objKey, false);
        }
        String realmGet$campaignReferenceId = object.S();
        if (realmGet$campaignReferenceId != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.f, objKey, realmGet$campaignReferenceId, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.f, objKey, false);
        }
        // Each embedded child follows one rule: if the child is already a key in cache it was
        // written under another parent and an exception is thrown, otherwise its own insert helper
        // writes it beneath this row, given offerTable, the child's column and objKey as the
        // parent argument.
        OfferRewardRealm rewardObj = object.q();
        if (rewardObj != null) {
            Long l = cache.get(rewardObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            l6_2.K7(realm, offerTable, columnInfo.g, objKey, rewardObj, cache);
        } else {
            // A missing child clears the link column on the new row, so the row never keeps a link
            // from an earlier value.
            Table.nativeNullifyLink(offerNativePtr, columnInfo.g, objKey);
        }
        OfferTextRealm offerTextObj = object.F();
        if (offerTextObj != null) {
            Long l = cache.get(offerTextObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            p6_2.M7(realm, offerTable, columnInfo.h, objKey, offerTextObj, cache);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.h, objKey);
        }
        OfferRedeemedTextRealm redeemedTextObj = object.U4();
        if (redeemedTextObj != null) {
            Long l = cache.get(redeemedTextObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            j6_2.G7(realm, offerTable, columnInfo.i, objKey, redeemedTextObj, cache);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.i, objKey);
        }
        String realmGet$expiredText = object.M0();
        if (realmGet$expiredText != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.j, objKey, realmGet$expiredText, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.j, objKey, false);
        }
        String realmGet$bannerExclusiveTag = object.R2();
        if (realmGet$bannerExclusiveTag != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.k, objKey, realmGet$bannerExclusiveTag, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.k, objKey, false);
        }
        java.util.Date realmGet$startDate = object.B4();
        if (realmGet$startDate != null) {
            // Dates are stored as getTime() milliseconds: a Date 1500 ms after the epoch is
            // written as 1500, and one before the epoch as a negative number.
            Table.nativeSetTimestamp(offerNativePtr, columnInfo.l, objKey, realmGet$startDate.getTime(), false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.l, objKey, false);
        }
        java.util.Date realmGet$endDate = object.l();
        if (realmGet$endDate != null) {
            Table.nativeSetTimestamp(offerNativePtr, columnInfo.m, objKey, realmGet$endDate.getTime(), false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.m, objKey, false);
        }
        AcceleratorDao progressObj = object.z4();
        if (progressObj != null) {
            Long l = cache.get(progressObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            h6_2.I7(realm, offerTable, columnInfo.n, objKey, progressObj, cache);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.n, objKey);
        }
        // The int limit is widened to long for nativeSetLong, so -1 is stored as -1 and H6 later
        // narrows it back unchanged.
        Table.nativeSetLong(offerNativePtr, columnInfo.o, objKey, object.H6(), false);
        String realmGet$status = object.s();
        if (realmGet$status != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.p, objKey, realmGet$status, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.p, objKey, false);
        }
        String realmGet$templateNumber = object.c6();
        if (realmGet$templateNumber != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.q, objKey, realmGet$templateNumber, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.q, objKey, false);
        }
        String realmGet$templateType = object.G0();
        if (realmGet$templateType != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.r, objKey, realmGet$templateType, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.r, objKey, false);
        }
        OfferDetails detailsObj = object.l2();
        if (detailsObj != null) {
            Long l = cache.get(detailsObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            x5_2.U7(realm, offerTable, columnInfo.s, objKey, detailsObj, cache);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.s, objKey);
        }
        OfferSubcopyEntity offerSubcopyObj = object.z3();
        if (offerSubcopyObj != null) {
            Long l = cache.get(offerSubcopyObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            n6_2.G7(realm, offerTable, columnInfo.t, objKey, offerSubcopyObj, cache);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.t, objKey);
        }
        String realmGet$imageUrl = object.u();
        if (realmGet$imageUrl != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.u, objKey, realmGet$imageUrl, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.u, objKey, false);
        }
        String realmGet$type = object.d();
        if (realmGet$type != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.v, objKey, realmGet$type, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.v, objKey, false);
        }
        String realmGet$offerFeedSection = object.t6();
        if (realmGet$offerFeedSection != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.w, objKey, realmGet$offerFeedSection, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.w, objKey, false);
        }
        // tags goes through an OsList on the new row, found with offerTable.r(objKey), rather than
        // a native set call; J() runs on it before items are added, whether or not tagsList is
        // null.
        OsList tagsOsList = new OsList(offerTable.r(objKey), columnInfo.x);
        tagsOsList.J();
        RealmList<String> tagsList = object.b2();
        if (tagsList != null) {
            for (String tagsItem : tagsList) {
                // A null item is added with h(), so its slot stays in the list in the same
                // position as in the source.
                if (tagsItem == null) {
                    tagsOsList.h();
                } else {
                    tagsOsList.l((String) tagsItem);
                }
            }
        }
        String realmGet$offerCategory = object.k5();
        if (realmGet$offerCategory != null) {
            Table.nativeSetString(offerNativePtr, columnInfo.y, objKey, realmGet$offerCategory, false);
        } else {
            Table.nativeSetNull(offerNativePtr, columnInfo.y, objKey, false);
        }
        OfferRealm enrichedContentObj = object.l6();
        if (enrichedContentObj != null) {
            Long l = cache.get(enrichedContentObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            z5_2.W7(realm, offerTable, columnInfo.z, objKey, enrichedContentObj, cache);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.z, objKey);
        }
        OfferUnearnableTextRealm unearnableTextObj = object.x3();
        if (unearnableTextObj != null) {
            Long l = cache.get(unearnableTextObj);
            if (l != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: " + l.toString());
            }
            r6_2.G7(realm, offerTable, columnInfo.A, objKey, unearnableTextObj, cache);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.A, objKey);
        }
        Table.nativeSetLong(offerNativePtr, columnInfo.B, objKey, object.Y3(), false);
        // childOffers may be shared: a cached key is reused and linked, and only an unseen
        // container is inserted through t5_2.F7, so two offers with the same container in one call
        // link the same row.
        ChildOffersContainer childOffersObj = object.n4();
        if (childOffersObj != null) {
            Long l = cache.get(childOffersObj);
            // Unlike the embedded children, a hit in the cache here is expected and not an error.
            if (l == null) {
                l = t5_2.F7(realm, childOffersObj, cache);
            }
            Table.nativeSetLink(offerNativePtr, columnInfo.C, objKey, l, false);
        } else {
            Table.nativeNullifyLink(offerNativePtr, columnInfo.C, objKey);
        }
        // The eleven flags are written last, each straight from its getter with no null case, as
        // booleans cannot be null.
        Table.nativeSetBoolean(offerNativePtr, columnInfo.D, objKey, object.z1(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.E, objKey, object.s3(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.F, objKey, object.Z5(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.G, objKey, object.T5(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.H, objKey, object.F2(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.I, objKey, object.H5(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.J, objKey, object.e3(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.K, objKey, object.L0(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.L, objKey, object.p6(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.M, objKey, object.O2(), false);
        Table.nativeSetBoolean(offerNativePtr, columnInfo.N, objKey, object.l5(), false);
        // The returned key belongs to the new embedded row and is the same value stored in cache
        // for object.
        return objKey;
    }

    /**
     * Creates a new row from newObject and returns a proxy for it. Plain values and the tags list
     * go into an OsObjectBuilder, c1() produces the row that X8 wraps, and the embedded children
     * and childOffers are then attached to that row one by one.
     */
    public static Offer R8(Realm realm, a_2 columnInfo, Offer newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Offer) cachedRealmObject;
        }

        // The builder is tied to the Offer table and to flags, which are also passed on unchanged
        // to every child copy below.
        Table table = realm.X0(Offer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, newObject.a());
        // Only plain values and the tags list are added here: a1 takes the strings, S0 the dates,
        // V0 the ints, b1 the tags list and R0 the booleans, by the types of the getters passed to
        // them.
        builder.a1(columnInfo.f, newObject.S());
        builder.a1(columnInfo.j, newObject.M0());
        builder.a1(columnInfo.k, newObject.R2());
        builder.S0(columnInfo.l, newObject.B4());
        builder.S0(columnInfo.m, newObject.l());
        builder.V0(columnInfo.o, newObject.H6());
        builder.a1(columnInfo.p, newObject.s());
        builder.a1(columnInfo.q, newObject.c6());
        builder.a1(columnInfo.r, newObject.G0());
        builder.a1(columnInfo.u, newObject.u());
        builder.a1(columnInfo.v, newObject.d());
        builder.a1(columnInfo.w, newObject.t6());
        builder.b1(columnInfo.x, newObject.b2());
        builder.a1(columnInfo.y, newObject.k5());
        builder.V0(columnInfo.B, newObject.Y3());
        builder.R0(columnInfo.D, newObject.z1());
        builder.R0(columnInfo.E, newObject.s3());
        builder.R0(columnInfo.F, newObject.Z5());
        builder.R0(columnInfo.G, newObject.T5());
        builder.R0(columnInfo.H, newObject.F2());
        builder.R0(columnInfo.I, newObject.H5());
        builder.R0(columnInfo.J, newObject.e3());
        builder.R0(columnInfo.K, newObject.L0());
        builder.R0(columnInfo.L, newObject.p6());
        builder.R0(columnInfo.M, newObject.O2());
        builder.R0(columnInfo.N, newObject.l5());

        // Create the row and cache the new proxy before the embedded children are added
        v5_2 realmProxy = X8(realm, builder.c1());
        cache.put(newObject, realmProxy);

        // Add the embedded children to the new object
        OfferRewardRealm rewardObj = newObject.q();
        // A null reward clears the link through J8 on the new proxy, the same setter any caller
        // would use.
        if (rewardObj == null) {
            realmProxy.J8(null);
        } else {
            // A child already in cache has been copied under another parent, and embedded rows
            // allow one parent, so this throws rather than linking it twice.
            OfferRewardRealm cachedreward = (OfferRewardRealm) cache.get(rewardObj);
            if (cachedreward != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cachereward.toString()");
            }
            // c(column, OBJECT) on the new row gives the key used for the reward child row, and
            // l6_2.L7 wraps that row from the OfferRewardRealm table as a proxy.
            long objKey = realmProxy.f3().f().c(columnInfo.g, RealmFieldType.OBJECT);
            l6_2 rewardProxy = l6_2.L7(realm, realm.X0(OfferRewardRealm.class).r(objKey));
            // The child proxy is cached before its fields are copied, so anything below it that
            // points back to rewardObj is found as already copied.
            cache.put(rewardObj, rewardProxy);
            // N7 copies rewardObj's values into the child proxy using the shared cache and flags.
            l6_2.N7(realm, rewardObj, rewardProxy, cache, flags);
        }

        // offerText, redeemedText, progress, details, offerSubcopy, enrichedContent and
        // unearnableText repeat the reward steps, each with its own column key, proxy factory and
        // copy helper.
        OfferTextRealm offerTextObj = newObject.F();
        if (offerTextObj == null) {
            realmProxy.G8(null);
        } else {
            OfferTextRealm cacheofferText = (OfferTextRealm) cache.get(offerTextObj);
            if (cacheofferText != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheofferText.toString()");
            }
            long objKey = realmProxy.f3().f().c(columnInfo.h, RealmFieldType.OBJECT);
            p6_2 offerTextProxy = p6_2.N7(realm, realm.X0(OfferTextRealm.class).r(objKey));
            cache.put(offerTextObj, offerTextProxy);
            p6_2.P7(realm, offerTextObj, offerTextProxy, cache, flags);
        }

        OfferRedeemedTextRealm redeemedTextObj = newObject.U4();
        if (redeemedTextObj == null) {
            realmProxy.I8(null);
        } else {
            OfferRedeemedTextRealm cacheredeemedText = (OfferRedeemedTextRealm) cache.get(redeemedTextObj);
            if (cacheredeemedText != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheredeemedText.toString()");
            }
            long objKey = realmProxy.f3().f().c(columnInfo.i, RealmFieldType.OBJECT);
            j6_2 redeemedTextProxy = j6_2.H7(realm, realm.X0(OfferRedeemedTextRealm.class).r(objKey));
            cache.put(redeemedTextObj, redeemedTextProxy);
            j6_2.J7(realm, redeemedTextObj, redeemedTextProxy, cache, flags);
        }

        AcceleratorDao progressObj = newObject.z4();
        if (progressObj == null) {
            realmProxy.H8(null);
        } else {
            AcceleratorDao cacheprogress = (AcceleratorDao) cache.get(progressObj);
            if (cacheprogress != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheprogress.toString()");
            }
            long objKey = realmProxy.f3().f().c(columnInfo.n, RealmFieldType.OBJECT);
            h6_2 progressProxy = h6_2.J7(realm, realm.X0(AcceleratorDao.class).r(objKey));
            cache.put(progressObj, progressProxy);
            h6_2.L7(realm, progressObj, progressProxy, cache, flags);
        }

        OfferDetails detailsObj = newObject.l2();
        if (detailsObj == null) {
            realmProxy.k8(null);
        } else {
            OfferDetails cachedetails = (OfferDetails) cache.get(detailsObj);
            if (cachedetails != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cachedetails.toString()");
            }
            long objKey = realmProxy.f3().f().c(columnInfo.s, RealmFieldType.OBJECT);
            x5_2 detailsProxy = x5_2.V7(realm, realm.X0(OfferDetails.class).r(objKey));
            cache.put(detailsObj, detailsProxy);
            x5_2.X7(realm, detailsObj, detailsProxy, cache, flags);
        }

        OfferSubcopyEntity offerSubcopyObj = newObject.z3();
        if (offerSubcopyObj == null) {
            realmProxy.F8(null);
        } else {
            OfferSubcopyEntity cacheofferSubcopy = (OfferSubcopyEntity) cache.get(offerSubcopyObj);
            if (cacheofferSubcopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheofferSubcopy.toString()");
            }
            long objKey = realmProxy.f3().f().c(columnInfo.t, RealmFieldType.OBJECT);
            n6_2 offerSubcopyProxy = n6_2.H7(realm, realm.X0(OfferSubcopyEntity.class).r(objKey));
            cache.put(offerSubcopyObj, offerSubcopyProxy);
            n6_2.J7(realm, offerSubcopyObj, offerSubcopyProxy, cache, flags);
        }

        OfferRealm enrichedContentObj = newObject.l6();
        if (enrichedContentObj == null) {
            realmProxy.m8(null);
        } else {
            OfferRealm cacheenrichedContent = (OfferRealm) cache.get(enrichedContentObj);
            if (cacheenrichedContent != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheenrichedContent.toString()");
            }
            long objKey = realmProxy.f3().f().c(columnInfo.z, RealmFieldType.OBJECT);
            z5_2 enrichedContentProxy = z5_2.X7(realm, realm.X0(OfferRealm.class).r(objKey));
            cache.put(enrichedContentObj, enrichedContentProxy);
            z5_2.Z7(realm, enrichedContentObj, enrichedContentProxy, cache, flags);
        }

        OfferUnearnableTextRealm unearnableTextObj = newObject.x3();
        if (unearnableTextObj == null) {
            realmProxy.Q8(null);
        } else {
            OfferUnearnableTextRealm cacheunearnableText = (OfferUnearnableTextRealm) cache.get(unearnableTextObj);
            if (cacheunearnableText != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheunearnableText.toString()");
            }
            long objKey = realmProxy.f3().f().c(columnInfo.A, RealmFieldType.OBJECT);
            r6_2 unearnableTextProxy = r6_2.H7(realm, realm.X0(OfferUnearnableTextRealm.class).r(objKey));
            cache.put(unearnableTextObj, unearnableTextProxy);
            r6_2.J7(realm, unearnableTextObj, unearnableTextProxy, cache, flags);
        }

        // childOffers is not embedded: a container already in cache is linked as is, so several
        // offers copied in one call can share it.
        ChildOffersContainer childOffersObj = newObject.n4();
        if (childOffersObj == null) {
            realmProxy.j8(null);
        } else {
            ChildOffersContainer cachechildOffers = (ChildOffersContainer) cache.get(childOffersObj);
            if (cachechildOffers != null) {
                realmProxy.j8(cachechildOffers);
            } else {
                // An unseen container is copied through t5_2.B7 with update passed through, and
                // the result is linked with j8, which takes the second path since this proxy has
                // just been built.
                realmProxy.j8(t5_2.B7(realm, (t5_2.a_2) realm.W().e(ChildOffersContainer.class), childOffersObj, update, cache, flags));
            }
        }

        return realmProxy;
    }

    /**
     * Writes unmanagedObject's values onto managedObject; Y8 takes the existing object first, so
     * the two arguments swap places in the call.
     */
    public static void Z8(Realm realm, Offer unmanagedObject, Offer managedObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Y8(realm, (a_2) realm.W().e(Offer.class), managedObject, unmanagedObject, cache, flags);
    }

    /**
     * Overwrites realmObject's row with newObject's values. Plain values are staged in the builder
     * and handed over by d1 at the end, while the embedded children are created on realmObject's
     * row and filled as they are reached, before d1 runs.
     */
    static Offer Y8(Realm realm, a_2 columnInfo, Offer realmObject, Offer newObject, Map<RealmModel, RealmObjectProxy> cache, Set<ImportFlag> flags) {
        Table table = realm.X0(Offer.class);
        OsObjectBuilder builder = new OsObjectBuilder(table, flags);

        // Add all non-"object reference" fields
        builder.a1(columnInfo.e, newObject.a());
        builder.a1(columnInfo.f, newObject.S());

        // A null embedded child sends its column to builder.X0 rather than clearing the link at
        // once; a non-null one follows R8's steps, except that the child row comes from
        // realmObject's row.
        OfferRewardRealm offerRewardRealmManaged = newObject.q();
        if (offerRewardRealmManaged == null) {
            builder.X0(columnInfo.g);
        } else {
            OfferRewardRealm cachedreward = (OfferRewardRealm) cache.get(offerRewardRealmManaged);
            if (cachedreward != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cachereward.toString()");
            }
            // The cast requires realmObject to be a proxy; Z8 passes its managedObject argument in
            // this position.
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.g, RealmFieldType.OBJECT);
            l6_2 offerRewardRealmProxy = l6_2.L7(realm, realm.X0(OfferRewardRealm.class).r(objKey));
            cache.put(offerRewardRealmManaged, offerRewardRealmProxy);
            l6_2.N7(realm, offerRewardRealmManaged, offerRewardRealmProxy, cache, flags);
        }

        OfferTextRealm offerTextRealmManaged = newObject.F();
        if (offerTextRealmManaged == null) {
            builder.X0(columnInfo.h);
        } else {
            OfferTextRealm cacheofferText = (OfferTextRealm) cache.get(offerTextRealmManaged);
            if (cacheofferText != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheofferText.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.h, RealmFieldType.OBJECT);
            p6_2 offerTextRealmProxy = p6_2.N7(realm, realm.X0(OfferTextRealm.class).r(objKey));
            cache.put(offerTextRealmManaged, offerTextRealmProxy);
            p6_2.P7(realm, offerTextRealmManaged, offerTextRealmProxy, cache, flags);
        }

        OfferRedeemedTextRealm offerRedeemedTextRealmManaged = newObject.U4();
        if (offerRedeemedTextRealmManaged == null) {
            builder.X0(columnInfo.i);
        } else {
            OfferRedeemedTextRealm cacheredeemedText = (OfferRedeemedTextRealm) cache.get(offerRedeemedTextRealmManaged);
            if (cacheredeemedText != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheredeemedText.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.i, RealmFieldType.OBJECT);
            j6_2 offerRedeemedTextRealmProxy = j6_2.H7(realm, realm.X0(OfferRedeemedTextRealm.class).r(objKey));
            cache.put(offerRedeemedTextRealmManaged, offerRedeemedTextRealmProxy);
            j6_2.J7(realm, offerRedeemedTextRealmManaged, offerRedeemedTextRealmProxy, cache, flags);
        }

        // Plain values are staged in schema order between the children, but since each is keyed by
        // its column the staging order does not decide where it lands.
        builder.a1(columnInfo.j, newObject.M0());
        builder.a1(columnInfo.k, newObject.R2());
        builder.S0(columnInfo.l, newObject.B4());
        builder.S0(columnInfo.m, newObject.l());

        AcceleratorDao acceleratorDaoManaged = newObject.z4();
        if (acceleratorDaoManaged == null) {
            builder.X0(columnInfo.n);
        } else {
            AcceleratorDao cacheprogress = (AcceleratorDao) cache.get(acceleratorDaoManaged);
            if (cacheprogress != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheprogress.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.n, RealmFieldType.OBJECT);
            h6_2 acceleratorDaoProxy = h6_2.J7(realm, realm.X0(AcceleratorDao.class).r(objKey));
            cache.put(acceleratorDaoManaged, acceleratorDaoProxy);
            h6_2.L7(realm, acceleratorDaoManaged, acceleratorDaoProxy, cache, flags);
        }

        builder.V0(columnInfo.o, newObject.H6());
        builder.a1(columnInfo.p, newObject.s());
        builder.a1(columnInfo.q, newObject.c6());
        builder.a1(columnInfo.r, newObject.G0());

        OfferDetails offerDetailsManaged = newObject.l2();
        if (offerDetailsManaged == null) {
            builder.X0(columnInfo.s);
        } else {
            OfferDetails cachedetails = (OfferDetails) cache.get(offerDetailsManaged);
            if (cachedetails != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cachedetails.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.s, RealmFieldType.OBJECT);
            x5_2 offerDetailsProxy = x5_2.V7(realm, realm.X0(OfferDetails.class).r(objKey));
            cache.put(offerDetailsManaged, offerDetailsProxy);
            x5_2.X7(realm, offerDetailsManaged, offerDetailsProxy, cache, flags);
        }

        OfferSubcopyEntity offerSubcopyManaged = newObject.z3();
        if (offerSubcopyManaged == null) {
            builder.X0(columnInfo.t);
        } else {
            OfferSubcopyEntity cacheofferSubcopy = (OfferSubcopyEntity) cache.get(offerSubcopyManaged);
            if (cacheofferSubcopy != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheofferSubcopy.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.t, RealmFieldType.OBJECT);
            n6_2 offerSubcopyProxy = n6_2.H7(realm, realm.X0(OfferSubcopyEntity.class).r(objKey));
            cache.put(offerSubcopyManaged, offerSubcopyProxy);
            n6_2.J7(realm, offerSubcopyManaged, offerSubcopyProxy, cache, flags);
        }

        builder.a1(columnInfo.u, newObject.u());
        builder.a1(columnInfo.v, newObject.d());
        builder.a1(columnInfo.w, newObject.t6());
        // The whole tags list is staged, so the stored list ends up matching newObject's list
        // rather than being merged with the old one.
        builder.b1(columnInfo.x, newObject.b2());
        builder.a1(columnInfo.y, newObject.k5());

        OfferRealm offerRealmManaged = newObject.l6();
        if (offerRealmManaged == null) {
            builder.X0(columnInfo.z);
        } else {
            OfferRealm cacheenrichedContent = (OfferRealm) cache.get(offerRealmManaged);
            if (cacheenrichedContent != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheenrichedContent.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.z, RealmFieldType.OBJECT);
            z5_2 offerRealmProxy = z5_2.X7(realm, realm.X0(OfferRealm.class).r(objKey));
            cache.put(offerRealmManaged, offerRealmProxy);
            z5_2.Z7(realm, offerRealmManaged, offerRealmProxy, cache, flags);
        }

        OfferUnearnableTextRealm offerUnearnableTextRealmManaged = newObject.x3();
        if (offerUnearnableTextRealmManaged == null) {
            builder.X0(columnInfo.A);
        } else {
            OfferUnearnableTextRealm cacheunearnableText = (OfferUnearnableTextRealm) cache.get(offerUnearnableTextRealmManaged);
            if (cacheunearnableText != null) {
                throw new IllegalArgumentException("Embedded objects can only have one parent pointing to them. " +
                        "This object was already copied, so another object is pointing to it: cacheunearnableText.toString()");
            }
            long objKey = ((RealmObjectProxy) realmObject).f3().f().c(columnInfo.A, RealmFieldType.OBJECT);
            r6_2 offerUnearnableTextRealmProxy = r6_2.H7(realm, realm.X0(OfferUnearnableTextRealm.class).r(objKey));
            cache.put(offerUnearnableTextRealmManaged, offerUnearnableTextRealmProxy);
            r6_2.J7(realm, offerUnearnableTextRealmManaged, offerUnearnableTextRealmProxy, cache, flags);
        }

        builder.V0(columnInfo.B, newObject.Y3());
        // childOffers is staged with Y0: a cached container as is, otherwise the result of t5_2.B7
        // with update forced to true whatever the caller used.
        ChildOffersContainer childOffersRealmManaged = newObject.n4();
        if (childOffersRealmManaged == null) {
            builder.X0(columnInfo.C);
        } else {
            ChildOffersContainer cachechildOffers = (ChildOffersContainer) cache.get(childOffersRealmManaged);
            if (cachechildOffers != null) {
                builder.Y0(columnInfo.C, cachechildOffers);
            } else {
                builder.Y0(columnInfo.C, t5_2.B7(realm, (t5_2.a_2) realm.W().e(ChildOffersContainer.class), childOffersRealmManaged, true, cache, flags));
            }
        }

        builder.R0(columnInfo.D, newObject.z1());
        builder.R0(columnInfo.E, newObject.s3());
        builder.R0(columnInfo.F, newObject.Z5());
        builder.R0(columnInfo.G, newObject.T5());
        builder.R0(columnInfo.H, newObject.F2());
        builder.R0(columnInfo.I, newObject.H5());
        builder.R0(columnInfo.J, newObject.e3());
        builder.R0(columnInfo.K, newObject.L0());
        builder.R0(columnInfo.L, newObject.p6());
        builder.R0(columnInfo.M, newObject.O2());
        builder.R0(columnInfo.N, newObject.l5());

        // d1 receives realmObject only after every value has been staged, so it runs as the final
        // step of the update.
        builder.d1((RealmObjectProxy) realmObject);
        // Returns the same object it was given, not a new proxy.
        return realmObject;
    }

    /**
     * Lists every property in schema order as {name:value} pairs inside "OfferDao = proxy[...]".
     * Object properties show only their schema class name or "null", and tags only its size, so
     * the text never includes a child's contents.
     */
    @Override
    public String toString() {
        // When u7(this) is false no getter is called and the fixed text is returned.
        if (!RealmObject.u7(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("OfferDao = proxy[");
        stringBuilder.append("{id:");
        stringBuilder.append(a());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{campaignReferenceId:");
        stringBuilder.append(S());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{reward:");
        // Note that the text shows the schema class name, "OfferRewardDao", not the Java type
        // OfferRewardRealm.
        stringBuilder.append(q() != null ? "OfferRewardDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerText:");
        stringBuilder.append(F() != null ? "OfferTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{redeemedText:");
        stringBuilder.append(U4() != null ? "OfferRedeemedTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{expiredText:");
        // Optional strings print "null" when absent; required ones are appended directly, where
        // StringBuilder.append would also print a null as "null".
        stringBuilder.append(M0() != null ? M0() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{bannerExclusiveTag:");
        stringBuilder.append(R2() != null ? R2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{startDate:");
        // Dates are appended through Date.toString, so the text uses the JVM's default time zone.
        stringBuilder.append(B4());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{endDate:");
        stringBuilder.append(l());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{progress:");
        stringBuilder.append(z4() != null ? "OfferProgressDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{limit:");
        stringBuilder.append(H6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{status:");
        stringBuilder.append(s());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateNumber:");
        stringBuilder.append(c6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{templateType:");
        stringBuilder.append(G0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{details:");
        stringBuilder.append(l2() != null ? "OfferDetailDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerSubcopy:");
        stringBuilder.append(z3() != null ? "OfferSubcopyDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{imageUrl:");
        stringBuilder.append(u() != null ? u() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{type:");
        stringBuilder.append(d());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerFeedSection:");
        stringBuilder.append(t6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{tags:");
        stringBuilder.append("RealmList<String>[");
        // For tags holding three items this part reads {tags:RealmList<String>[3]}.
        stringBuilder.append(b2().size());
        stringBuilder.append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{offerCategory:");
        stringBuilder.append(k5() != null ? k5() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{enrichedContent:");
        stringBuilder.append(l6() != null ? "OfferEnrichedContentDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{unearnableText:");
        stringBuilder.append(x3() != null ? "OfferUnearnableTextDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{index:");
        stringBuilder.append(Y3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{childOffers:");
        stringBuilder.append(n4() != null ? "ChildOffersContainerDao" : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isHero:");
        stringBuilder.append(z1());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isCategorizedFeaturedMarketingCampaignOffer:");
        stringBuilder.append(s3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isFeaturedMarketingCampaignOffer:");
        stringBuilder.append(Z5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isTargetedFeaturedMarketingCampaignOffer:");
        stringBuilder.append(T5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isStandAloneFeaturedMarketingCampaignOffer:");
        stringBuilder.append(F2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isEarnable:");
        stringBuilder.append(H5());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isWeeklyOffer:");
        stringBuilder.append(e3());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isExclusiveOffer:");
        stringBuilder.append(L0());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isSpecialOffer:");
        stringBuilder.append(p6());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isDeferredOffer:");
        stringBuilder.append(O2());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{isQuestOffer:");
        stringBuilder.append(l5());
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Derives the hash from the Realm path, the table name and the object key, three of the things
     * equals compares, so equal proxies hash alike; field values play no part.
     */
    @Override
    public int hashCode() {
        String realmName = L.e().getPath();
        String tableName = L.f().b().o();
        long objKey = L.f().K();

        // Worked example: with a null path, a null table name and objKey 5, the steps give 17,
        // then 527, then 16337, then 31 × 16337 + 5 = 506452.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // The XOR with the upper 32 bits folds the long into an int: objKey 4294967297 (2^32 + 1)
        // becomes 4294967296 after the XOR, and the int cast keeps 0.
        result = 31 * result + (int) (objKey ^ (objKey >>> 32));
        return result;
    }

    /**
     * Two proxies are equal only when they are the same class and agree on Realm path, z0(), the
     * version ID from h, table name and object key, checked in that order; field values are not
     * compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // The getClass() test means an object of any other class, including a plain Offer, is
        // never equal to a proxy.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        v5_2 otherOffer = (v5_2) o;

        BaseRealm realm = L.e();
        BaseRealm otherRealm = otherOffer.L.e();
        String path = realm.getPath();
        String otherPath = otherRealm.getPath();
        // The path check is null-safe: two null paths count as equal, and one null path against a
        // non-null one does not.
        if (path != null ? !path.equals(otherPath) : otherPath != null) {
            return false;
        }
        // Proxies whose Realms give different z0() results compare unequal even on the same path
        // and row.
        if (realm.z0() != otherRealm.z0()) {
            return false;
        }
        // Proxies whose Realms report different version IDs compare unequal even when they point
        // at the same row.
        if (!realm.h.getVersionID().equals(otherRealm.h.getVersionID())) {
            return false;
        }

        // Table names are compared with the same null-safe rule as the paths.
        String tableName = L.f().b().o();
        String otherTableName = otherOffer.L.f().b().o();
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) {
            return false;
        }

        // Last, the object keys from each Row's K() must match, the same key hashCode folds in.
        return L.f().K() == otherOffer.L.f().K();
    }

}
