/*
 * Contract for building each request kind from the current SessionInfo, plus an empty
 * ActionViewModel record.
 */
package rendavan;

import session.SessionInfo;

public interface RequestFactory {

    ReconnectRequest createReconnectRequest(SessionInfo sessionInfo, long requestOffset);

    GetLastKnownLocationUseCase createSessionRequest(SessionInfo sessionInfo);

    AddOfferToShoppingListUseCase createMessageRequest(SessionInfo sessionInfo);

    ActionViewModel createEmptyRecord();
}
