/*
 * Answers named flag queries from an untyped map, where each query is true only when its key maps
 * to a value equal to Boolean.TRUE. The live flag is a separate field and is never read from the
 * map.
 */
package pl.lordator.android.lib.domain.article.model;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;
import pl.lordator.android.lib.baseui.model.Model;

@Setter
@Getter
@ToString
public class Flags extends Model {

    /**
     * Raw map set from outside; keys are flag names, and values are compared with equals against
     * Boolean.TRUE.
     */
    public Map flagsMap;
    public boolean live;

    public boolean isPremium() {
        return isFlagTrue("premium");
    }

    public boolean isSensitive() {
        return isFlagTrue("sensitive");
    }

    public boolean isOnetExclusive() {
        return isFlagTrue("onet_exclusive");
    }

    public boolean isUnlockedStory() {
        return isFlagTrue("unlocked_story");
    }

    public boolean isEditorChoice() {
        return isFlagTrue("editor_choice");
    }

    public boolean isMourning() {
        return isFlagTrue("mourning");
    }

    public boolean isNoBanner() {
        return isFlagTrue("no_banner");
    }

    public boolean isNoForum() {
        return isFlagTrue("no_forum");
    }

    public boolean isAdult() {
        return isFlagTrue("adult");
    }

    public boolean isArticleClosed() {
        return isFlagTrue("artyku_zamkniety");
    }

    /**
     * Entry point for flag names that have no dedicated method.
     */
    public boolean isFlagTrue(String flagName) {
        return hasFlagWithState(flagName, Boolean.TRUE);
    }

    private boolean hasFlagWithState(String flagName, Object state) {
        if (flagsMap == null) {
            return false;
        } else if (flagsMap.containsKey(flagName) && flagsMap.get(flagName) != null) {
            return flagsMap.get(flagName).equals(state);
        } else {
            return false;
        }
    }
}
