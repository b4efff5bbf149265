/*
 * Fixed paged query for one object class, read through these getters by
 * OnetConfigBase.createProvider.
 */
package app.player.config;

public final class ObjectQuery extends OnetConfigBase {

    public final String objectClass;
    public final int offset;
    public final int limit;

    /**
     * Takes limit before offset, the reverse of the field order, so callers must pass the
     * arguments in this order.
     */
    public ObjectQuery(String objectClass, int limit, int offset) {
        this.objectClass = objectClass;
        this.offset = offset;
        this.limit = limit;
    }

    @Override
    public int getLimit() {
        return limit;
    }

    @Override
    public String getObjectClass() {
        return objectClass;
    }

    @Override
    public int getOffset() {
        return offset;
    }
}
