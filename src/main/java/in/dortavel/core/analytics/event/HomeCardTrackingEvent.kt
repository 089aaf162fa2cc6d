/*
 * Home-card interaction event built on BaseHomeScreenTrackingEvent, which supplies the key; this
 * class adds the interaction type and the card details.
 */
package `in`.dortavel.core.analytics.event

import android.content.Context

internal class HomeCardTrackingEvent(
    private val eventName: String,
    private val cardPosition: Int,
    private val cardsCount: Int,
    context: Context
) : BaseHomeScreenTrackingEvent(context) {

    override fun getInteractionType(): String {
        return InteractionType.HOME_CARD.value
    }

    override fun putEvents(events: MutableMap<String, Any?>, tracker: Int) {
        super.putEvents(events, tracker)

        // Position and count are sent as raw Ints, e.g. card 2 of 5 gives home_card_position 2 and
        // total_home_cards 5, while the constructor's eventName goes out as marketing_event_name.
        if (isAttributeAllowed("home_card_position", tracker)) {
            events["home_card_position"] = cardPosition
        }
        if (isAttributeAllowed("marketing_event_name", tracker)) {
            events["marketing_event_name"] = eventName
        }
        if (isAttributeAllowed("total_home_cards", tracker)) {
            events["total_home_cards"] = cardsCount
        }
    }
}
