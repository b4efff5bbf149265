/*
 * Declares a lookup of list layouts by code name. Each ListConfiguration maps integer positions to
 * sneak peek models, kept sorted by position in a TreeMap.
 */
package pl.lordator.android.lib.apptemplate.configuration;

import java.util.Set;
import java.util.TreeMap;

import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekModel;

public interface DradavexConfiguration {

  /**
   * Interface fields are implicitly public static final, so this is a shared constant code name.
   */
  final String MAGAZINE_CODE_NAME = "magazine";

  public ListConfiguration getListConfiguration(String codeName);

  public static class ListConfiguration {
    /**
     * TreeMap keeps its keys in ascending order, so getPositions() iterates from the lowest
     * position to the highest. The map is public and is also returned by getListConfiguration(),
     * so callers share it and can change it.
     */
    public final TreeMap<Integer, BaseSneakPeekModel> listConfiguration = new TreeMap<>();

    public void add(int index, BaseSneakPeekModel sneakPeekModel) {
      // Adding at a position that already exists replaces the earlier model: add(3, a) followed by
      // add(3, b) leaves only b at 3.
      listConfiguration.put(index, sneakPeekModel);
    }

    public Set<Integer> getPositions() {
      return listConfiguration.keySet();
    }

    public BaseSneakPeekModel getListConfiguration(Integer key) {
      // Returns null for a position that was never added.
      return listConfiguration.get(key);
    }

    public TreeMap<Integer, BaseSneakPeekModel> getListConfiguration() {
      return listConfiguration;
    }

    @Override
    public String toString() {
      return "DradavexConfiguration.ListConfiguration(listConfiguration=" + this.getListConfiguration() + ")";
    }

  }
}
