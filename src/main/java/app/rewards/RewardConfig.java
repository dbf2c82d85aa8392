/*
 * Declares a reward-specific configuration type that adds nothing to Config.
 */
package app.rewards;

import jn.Config;

public interface RewardConfig extends Config {
}
