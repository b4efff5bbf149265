// Stand-in for io.realm.OrderedCollectionChangeSet (Realm Java): what changed in a list or result.
package io.realm;

public interface OrderedCollectionChangeSet {
    int[] getDeletions();

    int[] getInsertions();

    int[] getChanges();
}
