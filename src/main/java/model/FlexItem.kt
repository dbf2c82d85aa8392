package model

import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** <flex orientation=".."> children wrapping in rows or columns. */
class FlexItem @Throws(IOException::class, XmlPullParserException::class) constructor(
    parser: XmlPullParser
) : ContainerItem(parser, "flex")
