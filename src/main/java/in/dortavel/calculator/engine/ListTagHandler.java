package in.dortavel.calculator.engine;

import android.text.Editable;
import android.text.Html;

import org.xml.sax.XMLReader;

/**
 * Renders list items for Html.fromHtml, putting a bullet before ul items and "1. ", "2. " and so
 * on before ol items.
 */
public class ListTagHandler implements Html.TagHandler {
    private boolean first = true;
    private String parent = null;
    private int index = 1;

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        if (tag.equals("ul")) parent = "ul";
        else if (tag.equals("ol")) {
            parent = "ol";
            if (opening) index = 1;
        }
        // Called for both the opening and closing tag, so "first" toggles and only every other li
        // call writes a marker. The ol counter restarts at 1 whenever an ol opens.
        if (tag.equals("li")) {
            if (parent.equals("ul")) {
                if (first) {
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
