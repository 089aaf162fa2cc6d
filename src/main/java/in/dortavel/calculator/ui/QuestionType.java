/*
 * Maps integer type codes to named question row kinds, with UI_TYPE_UNKNOWN as the fallback.
 */
package in.dortavel.calculator.ui;

public enum QuestionType {

  UI_TYPE_HEADER(101),
  UI_TYPE_SELECTOR(401),
  UI_TYPE_DROPDOWN(402),
  UI_TYPE_SPINNER(403),
  UI_TYPE_LIST_VERTICAL(404),
  UI_TYPE_AGE(405),
  UI_TYPE_YES_NO(406),
  UI_TYPE_EDIT_TEXT(407),
  UI_TYPE_SELECTOR_INVERTED(408),
  UI_TYPE_REPAIR_SELECTOR(409),
  UI_TYPE_UNKNOWN(13),
  UI_TYPE_SELECTOR_HELP(410),
  UI_TYPE_SPINNER_HELP(411),
  UI_TYPE_LIST_VERTICAL_HELP(412),
  UI_TYPE_SELECTOR_INVERTED_HELP(413),
  UI_TYPE_REPAIR_SELECTOR_HELP(414),
  UI_TYPE_IMAGE_UPLOAD(415),
  UI_TYPE_TOGGLE(9),
  UI_TYPE_SELECTION_WITH_VARIATION(1001),
  UI_TYPE_SELECTION_WITHOUT_VARIATION(1002),
  UI_TYPE_SELECTION_WITHOUT_VARIATION_INVERTED(1003),
  UI_TYPE_SELECTION_WITH_LIST(1004),
  UI_TYPE_ACCORDION(501);

  private int value;

  QuestionType(int value) {
    this.value = value;
  }

  /**
   * Scans every constant in order; a code with no match returns UI_TYPE_UNKNOWN. For example,
   * fromValue(402) gives UI_TYPE_DROPDOWN, while fromValue(0) gives UI_TYPE_UNKNOWN, as does 13,
   * which is that constant's own code.
   */
  public static QuestionType fromValue(int value) {
    for (QuestionType type : QuestionType.values()) {
      if (type.getValue() == value) {
        return type;
      }
    }
    return QuestionType.UI_TYPE_UNKNOWN;
  }

  public int getValue() {
    return value;
  }
}
