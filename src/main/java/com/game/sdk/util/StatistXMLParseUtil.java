/*
 * Reads the SDK's settings from assets/zghy_config.xml. Each <statist> element is one entry, and
 * its attributes, "type" among them, become that entry's map.
 */
package com.game.sdk.util;

import android.content.Context;
import android.util.Xml;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Opens the asset once per call and walks every pull-parser event to the end of the document, so
 * the list comes back in document order and a fresh list is built on each call. A missing asset or
 * malformed XML is thrown as one of the declared exceptions rather than giving an empty list.
 */
public class StatistXMLParseUtil {
    private static final String CONFIG_FILE = "zghy_config.xml";
    private static final String ENTRY = "statist";

    public static List<Map<String, String>> parse(Context context) throws XmlPullParserException, IOException {
        List<Map<String, String>> statists = new ArrayList<>();
        // Try-with-resources closes the asset stream both on a normal return and when parsing
        // throws.
        try (InputStream in = context.getAssets().open(CONFIG_FILE)) {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(in, "UTF-8");
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG && ENTRY.equals(parser.getName())) {
                    Map<String, String> statist = new HashMap<>();
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        // An element with no attributes still adds an empty map, and every
                        // <statist> start tag at any depth adds its own map.
                        statist.put(parser.getAttributeName(i), parser.getAttributeValue(i));
                    }
                    statists.add(statist);
                }
            }
        }
        return statists;
    }
}
