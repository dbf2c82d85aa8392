/*
 * Declares a reward session type that adds nothing to Session.
 */
package app.rewards;

import ln.Session;

public interface RewardSession extends Session {
}
