/*
 * Reads a url-source element on top of UrlSource: attribute parsing also requires a non-empty url,
 * and child parsing skips every nested start tag. The item attributes given to the constructor, or
 * a fallback ImageAreaAttributes when none is given, are kept next to the url for callers.
 */
package com.fenrolor.sfml;

import android.text.TextUtils;

import java.io.IOException;

import app.evvidor.parser.ElementType;
import app.evvidor.parser.ImageAreaAttributes;
import app.evvidor.parser.ItemAttributes;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * {@code <url-source>} element. It must have a {@code url} attribute; its child elements are
 * skipped.
 */
public class UrlSource2 extends UrlSource {
    private String url;
    private ItemAttributes helper;

    public UrlSource2(XmlPullParser parser, ItemAttributes helper) throws IOException, XmlPullParserException {
        super(parser);
        // A null helper is replaced with a new ImageAreaAttributes built from the constants shown,
        // so getHelper never returns null once construction is done.
        this.helper = helper != null ? helper : new ImageAreaAttributes(-1L, ElementType.FLYER, -1L, null);
    }

    @Override
    protected void parseAttributes(XmlPullParser parser) {
        super.parseAttributes(parser);
        readUrl(parser);
    }

    private void readUrl(XmlPullParser parser) {
        this.url = readAttribute(parser, "url");
        // TextUtils.isEmpty treats null and the empty string alike, so either result stops parsing
        // with IllegalArgumentException.
        if (TextUtils.isEmpty(url)) {
            throw new IllegalArgumentException("url-source must have a url");
        }
    }

    @Override
    protected void parseChildren(XmlPullParser parser) throws IOException, XmlPullParserException {
        super.parseChildren(parser);
        while (parser.next() != XmlPullParser.END_TAG) {
            if (parser.getEventType() != XmlPullParser.START_TAG) {
                continue;
            }
            // skip anything else
            skipElement(parser);
        }
    }

    public ItemAttributes getHelper() {
        return helper;
    }

    public String getUrl() {
        return url;
    }

}
