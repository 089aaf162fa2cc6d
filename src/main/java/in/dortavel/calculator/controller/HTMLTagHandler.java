/*
 * Adds list markers to text parsed by Android's Html: each <li> inside a <ul> gets a newline, a
 * bullet and a space, and any other <li> gets a newline, a tab and a running number such as "1. ".
 */
package in.dortavel.calculator.controller;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

public class HTMLTagHandler implements Html.TagHandler {

    /**
     * The next item number starts at 1 and is never reset, so a second <ol> continues from where
     * the first stopped (3, 4, …).
     */
    private int index = 1;
    /**
     * This is set on both the opening and closing ul/ol tag and is never cleared; an <li> seen
     * before any list tag leaves it null and is numbered.
     */
    private String parent = null;
    private boolean first = true;

    @Override
    public void handleTag(final boolean opening, final String tag, final Editable output, final XMLReader xmlReader) {
        if (tag.equals("ul")) {
            parent = "ul";
        } else if (tag.equals("ol")) {
            parent = "ol";
        }

        // Each <li> is reported twice (open and close); only the first call writes the marker.
        if (tag.equals("li")) {
            if ("ul".equals(parent)) {
                if (first) {
                    // The entity 8226 is the bullet character U+2022.
                    output.append("\n").append(Html.fromHtml("&#8226")).append(" ");
                    first = false;
                } else {
                    first = true;
                }
            } else {
                if (first) {
                    output.append("\n\t").append(String.valueOf(index)).append(". ");
                    first = false;
                    index++;
                } else {
                    first = true;
                }
            }
        }
    }
}
