/*
 * Declares the reward service contract, which exposes a session and settings and creates UUIDs.
 */
package app.rewards;

import dn.GetLastKnownLocationUseCase;

import java.util.UUID;

import ln.Service;

public interface RewardService extends Service {

    RewardSession getSession();

    UUID createId(GetLastKnownLocationUseCase getLastKnownLocationUseCase);

    RewardConfig getSettings();
}
