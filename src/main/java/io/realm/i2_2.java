/*
 * Declares nine no-argument accessors: five return strings, one a BlockCtaLinkRealm, one a
 * ContentfulHyperlinkRealm and two AssetImageRealm.
 */
package io.realm;

import app.contentful.AssetImageRealm;
import app.contentful.BlockCtaLinkRealm;
import app.contentful.ContentfulHyperlinkRealm;

public interface i2_2 {
     String a();

     String b();

     BlockCtaLinkRealm H2();

     String e();

     String i0();

     String E5();

     ContentfulHyperlinkRealm p7();

     AssetImageRealm t();

     AssetImageRealm x0();



}
