/*
 * Builds the request objects from one SessionInfo. The reconnect request gets only the session key
 * plus the caller's offset. The session and message requests also get the affinity token.
 * createEmptyRecord hands back a new ActionViewModel on each call, so callers never share one
 * record.
 */
package rendavan;

import session.SessionInfo;

public class DefaultRequestFactory implements RequestFactory {

    @Override
    public ReconnectRequest createReconnectRequest(SessionInfo sessionInfo, long requestOffset) {
        return new ReconnectRequest(sessionInfo.getSessionKey(), requestOffset);
    }

    @Override
    public GetLastKnownLocationUseCase createSessionRequest(SessionInfo sessionInfo) {
        return new GetLastKnownLocationUseCase(sessionInfo.getSessionKey(), sessionInfo.getAffinityToken());
    }

    @Override
    public AddOfferToShoppingListUseCase createMessageRequest(SessionInfo sessionInfo) {
        return new AddOfferToShoppingListUseCase(sessionInfo.getSessionKey(), sessionInfo.getAffinityToken());
    }

    @Override
    public ActionViewModel createEmptyRecord() {
        return new ActionViewModel();
    }
}
