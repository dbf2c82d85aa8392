package model

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** <linear orientation=".."> children in a row or a column. */
class LinearItem @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : ContainerItem(parser, "linear")
